/*
 * Backs the detail view of the logical drive selected in the enterprise tree, which it reads from
 * the "treeBean" backing bean. The helper attached to the selected node supplies mount points, the
 * physical-disk tree, segment data and the smart-array flag; those getters fetch fresh values on
 * each read. initializeAllTables builds three tables of ResourceNode rows: the drive's member
 * disks, its assigned spares and its partner cache device, each row carrying state, size and
 * location. navigateToNodeOnTree takes a clicked row and moves the tree selection to the matching
 * device by comparing ids under the controller node. The table code assumes the selected node
 * holds a CcodeLogicalDrive and sits below an array node under a controller.
 */
package com.bratavik.maxview.ldisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.ResourceNode;
import com.bratavik.maxview.helper.SegmentData;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.MountPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class LDiskResourceBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Only setInitPDProps stores this value; the getter runs the helper's initPDProps first and
	 * then returns the last stored value.
	 */
	private volatile String initPDProps;
	private List<SegmentData> segmentDataList = new ArrayList<SegmentData>();
	private boolean smartArrayController;
	/**
	 * initMemberDrives resets this to an empty expanded root, and each getPdisks call then
	 * replaces it with the helper's tree.
	 */
	private TreeNode<?> pdisks;
	/**
	 * initSpareMemberDrives resets this to an empty expanded root; its getter returns it without
	 * refreshing it.
	 */
	private TreeNode<?> sparePdisks;
	private List<MountPoint> mountInfo = new ArrayList<MountPoint>();
	/**
	 * These three lists are cleared and refilled by the init methods, so calling
	 * initializeAllTables again does not duplicate rows. Their getters return them as last built.
	 */
	private List<ResourceNode> physicalDeviceList = new ArrayList<ResourceNode>();
	private List<ResourceNode> sparePhysicalDeviceList = new ArrayList<ResourceNode>();
	private List<ResourceNode> maxCacheDeviceList = new ArrayList<ResourceNode>();
	/**
	 * Refreshed only when the adapter supports 203 and the drive has a complex RAID level, and
	 * read only under that same condition.
	 */
	private List<SegmentData> smartControllerSegmentDataList = new ArrayList<SegmentData>();
	/**
	 * Resolves the helper from the current tree selection on every call, so it always follows the
	 * selection. A node whose helper is not an LDiskHelper gets a new LDiskHelper built with a
	 * null drive, so callers never receive null.
	 */
	private LDiskHelper getHelper() {
		MaxViewNode mNode = (MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData();
		Object obj = mNode.getHelper();
		if (obj instanceof LDiskHelper) {
			return (LDiskHelper) obj;
		} else {
			CcodeLogicalDrive drive = null;
			return new LDiskHelper(drive);
		}
	}
	/**
	 * The stored field is returned unchanged; the helper call is made only for its effect.
	 */
	public String getInitPDProps() {
		getHelper().initPDProps();
		return initPDProps;
	}
	public List<ResourceNode> getMaxCacheDeviceList() {
		return maxCacheDeviceList;
	}
	/**
	 * Fetched again from the helper on every read, replacing the cached list.
	 */
	public List<MountPoint> getMountInfo() {
		mountInfo = getHelper().getLogicalMountList();
		return mountInfo;
	}
	/**
	 * Returns the helper's tree, not the empty root left by initMemberDrives.
	 */
	public TreeNode<?> getPdisks() {
		pdisks = getHelper().getPdisks();
		return pdisks;
	}
	/**
	 * Not refreshed here; initializeAllTables must run first for the list to match the current
	 * selection.
	 */
	public List<ResourceNode> getPhysicalDeviceList() {
		return physicalDeviceList;
	}
	public List<SegmentData> getSegmentDataList() {
		segmentDataList = getHelper().getSegmentList();
		return segmentDataList;
	}
	public TreeNode<?> getSparePdisks() {
		return sparePdisks;
	}
	public List<ResourceNode> getSparePhysicalDeviceList() {
		return sparePhysicalDeviceList;
	}
	/**
	 * Each step reads the tree selection on its own and casts its raid object to
	 * CcodeLogicalDrive, so all three throw ClassCastException if the selection is anything else.
	 */
	public void initializeAllTables() {
		this.initMemberDrives();
		this.initSpareMemberDrives();
		this.initMaxCacheDevice();
	}
	/**
	 * Builds at most one kind of row: the logical drive paired with the selected one. A Cache-type
	 * drive's partner is looked up on the adapter by number, and any other drive's partner comes
	 * from getAssociatedMaxCacheDevice. The controller subtree is then scanned for the tree node
	 * whose raid object equals that partner.
	 */
	private void initMaxCacheDevice() {
		this.maxCacheDeviceList.clear();
		boolean selectedMaxCacheLogical = false;
		EnterPriseTreeBean backingBeanTree = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		TreeNode<?> selectedLDTreeNode = backingBeanTree.getSelectedNode();
		CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) selectedLDTreeNode
				.getData()).getRaidObject();
		CcodeAdapter adapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
		CcodeLogicalDrive associatedCcodeLogicalDrive = null;

		// parseInt throws NumberFormatException if getAssociatedLogicalDevice returns text that is
		// not a whole number.
		if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
			selectedMaxCacheLogical = true;// If selected ld belongs to maxcache
											// Pool we are sorting accordingly
			associatedCcodeLogicalDrive = (CcodeLogicalDrive) adapter
					.getLogicalDrive(Integer.parseInt(ccodeLogicalDrive
							.getAssociatedLogicalDevice()));
		} else {
			selectedMaxCacheLogical = false;
			associatedCcodeLogicalDrive = ccodeLogicalDrive
					.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
		}

		// With no partner drive the cleared list stays empty.
		if (associatedCcodeLogicalDrive == null) {
			return;
		} else {
			// The table is also left empty when the adapter lacks 190 or its function mode is 2.
			if (!adapter.supports(190)
					|| adapter.getFuncMode() == 2) {
				return;
			} else {
				// Climbs selected node, then array node, then an "Arrays" or "MaxCachePool" group,
				// then the controller. Any other shape leaves adapterNode null, and nothing is
				// added.
				TreeNode<?> arraynode = selectedLDTreeNode.getParent();
				TreeNode<?> adapterNode = null;

				if (arraynode != null
						&& arraynode.getType().equalsIgnoreCase("Array")) {
					TreeNode<?> arraygrpnode = arraynode.getParent();
					if (arraygrpnode != null
							&& arraygrpnode.getType()
									.equalsIgnoreCase("Arrays")) {
						adapterNode = arraygrpnode.getParent();
					} else if (arraygrpnode != null
							&& arraygrpnode.getType().equalsIgnoreCase(
									"MaxCachePool")) {
						adapterNode = arraygrpnode.getParent();
					}
				}

				if (adapterNode != null
						&& adapterNode.getType().equalsIgnoreCase("Controller")) {
					TreeNode<?> maxcacheNode = null;
					// The group is picked by position: the second controller child for a cache
					// drive, the first otherwise. get(1) throws IndexOutOfBoundsException if the
					// controller has only one child.
					if (selectedMaxCacheLogical) {
						maxcacheNode = (TreeNode<?>) adapterNode.getChildren()
								.get(1);
					} else {
						maxcacheNode = (TreeNode<?>) adapterNode.getChildren()
								.get(0);
					}

					// Either group type is accepted at the chosen position. A node of any other
					// type yields no row.
					if (maxcacheNode.getType()
							.equalsIgnoreCase("MaxCachePool")
							|| maxcacheNode.getType()
									.equalsIgnoreCase("Arrays")) {

						// Two-level scan: group children that hold a CcodeArray are opened, and
						// their CcodeLogicalDrive children are compared with the partner. The
						// loops do not stop at a match, so every equal drive gets a row.
						for (int i = 0; i < maxcacheNode.getChildCount(); i++) {
							TreeNode<?> maxcacheLDNode = (TreeNode<?>) maxcacheNode
									.getChildren().get(i);
							if (((MaxViewNode) maxcacheLDNode.getData())
									.getRaidObject() instanceof CcodeArray) {
								for (int j = 0; j < maxcacheLDNode
										.getChildCount(); j++) {
									TreeNode<?> maxcachelogicalNode = (TreeNode<?>) maxcacheLDNode
											.getChildren().get(j);
									if (((MaxViewNode) maxcachelogicalNode
											.getData()).getRaidObject() instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) maxcachelogicalNode
												.getData()).getRaidObject();
										if (associatedCcodeLogicalDrive
												.equals(logicalDrive)) {
											// The numeric size is stored next to the formatted
											// totalSpace string set further down.
											double ui_total_size = logicalDrive
													.getDataSpace();
											// The row keeps the owning array's name and image so
											// the table can show where the drive lives.
											ResourceNode maxresource = new ResourceNode(
													(MaxViewNode) maxcachelogicalNode
															.getData(), null);
											maxresource
													.setNavigationLink(true);
											maxresource
													.setArrayName(((MaxViewNode) maxcacheLDNode
															.getData())
															.getDisplayName());
											maxresource
													.setArrayImageURL(((MaxViewNode) maxcacheLDNode
															.getData())
															.getImgURL());
											maxresource
													.setId(((MaxViewNode) maxcachelogicalNode
															.getData()).getId());
											maxresource
													.setUiTotalSize(ui_total_size);
											maxresource
													.setDisplayName(((MaxViewNode) maxcachelogicalNode
															.getData())
															.getDisplayName());

											// The status strings are compared against localized
											// texts from JCRMUtil.nls, so matching follows the
											// active message bundle. The smart-array status is
											// shown for these four statuses or state 5. Otherwise
											// state 255 with a non-empty status also shows the
											// status, and anything else shows the display state.
											// Example: state 255 with status "" falls through to
											// getDisplayState().
											if (logicalDrive
													.getSmartArrayLDStatus()
													.equalsIgnoreCase(
															JCRMUtil.nls("infoLogicalDriveRpiInProgress"))
													|| logicalDrive.getState() == 5
													|| logicalDrive
															.getSmartArrayLDStatus()
															.equalsIgnoreCase(
																	JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
													|| logicalDrive
															.getSmartArrayLDStatus()
															.equalsIgnoreCase(
																	JCRMUtil.nls("infoLogicalDriveRebuilding"))
													|| logicalDrive
															.getSmartArrayLDStatus()
															.equalsIgnoreCase(
																	JCRMUtil.nls("infoLogicalDriveRekey"))) {
												maxresource
														.setState(logicalDrive
																.getSmartArrayLDStatus());
											} else {
												if (logicalDrive.getState() == 255
														&& !logicalDrive
																.getSmartArrayLDStatus()
																.equals("")) {
													maxresource
															.setState(logicalDrive
																	.getSmartArrayLDStatus());

												} else {
													maxresource
															.setState(logicalDrive
																	.getDisplayState());
												}
											}
											maxresource
													.setRaidLevel(logicalDrive
															.getDisplayRaidLevel());
											maxresource
													.setTotalSpace(logicalDrive
															.getDataSpaceSizeObject()
															.getDisplayStringWithUnit());

											// ArrayList.add always returns true, so the trace line
											// is logged for each row.
											if (maxCacheDeviceList
													.add(maxresource)) {
												LOGGER.trace("Added the element");
											}
										}
									}
								}
							}// End if
						}// End for
					}
				}
			}
		}
	}
	/**
	 * Lists the physical devices of the drive's array as table rows. Drives are collected only
	 * when the adapter supports 203; otherwise hardDrives stays null and the list stays empty.
	 */
	private void initMemberDrives() {
		this.physicalDeviceList.clear();
		pdisks = (TreeNode) new DefaultTreeNode("root", null);
		EnterPriseTreeBean backingBeanTree = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		TreeNode selectedLDTreeNode = backingBeanTree.getSelectedNode();
		TreeNode<?> enclosureNode;
		this.pdisks.setExpanded(true);
		Vector hardDrives = null;
		CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) selectedLDTreeNode
				.getData()).getRaidObject();
		// The segment list must be loaded before the drive loop, because each row's group and
		// segment are copied from it.
		if (logicalDrive.getAdapter().supports(203)) {
			if (logicalDrive.isComplexRaidLevel()) {
				// Here set the groups data for complex raids
				smartControllerSegmentDataList = getHelper().getSegmentList();
			}
			SmartArray array = logicalDrive.getArray();
			if (array != null) {
				// Without an array, the error is logged and the member table stays empty.
				hardDrives = array.getPhysicalDeviceCollection(null);
			} else {
				LOGGER.error("drive.getArray() returns null");
			}
		}
		if (hardDrives != null) {
			for (int i = 0; i < hardDrives.size(); i++) {
				CcodeHardDrive hardDrive = (CcodeHardDrive) hardDrives.get(i);
				// Locates the drive's own tree node. Drives without a node are skipped with no row
				// and no log.
				enclosureNode = getHelper().searchNode(selectedLDTreeNode,
						hardDrive);
				if (enclosureNode != null) {
					// Three row layouts. With 259 support the row has no connector or location
					// label. Otherwise the drive node's parent type picks an enclosure or
					// backplane label, or else a direct-attached label.
					if (hardDrive.getAdapter().supports(259)) {
						PDiskHelper helper = (PDiskHelper) ((MaxViewNode) enclosureNode
								.getData()).getHelper();
						// The size comes from the PDiskHelper on the drive's tree node; a node
						// carrying a different helper type would throw ClassCastException here.
						double ui_total_size = helper.getTotalSize();
						ResourceNode resource = new ResourceNode(
								(MaxViewNode) enclosureNode.getData(), null);
						resource.setNavigationLink(true);
						resource.setUiTotalSize(ui_total_size);
						resource.setId(((MaxViewNode) enclosureNode.getData())
								.getId());
						// State 255 shows the smart-array status text; every other state shows the
						// display state.
						if (hardDrive.getState() == 255) {
							resource.setState(hardDrive
									.getSmartArrayPDStatus());
						} else {
							resource.setState(hardDrive.getDisplayState());
						}
						if (logicalDrive.getAdapter().supports(203)
								&& logicalDrive.isComplexRaidLevel()) {
							// A segment entry matches on "S/N " plus the trimmed serial and "Slot
							// " plus the slot id, ignoring case. Example: serial " ABC " in slot 3
							// matches the entries "S/N ABC" and "Slot 3". The loop does not break,
							// so a later match overwrites an earlier one.
							for (SegmentData eachSegmentData : smartControllerSegmentDataList) {
								if (eachSegmentData.getDeviceSN()
										.trim()
										.equalsIgnoreCase(
												"S/N "
														+ hardDrive
																.getSerialNumber()
																.trim())
										&& eachSegmentData.getSlot().trim()
												.equalsIgnoreCase(
														"Slot "
																+ hardDrive
																		.getSlotID())) {
									// Now parse Group and Segment
									String[] groupSegmentsSplit = eachSegmentData
											.getSystemName().split(",");
									String[] groupSplit = groupSegmentsSplit[0]
											.trim().split(" ");
									String[] segmentSplit = groupSegmentsSplit[1]
											.trim().split(" ");
									// 0 index has "Group" keyword
									resource.setGroups(groupSplit[1].trim());
									// 0 index has "Segment" keyword
									resource.setSegments(segmentSplit[1]
											.trim());
								}
							}
						}
						if (physicalDeviceList.add(resource)) {
							LOGGER.trace("Added the element");
						}
					} else {
						// The parent's type decides the location label; only Enclosure and
						// Backplane parents get a numbered label.
						if (enclosureNode.getParent().getType()
								.equalsIgnoreCase("Enclosure")
								|| enclosureNode.getParent().getType()
										.equalsIgnoreCase("Backplane")) {
							String id = hardDrive.getConnectorName();
							PDiskHelper helper = (PDiskHelper) ((MaxViewNode) enclosureNode
									.getData()).getHelper();
							double ui_total_size = helper.getTotalSize();
							ResourceNode enclosedResource = new ResourceNode(
									(MaxViewNode) enclosureNode.getData(), null);
							enclosedResource.setConnectorName(id);
							if (enclosureNode.getParent().getType()
									.equalsIgnoreCase("Enclosure")) {
								// The label is the localized word plus a space plus the number.
								// For example, enclosure ID 2 becomes the "enclosure" text
								// followed by " 2". A Backplane parent uses getBackplaneID
								// instead.
								enclosedResource.setEnclosureID(MaxviewUtil
										.getMsgNls().getString("enclosure")
										+ " "
										+ String.valueOf(hardDrive
												.getEnclosureID()));
							} else {
								enclosedResource.setEnclosureID(MaxviewUtil
										.getMsgNls().getString("backplane")
										+ " "
										+ String.valueOf(hardDrive
												.getBackplaneID()));
							}
							enclosedResource.setNavigationLink(true);
							enclosedResource.setUiTotalSize(ui_total_size);
							enclosedResource.setId(((MaxViewNode) enclosureNode
									.getData()).getId());
							if (hardDrive.getState() == 255) {
								enclosedResource.setState(hardDrive
										.getSmartArrayPDStatus());
							} else {
								enclosedResource.setState(hardDrive.getDisplayState());
							}
							if (logicalDrive.getAdapter().supports(203)
									&& logicalDrive.isComplexRaidLevel()) {
								// Same serial and slot match and Group/Segment parsing as in the
								// 259 branch, applied to the enclosure row.
								for (SegmentData eachSegmentData : smartControllerSegmentDataList) {
									if (eachSegmentData
											.getDeviceSN()
											.trim()
											.equalsIgnoreCase(
													"S/N "
															+ hardDrive
																	.getSerialNumber()
																	.trim())
											&& eachSegmentData
													.getSlot()
													.trim()
													.equalsIgnoreCase(
															"Slot "
																	+ hardDrive
																			.getSlotID())) {
										// Now parse Group and Segment
										String[] groupSegmentsSplit = eachSegmentData
												.getSystemName().split(",");
										String[] groupSplit = groupSegmentsSplit[0]
												.trim().split(" ");
										String[] segmentSplit = groupSegmentsSplit[1]
												.trim().split(" ");
										// 0 index has "Group" keyword
										enclosedResource.setGroups(groupSplit[1]
												.trim());
										// 0 index has "Segment" keyword
										enclosedResource.setSegments(segmentSplit[1]
												.trim());
									}
								}
							}
							if (physicalDeviceList.add(enclosedResource)) {
								LOGGER.trace("Added the element");
							}
						} else {
							// Drives whose node sits under neither an enclosure nor a backplane
							// get the localized direct-attached label instead of a number.
							String id = hardDrive.getConnectorName();
							PDiskHelper helper = (PDiskHelper) ((MaxViewNode) enclosureNode
									.getData()).getHelper();
							double ui_total_size = helper.getTotalSize();
							ResourceNode directAttachedResource = new ResourceNode(
									(MaxViewNode) enclosureNode.getData(), null);
							directAttachedResource.setConnectorName(id);
							directAttachedResource.setEnclosureID(MaxviewUtil.getMsgNls()
									.getString("directAttached"));
							directAttachedResource.setNavigationLink(true);
							directAttachedResource.setUiTotalSize(ui_total_size);
							directAttachedResource.setId(((MaxViewNode) enclosureNode
									.getData()).getId());
							if (hardDrive.getState() == 255) {
								directAttachedResource.setState(hardDrive
										.getSmartArrayPDStatus());
							} else {
								directAttachedResource
										.setState(hardDrive.getDisplayState());
							}
							if (logicalDrive.getAdapter().supports(203)
									&& logicalDrive.isComplexRaidLevel()) {
								// Same segment matching and parsing as in the other two branches.
								for (SegmentData eachSegmentData : smartControllerSegmentDataList) {
									if (eachSegmentData
											.getDeviceSN()
											.trim()
											.equalsIgnoreCase(
													"S/N "
															+ hardDrive
																	.getSerialNumber()
																	.trim())
											&& eachSegmentData
													.getSlot()
													.trim()
													.equalsIgnoreCase(
															"Slot "
																	+ hardDrive
																			.getSlotID())) {
										// Now parse Group and Segment
										String[] groupSegmentsSplit = eachSegmentData
												.getSystemName().split(",");
										String[] groupSplit = groupSegmentsSplit[0]
												.trim().split(" ");
										String[] segmentSplit = groupSegmentsSplit[1]
												.trim().split(" ");
										// 0 index has "Group" keyword
										directAttachedResource.setGroups(groupSplit[1]
												.trim());
										// 0 index has "Segment" keyword
										directAttachedResource.setSegments(segmentSplit[1]
												.trim());
									}
								}
							}
							if (physicalDeviceList.add(directAttachedResource)) {
								LOGGER.trace("Added the element");
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Lists the spares assigned to the drive's array, using the same location rules as the member
	 * table but with no 259 branch and no group or segment data.
	 */
	private void initSpareMemberDrives() {
		this.sparePhysicalDeviceList.clear();
		sparePdisks = (TreeNode) new DefaultTreeNode("root", null);
		EnterPriseTreeBean backingBeanTree = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		TreeNode selectedLDTreeNode = backingBeanTree.getSelectedNode();
		TreeNode<?> enclosureNode;
		this.sparePdisks.setExpanded(true);
		Iterator hardDrives = null;
		CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) selectedLDTreeNode
				.getData()).getRaidObject();
		CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
		// When the adapter is not in spare activation mode and the drive is RAID level 0, the
		// method leaves the list empty and sparePdisks an empty root.
		if (!ccodeAdapter.isSpareActivationMode()
				&& logicalDrive.getRaidLevel() == 0) {
			return;
		}
		if (ccodeAdapter.supports(203)) {
			SmartArray array = logicalDrive.getArray();
			if (array != null) {
				// getAssignedSpares yields an Iterator, unlike the Vector used for members, so
				// this loop walks it with hasNext/next.
				hardDrives = array.getAssignedSpares();
			} else {
				LOGGER.error("drive.getArray() returns null");
			}
		}
		if (hardDrives != null) {
			while (hardDrives.hasNext()) {
				CcodeHardDrive hardDrive = (CcodeHardDrive) hardDrives.next();
				enclosureNode = getHelper().searchNode(selectedLDTreeNode,
						hardDrive);
				// Spares with no tree node under the selection are skipped silently.
				if (enclosureNode != null) {
					// An Enclosure parent yields an enclosure number and a Backplane parent a
					// backplane number; any other parent falls to the direct-attached row.
					if (enclosureNode.getParent().getType()
							.equalsIgnoreCase("Enclosure")
							|| enclosureNode.getParent().getType()
									.equalsIgnoreCase("Backplane")) {
						String id = hardDrive.getConnectorName();
						PDiskHelper helper = (PDiskHelper) ((MaxViewNode) enclosureNode
								.getData()).getHelper();
						double ui_total_size = helper.getTotalSize();
						ResourceNode enclosedResource = new ResourceNode(
								(MaxViewNode) enclosureNode.getData(), null);
						enclosedResource.setConnectorName(id);
						if (enclosureNode.getParent().getType()
								.equalsIgnoreCase("Enclosure")) {
							enclosedResource.setEnclosureID(MaxviewUtil.getMsgNls()
									.getString("enclosure")
									+ " "
									+ String.valueOf(hardDrive
											.getEnclosureID()));
						} else {
							enclosedResource.setEnclosureID(MaxviewUtil.getMsgNls()
									.getString("backplane")
									+ " "
									+ String.valueOf(hardDrive
											.getBackplaneID()));
						}
						enclosedResource.setNavigationLink(true);
						enclosedResource.setUiTotalSize(ui_total_size);
						enclosedResource.setId(((MaxViewNode) enclosureNode.getData())
								.getId());
						// Same state rule as the member rows: 255 shows the smart-array status.
						if (hardDrive.getState() == 255) {
							enclosedResource.setState(hardDrive
									.getSmartArrayPDStatus());
						} else {
							enclosedResource.setState(hardDrive.getDisplayState());
						}
						if (sparePhysicalDeviceList.add(enclosedResource)) {
							LOGGER.trace("Added the element");
						}
					} else {
						String id = hardDrive.getConnectorName();
						PDiskHelper helper = (PDiskHelper) ((MaxViewNode) enclosureNode
								.getData()).getHelper();
						double ui_total_size = helper.getTotalSize();
						ResourceNode directAttachedResource = new ResourceNode(
								(MaxViewNode) enclosureNode.getData(), null);
						directAttachedResource.setConnectorName(id);
						directAttachedResource.setEnclosureID(MaxviewUtil.getMsgNls()
								.getString("directAttached"));
						directAttachedResource.setNavigationLink(true);
						directAttachedResource.setUiTotalSize(ui_total_size);
						directAttachedResource.setId(((MaxViewNode) enclosureNode.getData())
								.getId());
						if (hardDrive.getState() == 255) {
							directAttachedResource.setState(hardDrive
									.getSmartArrayPDStatus());
						} else {
							directAttachedResource.setState(hardDrive.getDisplayState());
						}
						if (sparePhysicalDeviceList.add(directAttachedResource)) {
							LOGGER.trace("Added the element");
						}
					}
				}
			}
		}
	}
	/**
	 * Recomputed from the helper on each read, so a value stored by the setter lasts only until
	 * the next read.
	 */
	public boolean isSmartArrayController() {
		smartArrayController = getHelper().isSmartArrayController();
		return smartArrayController;
	}
	/**
	 * nodeTitle picks the target group under the controller, matched ignoring case: "maxCache
	 * Device", "Logical Devices" or "Physical Devices". The clicked row's id is then searched for
	 * in that group. A title that matches no group leaves the selection unchanged.
	 */
	public void navigateToNodeOnTree(final ResourceNode navigationLinkClicked,
			final String nodeTitle) {
		if (navigationLinkClicked != null && nodeTitle != null) {
			EnterPriseTreeBean treeViewBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			TreeNode selectedNode = treeViewBean.getSelectedNode();
			CcodeLogicalDrive selectedLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) selectedNode
					.getData()).getRaidObject();
			boolean selectedMaxCacheLogical = false;
			if (selectedLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
				selectedMaxCacheLogical = true;// If selected ld belongs to
												// maxcache Pool we are sorting
												// accordingly
			}
			// Assumes the selected node is exactly three levels below the controller; a shallower
			// node makes getParent() return null and throws NullPointerException.
			TreeNode selectedNodeGrandParent = selectedNode.getParent()
					.getParent().getParent(); // This will navigate to
												// Controller
			TreeNode treeNodeToExpand = null; // Device group below the
												// controller
			if (selectedNodeGrandParent.getType()
					.equalsIgnoreCase("Controller")) {
				// Controller children are scanned in tree order and the first fitting group wins.
				// A MaxCachePool group is taken only when the selected drive is not a cache drive,
				// a vdisks group only when it is, and LogicalDevices or Arrays groups
				// unconditionally.
				for (int i = 0; i < selectedNodeGrandParent.getChildCount(); i++) {
					if (nodeTitle.equalsIgnoreCase("maxCache Device")
							&& ((TreeNode) selectedNodeGrandParent
									.getChildren().get(i)).getType()
									.equalsIgnoreCase("MaxCachePool")) {
						if (!selectedMaxCacheLogical) {
							treeNodeToExpand = (TreeNode) selectedNodeGrandParent
									.getChildren().get(i);
							break;
						}
					} else if (nodeTitle.equalsIgnoreCase("Logical Devices")
							&& ((TreeNode) selectedNodeGrandParent
									.getChildren().get(i)).getType()
									.equalsIgnoreCase("LogicalDevices")) {

						treeNodeToExpand = (TreeNode) selectedNodeGrandParent
								.getChildren().get(i);
						break;
					} else if (nodeTitle.equalsIgnoreCase("Logical Devices")
							&& ((TreeNode) selectedNodeGrandParent
									.getChildren().get(i)).getType()
									.equalsIgnoreCase("vdisks")) {
						if (selectedMaxCacheLogical) {
							treeNodeToExpand = (TreeNode) selectedNodeGrandParent
									.getChildren().get(i);
							break;
						}
					} else if (nodeTitle.equalsIgnoreCase("Logical Devices")
							&& ((TreeNode) selectedNodeGrandParent
									.getChildren().get(i)).getType()
									.equalsIgnoreCase("Arrays")) {
						treeNodeToExpand = (TreeNode) selectedNodeGrandParent
								.getChildren().get(i);
						break;
					} else if (nodeTitle.equalsIgnoreCase("Physical Devices")
							&& ((TreeNode) selectedNodeGrandParent
									.getChildren().get(i)).getType()
									.equalsIgnoreCase("PhysicalDevices")) {
						treeNodeToExpand = (TreeNode) selectedNodeGrandParent
								.getChildren().get(i);
						break;
					}
				}
				// With no matching group the method ends without changing the selection.
				if (treeNodeToExpand != null) {
					if (nodeTitle.equalsIgnoreCase("Logical Devices")
							|| nodeTitle.equalsIgnoreCase("maxCache Device")) {
						// Got the expected parent which is Arrays node. Now we
						// will navigate to logical disk in this parent
						// collection for Physical Devices it shouldn't go
						// inside this if condition

						CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) selectedNodeGrandParent
								.getData()).getRaidObject();
						// For adapters with 203 and rows backed by an LDiskHelper, each child
						// group is searched in turn until one selection succeeds. The maxCache
						// branch below does the same search and differs only in the title it
						// requires.
						if (adapter
								.supports(203)
								&& nodeTitle.equalsIgnoreCase("Logical Devices")
								&& navigationLinkClicked.getHelper() instanceof LDiskHelper) {
							// In case of smart controller look for a Group
							// several segments
							for (int i = 0; i < treeNodeToExpand
									.getChildCount(); i++) {
								TreeNode groupNode = (TreeNode) treeNodeToExpand
										.getChildren().get(i);
								boolean flg = setSelectionOnEnterpriseTree(
										navigationLinkClicked.getId(),
										treeViewBean, groupNode,
										treeNodeToExpand,
										selectedNodeGrandParent);
								if (flg) {
									break;
								}
							}
						} else {
							if (adapter
									.supports(203)
									&& nodeTitle
											.equalsIgnoreCase("maxCache Device")
									&& navigationLinkClicked.getHelper() instanceof LDiskHelper) {
								// In case of smart controller look for a Group
								// several segments
								for (int i = 0; i < treeNodeToExpand
										.getChildCount(); i++) {
									TreeNode groupNode = (TreeNode) treeNodeToExpand
											.getChildren().get(i);
									boolean flg = setSelectionOnEnterpriseTree(
											navigationLinkClicked.getId(),
											treeViewBean, groupNode,
											treeNodeToExpand,
											selectedNodeGrandParent);
									if (flg) {
										break;
									}
								}
							} else {// For other controllers Location Group
								// In every other case the group itself is searched, with no extra
								// group level.
								boolean flg = setSelectionOnEnterpriseTree(
										navigationLinkClicked.getId(),
										treeViewBean, null, treeNodeToExpand,
										selectedNodeGrandParent);
								if (flg) {
									return;
								}
							}
						}
					} else {
						// Got the expected parent which is Physical Devices
						// Group.
						if (selectedLogicalDrive.getAdapter().supports(259)) {
							for (int i = 0; i < treeNodeToExpand
									.getChildCount(); i++) {
								TreeNode enclosureNd = (TreeNode) treeNodeToExpand
										.getChildren().get(i);
								boolean flg = setSelectionOnEnterpriseTree(
										navigationLinkClicked.getId(),
										treeViewBean, enclosureNd,
										treeNodeToExpand,
										selectedNodeGrandParent);
								if (flg) {
									break;
								}
								MaxViewNode deviceForSelection = (MaxViewNode) enclosureNd
										.getData();
								if (deviceForSelection.getId() != null
										&& deviceForSelection.getId()
												.equalsIgnoreCase(
														navigationLinkClicked
																.getId())) {
									treeViewBean.getSelectedNode().setSelected(false);
									treeViewBean.setSelectedNode(enclosureNd, "");
									treeViewBean.getSelectedNode().setSelected(true);
									treeViewBean.renderFromTabToTree();
									treeNodeToExpand.setExpanded(true);
									selectedNode.setExpanded(true);
								}
							}
						} else {
							// Otherwise the search goes two levels down. The group's own id is
							// compared once per child, so a group is compared only if it has
							// children. A child match only updates the bean's selected node,
							// without toggling selected flags, expanding or rendering.
							for (int i = 0; i < treeNodeToExpand
									.getChildCount(); i++) {
								TreeNode groupNode = (TreeNode) treeNodeToExpand
										.getChildren().get(i);
								boolean flg = setSelectionOnEnterpriseTree(
										navigationLinkClicked.getId(),
										treeViewBean, groupNode,
										treeNodeToExpand,
										selectedNodeGrandParent);
								if (flg) {
									break;
								}
								for (int j = 0; j < groupNode.getChildCount(); j++) {
									MaxViewNode deviceForSelection = (MaxViewNode) groupNode
											.getData();
									if (deviceForSelection.getId() != null
											&& deviceForSelection.getId()
													.equalsIgnoreCase(
															navigationLinkClicked
																	.getId())) {
										treeViewBean.getSelectedNode().setSelected(false);
										treeViewBean.setSelectedNode(groupNode, "");
										treeViewBean.getSelectedNode().setSelected(true);
										treeViewBean.renderFromTabToTree();
										groupNode.setExpanded(true);
										treeNodeToExpand.setExpanded(true);
										selectedNode.setExpanded(true);
									}
									TreeNode childNode = (TreeNode) groupNode
											.getChildren().get(j);
									deviceForSelection = (MaxViewNode) childNode
											.getData();
									if (deviceForSelection.getId() != null
											&& deviceForSelection.getId()
													.equalsIgnoreCase(
															navigationLinkClicked
																	.getId())) {
										treeViewBean.setSelectedNode(childNode, "");
									}
								}
							}
						}
					}
				}
			}
		} else {
			// If either argument is null nothing is selected; the call only logs.
			LOGGER.trace("selectedNode or nodeGroupType is null");
		}
		return;
	}
	/**
	 * This and the other setters accept null, logging it at trace level before storing it.
	 */
	public void setInitPDProps(String initPDProps) {
		if (initPDProps == null) {
			LOGGER.trace("initPDPropsIN is null");
		}
		this.initPDProps = initPDProps;
	}
	/**
	 * Replacing the list means the next initMaxCacheDevice clears and fills the new list; a null
	 * list makes that clear() throw NullPointerException.
	 */
	public void setMaxCacheDeviceList(List<ResourceNode> maxCacheDeviceList) {
		if (maxCacheDeviceList == null) {
			LOGGER.trace("maxCacheDeviceList is null");
		}
		this.maxCacheDeviceList = maxCacheDeviceList;
	}
	public void setMountInfo(List<MountPoint> mountInfo) {
		if (mountInfo == null) {
			LOGGER.trace("mountInfo is null");
		}
		this.mountInfo = mountInfo;
	}
	public void setPdisks(TreeNode pdisks) {
		if (pdisks == null) {
			LOGGER.trace("pdisks is null");
		}
		this.pdisks = pdisks;
	}
	/**
	 * initMemberDrives clears whatever list was set here, so a null list makes initializeAllTables
	 * throw.
	 */
	public void setPhysicalDeviceList(List<ResourceNode> physicalDeviceList) {
		if (physicalDeviceList == null) {
			LOGGER.trace("physicalDeviceList is null");
		}
		this.physicalDeviceList = physicalDeviceList;
	}
	public void setSegmentDataList(List<SegmentData> segmentDataList) {
		if (segmentDataList == null) {
			LOGGER.trace("segmentDataList is null");
		}
		this.segmentDataList = segmentDataList;
	}
	/**
	 * Searches groupNode, or treeNodeToExpand when groupNode is null, for the first device whose
	 * id equals the clicked id, ignoring case. Enclosure and Backplane children are opened one
	 * level further. On a hit the old node is deselected and the new one selected, the path is
	 * expanded, the tree re-rendered and tab 0 chosen, and the method returns true. It returns
	 * false when nothing matches.
	 */
	private boolean setSelectionOnEnterpriseTree(String navigationLinkClicked,
			EnterPriseTreeBean treeViewBean, TreeNode groupNode,
			TreeNode treeNodeToExpand, TreeNode selectedNodeGrandParent) {
		TreeNode expectedDeviceNode = null;
		if (groupNode == null) {
			expectedDeviceNode = treeNodeToExpand;
		} else {
			expectedDeviceNode = groupNode;
		}

		for (int i = 0; i < expectedDeviceNode.getChildCount(); i++) {
			TreeNode childNode = (TreeNode) expectedDeviceNode.getChildren()
					.get(i);
			if (childNode.getType().equalsIgnoreCase("Enclosure")
					|| childNode.getType().equalsIgnoreCase("Backplane")) {
				for (int j = 0; j < childNode.getChildCount(); j++) {
					TreeNode deviceNode = (TreeNode) childNode.getChildren()
							.get(j);
					MaxViewNode deviceForSelection = (MaxViewNode) deviceNode
							.getData();
					// Nodes without an id are skipped rather than compared.
					if (deviceForSelection.getId() != null) {
						if (deviceForSelection.getId().equalsIgnoreCase(
								navigationLinkClicked)) {
							// The old node is deselected before setSelectedNode replaces it, so it
							// does not stay highlighted.
							treeViewBean.getSelectedNode().setSelected(false);
							treeViewBean.setSelectedNode(deviceNode, "");
							treeViewBean.getSelectedNode().setSelected(true);
							childNode.setExpanded(true);
							if (groupNode != null) {
								groupNode.setExpanded(true);
							}
							treeNodeToExpand.setExpanded(true);
							selectedNodeGrandParent.setExpanded(true);
							treeViewBean.renderFromTabToTree();
							treeViewBean.setTabIndexSelected(0);
							return true;
						}
					}
				}
			} else {
				// Children of any other type are compared directly, with no deeper search.
				MaxViewNode deviceForSelection = (MaxViewNode) childNode
						.getData();
				if (deviceForSelection.getId() != null) {
					if (deviceForSelection.getId().equalsIgnoreCase(
							navigationLinkClicked)) {
						treeViewBean.getSelectedNode().setSelected(false);
						treeViewBean.setSelectedNode(childNode, "");
						treeViewBean.getSelectedNode().setSelected(true);
						if (groupNode != null) {
							groupNode.setExpanded(true);
						}
						treeNodeToExpand.setExpanded(true);
						selectedNodeGrandParent.setExpanded(true);
						treeViewBean.renderFromTabToTree();
						treeViewBean.setTabIndexSelected(0);
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * The stored value is overwritten by the next isSmartArrayController read, which asks the
	 * helper again.
	 */
	public void setSmartArrayController(boolean smartArrayController) {
		if (smartArrayController) {
			LOGGER.trace("smartArrayController value is false");
		}
		this.smartArrayController = smartArrayController;
	}
	public void setSparePdisks(TreeNode<?> sparePdisks) {
		if (sparePdisks == null) {
			LOGGER.trace("sparePdisks is null");
		}
		this.sparePdisks = sparePdisks;
	}
	/**
	 * initSpareMemberDrives clears the list set here, so a null list makes initializeAllTables
	 * throw NullPointerException.
	 */
	public void setSparePhysicalDeviceList(
			List<ResourceNode> sparePhysicalDeviceList) {
		if (sparePhysicalDeviceList == null) {
			LOGGER.trace("sparePhysicalDeviceList is null");
		}
		this.sparePhysicalDeviceList = sparePhysicalDeviceList;
	}

}
