/*
 * Backs the wizard page where the user picks physical drives for a new logical device. customNext
 * walks the adapter node of the wizard bean's tree and applies eligibility rules to each drive:
 * partitions, status, configuration type, block size, readiness, connector mode, minimum counts
 * and self-encryption state. It adds a row for each accepted drive to completePhysicalDeviceList,
 * and setDeviceInterfaceTypes counts the drive under a descriptive key in
 * interfaceAndDriveCountMap. Keys that reach the RAID level's minimum become
 * availableInterfaceTypes. onSelectInterfaceType parses the chosen key back into filters, and
 * showDevicesByType copies matching rows into pdiskList for the grid. Selection events set flags
 * on those rows; getSelectedDrives reads the flags and onSelect turns them into help text,
 * warnings and the Next button state, with several methods serialised on one static LOCK shared by
 * every instance.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidLevel;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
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
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Java Bean holding create wizard screen: select raid members
 */
public class SelectRaidMembersBean extends WizBackingBean {
	/**
	 * Used to log information.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Tree for Physical Device
	 */
	private TreeNode pdiskTree;
	/**
	 * Rebuilt on every customNext with a root, a copy of the adapter node, the physical-devices
	 * container and one node per group; drive rows go to completePhysicalDeviceList, not into this
	 * tree.
	 */
	private TreeNode completePhysicalDeviceTree; // This treeNode will hold all the physical devices irrespective of the
													// selected interface type

	/**
	 * @return MaxViewLogger
	 */
	public static MaxViewLogger getLogger() {
		// Fetches the logger again on each call instead of returning LOGGER; the catch blocks test
		// its result for null before logging.
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * To hold list of physical devices displayed
	 */
	private List<RaidMemberList> completePhysicalDeviceList = new ArrayList<RaidMemberList>();
	/**
	 * The rows the grid shows: a filtered subset of completePhysicalDeviceList that
	 * showDevicesByType or showAllDevicesByType replaces with a new list, never edits in place.
	 * The selection flags on its entries are what getSelectedDrives reads.
	 */
	private List<RaidMemberList> pdiskList = new ArrayList<RaidMemberList>();

	/**
	 * To hold list of physical devices which are selected by user.
	 */
	private List<RaidMemberList> selectedPDiskList = new ArrayList<RaidMemberList>();

	/**
	 * Tree for Logical Device
	 */
	private TreeNode ldiskTree;
	/**
	 * Used in view to identify physical disk tree
	 */
	private boolean renderPDiskTree;

	/**
	 * Used in view to identify logical disk tree
	 */
	private boolean renderLDiskTree;

	/**
	 * <b>true</b> if controller has any SSD drive, false otherwise
	 */
	private boolean checkForSsdDrive;

	/**
	 * Used in view to identify whether to display the block size or not.
	 */
	private boolean displayBlockSize;

	/**
	 * Reset in customNext and cleared in onSelectInterfaceType; getSelectedDrives builds and
	 * returns its own local list and never writes this field, so code that reads the field sees it
	 * empty after those resets.
	 */
	private ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();

	/**
	 * Physical Devices grid to display filtered grid based on Available Interface
	 * types
	 */
	private List<String> availableInterfaceTypes = new ArrayList<String>();
	/**
	 * Holds one key of interfaceAndDriveCountMap, "All", or the empty string;
	 * onSelectInterfaceType splits it on spaces, so its word layout must match the keys built in
	 * setDeviceInterfaceTypes.
	 */
	private volatile String selectedInterfaceType;
	/**
	 * Set true by customNext only for adapters that support feature 203, the same path that
	 * chooses a default interface type.
	 */
	private boolean showDeviceTypeFilter;

	/**
	 * RAID level
	 */

	private AtomicInteger raidLevel = new AtomicInteger();
	/**
	 * Written by onChangeSelectAllCheck from the parity of its click counter, set true by onSelect
	 * when every listed row is selected, and cleared by onSelectInterfaceType.
	 */
	private boolean selectAll;

	/**
	 * Recomputed by isArraysWithRaidZero only under its wizard and creation-type conditions;
	 * otherwise the last stored value is returned.
	 */
	private boolean arraysWithRaidZero;

	/**
	 * Counts select-all clicks: an odd count means select all, an even count means clear.
	 * customNext and onSelectInterfaceType reset it to 0 so the next click selects.
	 */
	private AtomicInteger onChangeSelectAllCheckCount = new AtomicInteger(0);

	/**
	 * Overwritten by getSelectedDrives for each drive it adds, so after a call it holds the
	 * mixed-mode result of the last selected drive in pdiskList order, not of all of them.
	 */
	private boolean selectedDriveInMixedMode;

	/**
	 * A <code>Map</code> of Interface and Drive Count
	 */
	private Map<String, Integer> interfaceAndDriveCountMap = new HashMap<String, Integer>();

	/**
	 * Synchronization Block
	 */
	private static final Object LOCK = new Object();
	
	/**
	 * Set in customNext from adapter feature 259; that same feature sends drives through
	 * listDrivesForSoftwareRaid and gives rows fixed connector and enclosure text.
	 */
	private boolean softwareRaidSupported;
	

	/**
	 * custom constructor for <code>SelectRaidMembersBean</code>
	 */
	public SelectRaidMembersBean() {
		// customNext assigns a fresh list again before use, so this value only matters if the
		// getter runs before the page is first entered.
		this.availableInterfaceTypes = new ArrayList();
	}

	/**
	 * Adds physical device to physical device tree
	 * 
	 * @param inputTreeNode
	 * @param pdd
	 * @param enclNode
	 * @param rmnew
	 */
	private void addPhysicalDeviceToTree(final TreeNode inputTreeNode, final CcodeHardDrive pdd,
			final TreeNode enclNode, final PDiskHelper rmnew) {

		// Builds one grid row for drive pdd and appends it to completePhysicalDeviceList; no tree
		// node is created. The row takes image and name from inputTreeNode, and enclNode with its
		// parent gives the enclosure and connector columns. If the adapter supports neither
		// feature 259 nor 203, no row is added.
		RaidMemberList physicalDevice;
		double uiTotalSize = 0;
		String blockSize = null;

		// Adding physicalDevice to completePhysicalList
		blockSize = pdd.getBlockSizeAsString();
		// Turns the raw block size into display text: "512" becomes "512 Bytes", "4K" loses its
		// last character and becomes "4 KB", and any other value becomes "Unknown". A null from
		// getBlockSizeAsString would throw here.
		if (blockSize.equals("512")) {
			blockSize = blockSize + " " + "Bytes";
		} else if (blockSize.equals("4K")) {
			blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
		} else {
			blockSize = "Unknown";
		}

		final String totalSize = rmnew.getTotalSize_With_String();
		final String unusedSize = rmnew.getUnusedSize_With_String();
		uiTotalSize = rmnew.getTotalSize();
		String connectorName;

		// Feature 259 is tested first, so an adapter that also supports 203 still takes this
		// branch, with fixed connector and enclosure text and the slot label from getXlrLabel.
		if (pdd.getAdapter().supports(259)) {
			physicalDevice = new RaidMemberList(pdd, ((MaxViewNode) inputTreeNode.getData()).getImgURL(),
					((MaxViewNode) inputTreeNode.getData()).getDisplayName(), pdd.getDisplayState(), totalSize,
					unusedSize, false, true, blockSize);
			physicalDevice.setConnectorName("Not Applicaple");
			physicalDevice.setEnclosureID("Not Applicaple");
			physicalDevice.setUiTotalSize(uiTotalSize);
			physicalDevice.setPciSlotLabel(pdd.getXlrLabel());
			// The add result is only used to trace; an ArrayList add always returns true, so
			// duplicate rows are not prevented here.
			if (this.completePhysicalDeviceList.add(physicalDevice)) {
				LOGGER.trace("Added the element");
			}

		} else if (pdd.getAdapter().supports(203)) {
			String enclosureID = null;
			// An enclosure group gives its SES enclosure ID. The connector comes from the
			// enclosure's parent node, unless that parent is the PhysicalDevices container itself.
			if (enclNode.getType().equalsIgnoreCase("Enclosure")) {
				final EnclosureHelper enclousureHelper = (EnclosureHelper) ((MaxViewNode) enclNode.getData())
						.getHelper();
				final SESEnclosureDevice enclosure = (SESEnclosureDevice) enclousureHelper.getEnclosure();
				enclosureID = String.valueOf(enclosure.getEnclosureID());
				final TreeNode enclosureParentNode = enclNode.getParent();
				if (!enclosureParentNode.getType().equalsIgnoreCase("PhysicalDevices")) {
					final ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) enclosureParentNode.getData())
							.getHelper();
					final SASConnector connector = connHelper.getConnector();
					connectorName = connector.getConnectorName();
				} else {
					// Without a connector node above it, the name is the localized
					// connectorDisplayName text followed by the drive's first connector ID; for a
					// connector ID list [0, 1] the suffix is "0". An empty list throws
					// IndexOutOfBoundsException, which customNext catches.
					connectorName = MaxviewUtil.getMsgNls().getString("connectorDisplayName")
							+ String.valueOf(pdd.getConnectorIDVec().get(0));
				}

			} else if (enclNode.getType().equalsIgnoreCase("Backplane")) {
				final BackplaneHelper backplaneHelper = (BackplaneHelper) ((MaxViewNode) enclNode.getData())
						.getHelper();
				final BackPlane backplaneymboard = backplaneHelper.getBackplane();
				enclosureID = MaxviewUtil.getMsgNls().getString("backplane") + ":" + " "
						+ String.valueOf(backplaneymboard.getBackplaneID());
				final TreeNode backplaneParentNode = enclNode.getParent();
				if (!backplaneParentNode.getType().equalsIgnoreCase("PhysicalDevices")) {
					final ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) backplaneParentNode.getData())
							.getHelper();
					final SASConnector connector = connHelper.getConnector();
					connectorName = connector.getConnectorName();
				} else {
					connectorName = MaxviewUtil.getMsgNls().getString("connectorDisplayName")
							+ String.valueOf(pdd.getConnectorIDVec().get(0));
				}
			} else {
				// Any other group type is treated as a connector node. If its helper is not a
				// ConnectorHelper the cast throws ClassCastException, which customNext's catch
				// absorbs.
				final ConnectorHelper connHelper = (ConnectorHelper) ((MaxViewNode) enclNode.getData())
						.getHelper();
				final SASConnector connector = connHelper.getConnector();
				connectorName = connector.getConnectorName();
				// Drives hanging directly off a connector get the localized directAttached text in
				// the enclosure column.
				enclosureID = MaxviewUtil.getMsgNls().getString("directAttached");
			}

			// Built with the same arguments as the feature-259 row; only the connector, enclosure
			// and slot fields differ between the two branches.
			physicalDevice = new RaidMemberList(pdd, ((MaxViewNode) inputTreeNode.getData()).getImgURL(),
					((MaxViewNode) inputTreeNode.getData()).getDisplayName(), pdd.getDisplayState(), totalSize,
					unusedSize, false, true, blockSize);
			physicalDevice.setConnectorName(connectorName);
			physicalDevice.setEnclosureID(enclosureID);
			physicalDevice.setUiTotalSize(uiTotalSize);
			if (this.completePhysicalDeviceList.add(physicalDevice)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	/**
	 * Builds the list of physical devices usable for the selected RAID level.
	 */
	@Override
	public void customNext() {
		// Rebuilds the whole page state each time the wizard moves onto this page. It clears
		// per-visit state, reads the RAID level, scans the adapter's drives and then, for
		// feature-203 adapters, picks a default interface type and fills pdiskList. The listed
		// runtime exceptions are caught and logged, so a failure leaves whatever was built up to
		// that point.
		try {
			// Resets the select-all parity so the first click after entering the page selects all
			// rows.
			this.onChangeSelectAllCheckCount.set(0);
			this.availableInterfaceTypes = new ArrayList<String>();
			this.selectedDrives = new ArrayList<CcodeHardDrive>();
			// Must be cleared before scanning, because setDeviceInterfaceTypes adds to existing
			// counts; without the clear, counts from an earlier visit would carry over and inflate
			// the minimum-count test.
			this.interfaceAndDriveCountMap.clear();
			setVisited(true);
			setChanged(true);
			final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
					.getBackingBean("selectRaidLevelBean");
			// A changed RAID level can change which drives qualify, so earlier selections are
			// dropped and every visible row is unflagged.
			if (selectRaidLevelBean.isChanged()) {
				this.selectedPDiskList.clear();
				if (this.pdiskList != null) {
					for (final RaidMemberList raidMemberList : this.pdiskList) {
						raidMemberList.setSelected(false);
					}
				}
			}
			final int raidLevelValue = selectRaidLevelBean.getSelectedLevel().getRaidLevel();
			// A level of -1 leaves the previous raidLevel in place. raidLevel must be set before
			// the scan, because isEnoughSimilarDrivesAvailable and setDeviceInterfaceTypes read
			// it.
			if (raidLevelValue != -1) {
				this.raidLevel.set(raidLevelValue);
			}
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			final TreeNode adapterNode = wizardBean.getNode();

			// Building AvailableInterfaceTypes Grid, based on only adapter
			this.completePhysicalDeviceTree = new DefaultTreeNode("root", null);
			this.completePhysicalDeviceTree.setExpanded(true);
			this.completePhysicalDeviceList = new ArrayList<RaidMemberList>();
			this.ldiskTree = new DefaultTreeNode("root", null);
			this.ldiskTree.setExpanded(true);

			// Adding to Physical Device List to completePhysicaList
			final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
			/*
			 * Software RAID supports condition
			 */
			if(adapter.supports(259)) {
				// The flag is recomputed on every visit, so switching controllers between visits
				// updates it.
				this.setSoftwareRaidSupported(true);
			}else {
				this.setSoftwareRaidSupported(false);
			}
			// Feature 192 turns on the block-size column. The eligibility rules below also stop
			// rejecting 4096-byte drives only when this feature is present.
			boolean support4k = adapter.supports(192);
			if (support4k) {
				this.setDisplayBlockSize(true);
			} else {
				this.setDisplayBlockSize(false);
			}
			// The physical-device view is shown and the logical-device view hidden on every entry
			// to this page.
			this.setRenderPDiskTree(true);
			this.setRenderLDiskTree(false);
			// Mirrors the adapter node at the top of the tree; it is expanded and made
			// unselectable so only drive rows can be picked.
			final TreeNode completeCurrentAdapterNode = new DefaultTreeNode(adapterNode.getType(),
					new RaidMemberList(((MaxViewNode) adapterNode.getData()).getRaidObject(),
							((MaxViewNode) adapterNode.getData()).getImgURL(),
							((MaxViewNode) adapterNode.getData()).getDisplayName(), "", "",
							"", false, false, ""),
					this.completePhysicalDeviceTree);
			completeCurrentAdapterNode.setExpanded(true);
			completeCurrentAdapterNode.setSelectable(false);
			// The PhysicalDevices container is expected as child 1 or, failing that, child 2.
			// Child 2's type is not checked, and with fewer children the get throws
			// IndexOutOfBoundsException, which is caught below.
			if (adapterNode.getChildCount() > 0) {
				TreeNode pds = (TreeNode) adapterNode.getChildren().get(1);
				if (!pds.getType().equalsIgnoreCase("PhysicalDevices")) {
					pds = (TreeNode) adapterNode.getChildren().get(2);
				}
				final TreeNode completeCurrentPDs = new DefaultTreeNode(pds.getType(), new RaidMemberList(
						((MaxViewNode) pds.getData()).getRaidObject(), ((MaxViewNode) pds.getData()).getImgURL(),
						((MaxViewNode) pds.getData()).getDisplayName(), "", "", "", false,
						false, ""), completeCurrentAdapterNode);
				completeCurrentPDs.setExpanded(true);
				completeCurrentPDs.setSelectable(false);
				// Without children under the container no drive is scanned, the map stays empty,
				// and no interface type becomes available.
				if (pds.getChildCount() > 0) {
					if (support4k) {
						// Set before the scan; onSelect and onSelectInterfaceType later replace
						// this help text.
						wizardBean.setHelpText("Logical devices should be created with physical devices of similar block size");
					}
					// With feature 259 the container's children are drives and go one by one to
					// listDrivesForSoftwareRaid. Otherwise they are groups (connectors,
					// enclosures, backplanes) whose children are drives or further enclosure or
					// backplane nodes.
					for (int pdsIndex = 0; pdsIndex < pds.getChildren().size(); pdsIndex++) {
						final TreeNode pdsChild = (TreeNode) pds.getChildren().get(pdsIndex);
						if (adapter.supports(259)) {
							if (((MaxViewNode) pdsChild.getData()).getRaidObject() instanceof CcodeHardDrive) {
								final CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pdsChild.getData())
										.getRaidObject();
								// The container node is passed as the parent, but the feature-259
								// branch of addPhysicalDeviceToTree never reads it.
								listDrivesForSoftwareRaid(adapter, drive, pds, pdsChild);
							}
						} else {
							// Mirrors the group node under the container; it is removed again
							// below if it ends up with no children.
							final TreeNode completeGroupNode = new DefaultTreeNode(pdsChild.getType(),
									new RaidMemberList(((MaxViewNode) pdsChild.getData()).getRaidObject(),
											((MaxViewNode) pdsChild.getData()).getImgURL(),
											((MaxViewNode) pdsChild.getData()).getDisplayName(), "", "",
											"", false, false, ""),
									completeCurrentPDs);
							completeGroupNode.setExpanded(true);
							completeGroupNode.setSelectable(false);

							// Each child of a group is either a drive, handled first, or an
							// enclosure or backplane whose own drive children are handled in the
							// second block.
							for (int pdsChildIndex = 0; pdsChildIndex < pdsChild.getChildCount(); pdsChildIndex++) {
								final TreeNode pd = (TreeNode) pdsChild.getChildren().get(pdsChildIndex);
								// Drives are considered at this level only on feature-203
								// adapters; other adapters add no rows from groups.
								if (adapter.supports(203)) {
									if (((MaxViewNode) pd.getData()).getRaidObject() instanceof CcodeHardDrive) {
										final CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) pd.getData())
												.getRaidObject();
										// Drives whose status reads "Failed Due To PSA" are
										// skipped before any other test.
										if (drive.getSmartArrayPDStatus().equalsIgnoreCase(
												"Failed Due To PSA")) {
											continue;
										}
										final PDiskHelper helper = (PDiskHelper) ((MaxViewNode) pd.getData())
												.getHelper();

										/*
										 * This condition is added to list only those Physical Devices which are valid
										 * for creating Logical Devices in displayed Wizard when Create New Logical
										 * device is clicked.
										 */
										if (drive.getAdapter().supports(192)) {
											// Checks for OPAL SED support
											if (drive.getAdapter().supports(253)
													&& drive.getAdapter().supports(254)) {
												// With features 192, 253 and 254 a drive is rejected
												// if it has an OS partition that is not only
												// reserved, or its status is "Not Supported", or its
												// configuration type contains "Unsupported for RAID
												// Configuration".
												if ((drive.isContainsOSPartition() && !drive.isContainsOnlyReservedPartition())
														|| drive.getSmartArrayPDStatus()
																.equalsIgnoreCase("Not Supported") || drive.getDriveConfigurationType()
																.contains("Unsupported for RAID Configuration")) {
													continue;
												}
											} else {
												// With 192 but not both 253 and 254, interface type
												// 8 drives are also rejected.
												if ((drive.isContainsOSPartition()
														&& !drive.isContainsOnlyReservedPartition())
														|| (drive.getInterfaceType() == 8)
														|| drive.getSmartArrayPDStatus()
																.equalsIgnoreCase("Not Supported")
														|| drive.getDriveConfigurationType()
																.contains("Unsupported for RAID Configuration")) {
													continue;
												}
											}

										} else {
											// Checks for OPAL SED support
											if (drive.getAdapter().supports(253)
													&& drive.getAdapter().supports(254)) {
												// Without 192 but with 253 and 254, the same three
												// tests apply; on this direct-child path 4096-byte
												// drives are not rejected in this case.
												if ((drive.isContainsOSPartition()
														&& !drive.isContainsOnlyReservedPartition())
														|| drive.getSmartArrayPDStatus()
																.equalsIgnoreCase("Not Supported") || drive.getDriveConfigurationType()
																.contains("Unsupported for RAID Configuration")) {
													continue;
												}
											} else {
												// Without 192 and without both 253 and 254,
												// 4096-byte blocks and interface type 8 are rejected
												// too.
												if (drive.getBlockSize() == 4096L
														|| (drive.isContainsOSPartition()
																&& !drive.isContainsOnlyReservedPartition())
														|| (drive.getInterfaceType() == 8)
														|| drive.getSmartArrayPDStatus()
																.equalsIgnoreCase("Not Supported") || drive.getDriveConfigurationType()
																.contains("Unsupported for RAID Configuration")) {
													continue;
												}
											}
										}

										// With feature 275, multi-actuator drives are never
										// offered.
										if ((adapter.supports(275)
												&& drive.isMultiActuatorDrive())) {
											continue;
										}
										// Keeps a drive only if the function mode is not 2, the
										// drive shows no progress, and either it is ready from the
										// adapter's list or it has state 255 with configuration
										// "Unassigned" while spare activation is off. Since &&
										// binds tighter than ||, those three terms form one
										// alternative. For example, state 255 and Unassigned with
										// spare activation on, and not in the ready list, is
										// skipped.
										if (!(adapter.getFuncMode() != 2
												&& (!adapter.isSpareActivationMode()
														&& drive.getState() == 255
														&& drive.getDriveConfigurationType().equals("Unassigned")
														|| adapter.getReadyDrives().contains(drive))
												&& !drive.hasProgress())) {
											continue;
										}
										// The drive must sit on at least one connector in RAID or
										// mixed mode; the loop stops at the first matching
										// connector through the breaks below.
										final List<SASConnector> validConnectors = adapter
												.getConnectorsInRaidOrMixedMode();
										for (int connectorCount = 0; connectorCount < validConnectors
												.size(); connectorCount++) {
											final SASConnector validConnector = validConnectors
													.get(connectorCount);
											// The connector ID is boxed so contains can compare it
											// with the Integer values in the drive's connector ID
											// list.
											if (drive.getConnectorIDVec()
													.contains(new Integer(validConnector.getConnectorID()))) {

												// Drives of a kind too scarce for the current level
												// are dropped here and are neither counted nor
												// listed.
												if (isEnoughSimilarDrivesAvailable(drive)) {
													final int interfaceType = drive.getInterfaceType();
													final int smrDriveType = drive.getSMRDriveType();
													// Counting happens before the self-encryption checks
													// below, so an encrypted drive that is later refused
													// still raises its key's count and can make that key
													// available.
													if (interfaceType == Integer.MAX_VALUE
															&& smrDriveType < 0) {

														/*
														 * Unknown interface with a negative SMR type is counted with
														 * SMR type 0.
														 */
														setDeviceInterfaceTypes(
																ChannelBase.getDisplayType(
																		Integer.MAX_VALUE),
																drive.isNonSpinning(), 0, drive.getBlockSizeAsString(),
																drive.isDriveOnBootConnector(),
																drive.isSelfEncryptingDrive(),
																drive.getSedTypeInString(),
																adapter.isControllerSEDEncryption());
													} else {
														// The key comes from the drive's interface display
														// type, media, SMR type, raw block size and
														// boot-connector flag; see setDeviceInterfaceTypes
														// for the layout.
														setDeviceInterfaceTypes(
																ChannelBase.getDisplayType(interfaceType),
																drive.isNonSpinning(), smrDriveType,
																drive.getBlockSizeAsString(),
																drive.isDriveOnBootConnector(),
																drive.isSelfEncryptingDrive(),
																drive.getSedTypeInString(),
																adapter.isControllerSEDEncryption());
													}

													// Encrypted drives whose security status is 1 are
													// never added. Other encrypted drives follow the
													// ownership rules below.
													if (drive.isSelfEncryptingDrive()) {
														/**
														 * Only a SED drive which is not locked is added to the
														 * physical device list so that it can be used in creating LD.
														 */
														if (drive
																.getSedSecurityStatus() != 1) {
															// With feature 267 and controller encryption, a
															// drive is added if its ownership text contains the
															// owner marker tested here and not "Foreign", or if
															// it is in original factory state.
															if (adapter.supports(267) && adapter.isControllerSEDEncryption()) {

																/** A MCHP owned SED drive which is not foreign, or a
																	drive in original factory state, can be used in Create LD.*/
																if (MaxviewUtil.containsIgnoreCase(
																		"MCHP",
																		drive.getSedOwnershipStatus())
																		&& !(JCRMUtil.containsIgnoreCase("Foreign",
																				drive.getSedOwnershipStatus()))) {
																	addPhysicalDeviceToTree(pd, drive, pdsChild, helper);
																	break;
																}
																 else if(drive.isOriginalFactoryState()) {
																	// Factory-state drives are added here without a
																	// break, but the break after this block still ends
																	// the connector loop.
																	addPhysicalDeviceToTree(pd, drive, pdsChild, helper);
																}
																
																 
															} else {
																
																/*Without controller based encryption, a SED drive which is not data locked can be used in Create LD*/
																if ((!drive.getSmartArrayPDStatus()
																		.equalsIgnoreCase("Data Locked"))) {
																	// Without controller encryption, an unlocked
																	// encrypted drive is added unless its status reads
																	// "Data Locked".
																	addPhysicalDeviceToTree(pd, drive, pdsChild, helper);
																}
															}

														}
														// Ends the connector loop for every encrypted drive,
														// added or not, so one drive is never handled twice.
														break;
													} else {
														// A plain drive is added once and the connector loop
														// stops, even if more of its connectors would match.
														addPhysicalDeviceToTree(pd, drive, pdsChild, helper);
														break;
													}
												}
											}
										}
									}
									// Enclosure and backplane nodes carry drives one level deeper.
									// They go through the same checks, with the differences noted
									// below.
									if (((MaxViewNode) pd.getData())
											.getRaidObject() instanceof com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice
											|| ((MaxViewNode) pd.getData())
													.getRaidObject() instanceof com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane) {
										// Only children that hold a CcodeHardDrive are examined;
										// other children of the enclosure are passed over.
										for (int childCount = 0; childCount < pd.getChildCount(); childCount++) {
											final TreeNode childNode = (TreeNode) pd.getChildren().get(childCount);
											if (((MaxViewNode) childNode.getData())
													.getRaidObject() instanceof CcodeHardDrive) {
												final CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) childNode
														.getData()).getRaidObject();
												// Drives whose status reads "Failed Due To PSA" are
												// skipped here as well.
												if (drive.getSmartArrayPDStatus().equalsIgnoreCase(
														"Failed Due To PSA")) {
													continue;
												}

												/**
												 * This condition is added to list down only those Physical Devices which are
												 * valid for creating Logical Devices in displayed Wizard when Create New
												 * Logical device is clicked.
												 */
												final PDiskHelper helper = (PDiskHelper) ((MaxViewNode) childNode
														.getData()).getHelper();
												// With feature 192 the rules match the direct-child
												// path: reject OS-partitioned drives, "Not
												// Supported" drives and unsupported configurations,
												// plus interface type 8 when 253 and 254 are not
												// both present.
												if (drive.getAdapter().supports(192)) {
													// Checks for OPAL SED support
													if (drive.getAdapter()
															.supports(253)
															&& drive.getAdapter().supports(
																	254)) {
														if (((drive.isContainsOSPartition()
																&& !drive.isContainsOnlyReservedPartition()) || drive
																		.getSmartArrayPDStatus().equalsIgnoreCase(
																				"Not Supported")
																|| drive.getDriveConfigurationType().contains(
																		"Unsupported for RAID Configuration"))) {
															continue;
														}
													} else {
														if (((drive.isContainsOSPartition()
																&& !drive.isContainsOnlyReservedPartition())
																|| (drive.getInterfaceType() == 8)
																|| drive.getSmartArrayPDStatus().equalsIgnoreCase(
																		"Not Supported")
																|| drive.getDriveConfigurationType().contains(
																		"Unsupported for RAID Configuration"))) {
															continue;
														}
													}

												} else {
													// Checks for OPAL SED support
													if (drive.getAdapter()
															.supports(253)
															&& drive.getAdapter().supports(
																	254)) {
														// Unlike the direct-child path, here 4096-byte
														// drives are rejected without feature 192 even when
														// 253 and 254 are both present.
														if (((drive.getBlockSize() == 4096L)
																|| (drive.isContainsOSPartition()
																		&& !drive.isContainsOnlyReservedPartition())
																|| drive.getSmartArrayPDStatus().equalsIgnoreCase(
																		"Not Supported")
																|| drive.getDriveConfigurationType().contains(
																		"Unsupported for RAID Configuration"))) {
															continue;
														}
													} else {
														if (((drive.getBlockSize() == 4096L)
																|| (drive.isContainsOSPartition()
																		&& !drive.isContainsOnlyReservedPartition())
																|| (drive.getInterfaceType() == 8)
																|| drive.getSmartArrayPDStatus().equalsIgnoreCase(
																		"Not Supported")
																|| drive.getDriveConfigurationType().contains(
																		"Unsupported for RAID Configuration"))) {
															continue;
														}
													}
												}

												// With feature 275, multi-actuator drives are
												// dropped on this path too.
												if ((adapter.supports(
														275)
														&& drive.isMultiActuatorDrive())) {
													continue;
												}

												// The same readiness test as the direct-child path,
												// written as a positive condition instead of a
												// negated continue.
												if (adapter.getFuncMode() != 2
														&& (!adapter.isSpareActivationMode()
																&& drive.getState() == 255
																&& drive.getDriveConfigurationType()
																		.equals("Unassigned")
																|| adapter.getReadyDrives().contains(drive))
														&& !drive.hasProgress()) {

													final List<SASConnector> validConnectors = adapter
															.getConnectorsInRaidOrMixedMode();
													for (int connectorCount = 0; connectorCount < validConnectors
															.size(); connectorCount++) {
														final SASConnector validConnector = validConnectors
																.get(connectorCount);
														if (drive.getConnectorIDVec()
																.contains(new Integer(validConnector.getConnectorID()))) {

															// The minimum-count gate comes before counting, so
															// scarce drive kinds neither add to the map nor
															// appear.
															if (isEnoughSimilarDrivesAvailable(drive)) {
																final int interfaceType = drive.getInterfaceType();
																final int smrDriveType = drive.getSMRDriveType();
																if (interfaceType == Integer.MAX_VALUE
																		&& smrDriveType < 0) {
																	/*
																	 * Unknown interface with a negative SMR type is
																	 * counted with SMR type 0.
																	 */
																	setDeviceInterfaceTypes(
																			ChannelBase.getDisplayType(
																					Integer.MAX_VALUE),
																			drive.isNonSpinning(), 0,
																			drive.getBlockSizeAsString(),
																			drive.isDriveOnBootConnector(),
																			drive.isSelfEncryptingDrive(),
																			drive.getSedTypeInString(),
																			adapter.isControllerSEDEncryption());
																} else {
																	setDeviceInterfaceTypes(
																			ChannelBase.getDisplayType(interfaceType),
																			drive.isNonSpinning(), smrDriveType,
																			drive.getBlockSizeAsString(),
																			drive.isDriveOnBootConnector(),
																			drive.isSelfEncryptingDrive(),
																			drive.getSedTypeInString(),
																			adapter.isControllerSEDEncryption());
																}

																// On this path an encrypted drive must also not be
																// "Data Locked", not have security status 1, and not
																// have the qualification status "Failed Locking
																// Enabled" or "Failed Range Length Set".
																if (drive.isSelfEncryptingDrive()) {
																	if ((!drive.getSmartArrayPDStatus().equalsIgnoreCase(
																			"Data Locked"))
																			&& (drive.getSedSecurityStatus() != 1)
																			&& !(drive.getSedQualStatus().equalsIgnoreCase(
																					"Failed Locking Enabled"))
																			&& !(drive.getSedQualStatus().equalsIgnoreCase(
																					"Failed Range Length Set"))) {

																		/** A MCHP owned SED drive which is not foreign, or a
																		drive in original factory state, can be used in Create LD.*/
																		if (adapter.supports(
																				267)
																				&& adapter.isControllerSEDEncryption()) {
																			// With feature 267 and controller encryption, the
																			// ownership rule applies: the owner marker present
																			// and no "Foreign", or else original factory state.
																			if (MaxviewUtil.containsIgnoreCase(
																					"MCHP",
																					drive.getSedOwnershipStatus())
																					&& !(JCRMUtil.containsIgnoreCase("Foreign",
																							drive.getSedOwnershipStatus()))) {
																				// The enclosure or backplane node is passed as the
																				// group, so addPhysicalDeviceToTree reads the
																				// enclosure or backplane ID from it and the
																				// connector from its parent.
																				addPhysicalDeviceToTree(childNode, drive, pd, helper);
																				break;
																			} else if (drive.isOriginalFactoryState()) {
																				addPhysicalDeviceToTree(childNode, drive, pd, helper);
																			}
																			

																		} else {
																			// Without controller encryption, an encrypted drive
																			// that passed the checks above is added with no
																			// ownership test.
																			addPhysicalDeviceToTree(childNode, drive, pd,
																					helper);
																		}

																	}
																	// Ends the connector loop for encrypted drives
																	// whether or not a row was added.
																	break;
																} else {
																	// Plain drives are added once, and the loop stops at
																	// the first matching connector.
																	addPhysicalDeviceToTree(childNode, drive, pd, helper);
																	break;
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
							// Group mirror nodes left without children are removed from the
							// PhysicalDevices mirror.
							if (completeGroupNode.getChildCount() == 0) {
								if (completeGroupNode.getParent().getChildren().remove(completeGroupNode)) {
									LOGGER.trace("completeGroupNode is removed");
								}
							}
						}
					}
				}

				// creating availableInterfaceTypes using interfaceAndDriveCountMap and
				// particular raidLevel
				final int selectedRaidLevel = selectRaidLevelBean.getSelectedLevel().getRaidLevel();

				// Drives needed per key: 1 for levels 0 and 16, else
				// RaidLevel.getMinimumDriveCount. For example, with a minimum of 3 and counts
				// {"SAS HDD 512"=2, "SATA SSD 512"=4}, only "SATA SSD 512" becomes available.
				int[] raidLevelMinimumDriveCount = { 1 };

				if (selectedRaidLevel != 0 && selectedRaidLevel != 16) {
					raidLevelMinimumDriveCount[0] = RaidLevel
							.getMinimumDriveCount(selectRaidLevelBean.getSelectedLevel().getRaidLevel());
				}

				// The map is a HashMap, so the order of availableInterfaceTypes follows hash
				// order, not scan order.
				for (Map.Entry<String, Integer> entry : this.interfaceAndDriveCountMap.entrySet()) {
					final String eachInterfaceType = entry.getKey();
					final Integer eachInterfaceDriveCount = entry.getValue();
					// Add Interface Type
					if (!this.availableInterfaceTypes.contains(eachInterfaceType)
							&& (eachInterfaceDriveCount >= raidLevelMinimumDriveCount[0])) {
						if (this.availableInterfaceTypes.add(eachInterfaceType)) {
							LOGGER.trace("Added the element");
						}
					}
				}
			}

			// For feature-203 adapters, pick a default interface type and fill pdiskList. Other
			// adapters skip this, so pdiskList keeps whatever it held before.
			if (adapter.supports(203)) {

				// At level 16, "All" is put first and chosen, so every listed drive is shown
				// regardless of kind.
				if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 16) {
					if (!this.availableInterfaceTypes.contains("All")) {
						this.availableInterfaceTypes.add(0, "All");
					}
					// Index 0 is "All", because it was just inserted there or was already present.
					this.setSelectedInterfaceType(this.availableInterfaceTypes.get(0));
				} else {
					// finding max drives of interface
					if (this.availableInterfaceTypes.contains("All")
							&& this.availableInterfaceTypes
									.remove("All")) {
						LOGGER.trace("Removed the element");
					}
					// For other levels "All" is removed, and the key with the highest count is
					// chosen from the full map, so it may be a key that missed the minimum above.
					try {
						String str = "";
						int max = 0;
						for (Map.Entry<String, Integer> entry : this.interfaceAndDriveCountMap.entrySet()) {
							// The strict > keeps the first key found among equal counts in HashMap
							// order. With an empty map the empty string is chosen, and
							// onSelectInterfaceType then shows no drives.
							if (entry.getValue() > max) {
								max = entry.getValue();
								str = entry.getKey();
							}

						}
						this.setSelectedInterfaceType(str);
					}catch(IllegalStateException | NoSuchElementException e) {
						if(getLogger() != null) {
							getLogger().error("Exception occurred while seting the maximum drive of interface: ", e);
						}
					}					

				}
				// The filter drop-down is shown only on this path.
				this.setShowDeviceTypeFilter(true);
				// Applies the chosen type at once, which clears selections and builds pdiskList.
				onSelectInterfaceType();
			}

		} catch (UnsupportedOperationException | IllegalArgumentException | IndexOutOfBoundsException
				| ClassCastException | NoSuchElementException e) {
			// Only the listed unchecked exceptions are caught; others, such as
			// NullPointerException, propagate to the caller.
			if(getLogger() != null) {
				getLogger().error(e);
			}
		}
	}

	/**
	 * Disables selection for device or other group node
	 * 
	 * @param disable
	 * @param selPhyBlockSize
	 */
	private void disablePhysicalDevices(final boolean disable, final String selPhyBlockSize) {

		// Walks pdiskTree from the root to its first child, then to that child's first child, and
		// iterates the groups below. pdiskTree must be set through setPdiskTree first; a null tree
		// or missing children throw here.
		if (this.pdiskTree.getChildren() != null) {
			final Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) (pdiskTree.getChildren().get(0))).getChildren().get(0))
					.getChildren().iterator();

			Iterator itrPD = null;
			TreeNode pd = null;
			while (pds.hasNext()) {
				itrPD = (pds.next()).getChildren().iterator();
				// "All" sets the given flag on every drive row and every enclosure or backplane
				// child, whatever its block size.
				if(selPhyBlockSize.equalsIgnoreCase("All")) {
					while (itrPD.hasNext()) {
						pd = (TreeNode) itrPD.next();
						RaidMemberList physicalDevice = (RaidMemberList) pd.getData();
						if (physicalDevice.getRaidObject() instanceof CcodeHardDrive) {
							// Group-level rows that are not drives keep their disable state in
							// this mode.
							physicalDevice.setDisableSelection(disable);
						}

						if (physicalDevice.getRaidObject() instanceof SESEnclosureDevice || physicalDevice.getRaidObject() instanceof BackPlane) {
							final Iterator childIterator = pd.getChildren().iterator();
							while (childIterator.hasNext()) {
								final TreeNode childNode = (TreeNode) childIterator.next();
								final RaidMemberList childMemberList = (RaidMemberList) childNode.getData();
								childMemberList.setDisableSelection(disable);
							}
						}
					}
				}
				else {
					// The mismatch branch changes only rows whose block size differs from
					// selPhyBlockSize; rows with the same size keep their current flag.
					final WizardBean wizardBean = (WizardBean) BackingBean
							.getBackingBean("wizardBean");
					final TreeNode adapterNode = wizardBean.getNode();
					final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
							.getBackingBean("selectRaidLevelBean");
					final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
					while (itrPD.hasNext()) {
						pd = (TreeNode) itrPD.next();
						RaidMemberList physicalDevice = (RaidMemberList) pd.getData();
						if (physicalDevice.getRaidObject() instanceof CcodeHardDrive) {
							CcodeHardDrive drive = (CcodeHardDrive) physicalDevice.getRaidObject();
							if (!drive.getBlockSizeAsString().equals(selPhyBlockSize)) {
								// A mismatched row that is already selected is forced enabled so
								// the user can still deselect it; unselected mismatched rows take
								// the given flag.
								if(!physicalDevice.isSelected()) {
									physicalDevice.setDisableSelection(disable);
								}else {
									physicalDevice.setDisableSelection(false);
								}
							}
						}

						if (physicalDevice.getRaidObject() instanceof SESEnclosureDevice || physicalDevice.getRaidObject() instanceof BackPlane) {
							final Iterator childIterator = pd.getChildren().iterator();
							while (childIterator.hasNext()) {
								final TreeNode childNode = (TreeNode) childIterator.next();
								final RaidMemberList childMemberList = (RaidMemberList) childNode.getData();
								// Children of enclosures and backplanes are cast to CcodeHardDrive
								// without a type check, so a non-drive child throws
								// ClassCastException.
								final CcodeHardDrive drive = (CcodeHardDrive) childMemberList.getRaidObject();
								if (!drive.getBlockSizeAsString().equals(selPhyBlockSize)) {
									if(!childMemberList.isSelected()) {
										childMemberList.setDisableSelection(disable);
									}else {
										childMemberList.setDisableSelection(false);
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
	 * Disables physical devices of different block size and enables same
	 */
	private void disablePhysicalsOfDiffBlockSize() {
		// Drives from getSelectedDrives, which are empty unless the adapter supports feature 203;
		// the local name hides the field.
		final ArrayList<CcodeHardDrive> selectedDrives = getSelectedDrives();
		// With exactly one selection, rows of other block sizes are disabled. For example, if the
		// first pick is "512", every unselected "4K" row is locked out.
		if (selectedDrives != null && selectedDrives.size() == 1) {
			disablePhysicalDevices(true, selectedDrives.get(0).getBlockSizeAsString());
		}

		// With no selection, every row is enabled again. With two or more, nothing changes, so the
		// state set by the first pick stays.
		if (selectedDrives != null && selectedDrives.isEmpty()) {
			disablePhysicalDevices(false, "All");
		}
	}

	/**
	 * Returns array size
	 * 
	 * @return arraysize
	 */
	public String getArraySize() {

		// Gives a display size only for feature-203 adapters creating a new array; every other
		// case returns the empty string.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		double totalSize = 0;
		double smallestSize = 0;
		double freeSize;
		final String arraySizeStr = "";
		if (adapter.supports(203)) {
			final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
					.getBackingBean("selectCreationTypeBean");
			final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
					.getBackingBean("selectRaidLevelBean");
			final SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean
					.getBackingBean("selectRaidMembersBean");

			// The creation type is compared with the localized onNewArray text, so both beans must
			// use the same resource text.
			if (selectCreationTypeBean.getCreationType()
					.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {
				// At level 16 totalSize stays 0 and the display string for zero is returned.
				if(selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16) {
					final ArrayList<CcodeHardDrive> raidMembersList = selectRaidMembersBean.getSelectedDrives();

					/*
					 * For RAID 16 the array size is not calculated.
					 */
					if (getSelectedDrives().size() > 0) {
						// Finds the smallest usable block count among the registered bean's
						// selected drives, while the size check above uses this instance's
						// selection.
						for (int itr = 0; itr < raidMembersList.size(); itr++) {
							freeSize = raidMembersList.get(itr).getNumOfUsableBlocks();
							if (itr == 0) {
								smallestSize = freeSize;
							} else if (freeSize < smallestSize) {
								smallestSize = freeSize;
							}
						}
	
						// Every member contributes only the smallest drive's capacity, so mixed
						// sizes lose space on the larger drives.
						totalSize = smallestSize * raidMembersList.size();
						// Divides blocks by 1,048,576 and multiplies by the first drive's block
						// size. For example, usable blocks 1,000,000, 1,200,000 and 900,000 at 512
						// bytes give 900,000 × 3 = 2,700,000, then 2,700,000 / 1,048,576 × 512 ≈
						// 1318.36.
						totalSize = totalSize / 1.048576E06
								* raidMembersList.get(0).getBlockSize();
					}
					
				}			
				// With no selected drives totalSize is still 0 and the zero display string is
				// returned.
				final RaidObjectSize raidObjectSize = new RaidObjectSize(totalSize);
				return raidObjectSize.getDisplayStringWithUnit();
			}
		}

		// Reached for adapters without feature 203 or for creation types other than a new array.
		return arraySizeStr;
	}

	/**
	 * Returns the available interface types
	 * 
	 * @return availableInterfaceTypes
	 */
	public List<String> getAvailableInterfaceTypes() {
		return this.availableInterfaceTypes;

	}

	/**
	 * Returns logical device root node
	 * 
	 * @return LdiskTree
	 */
	public TreeNode getLdiskTree() {

		// A PrimeFaces DefaultTreeNode built from one object keeps it as its data, so this returns
		// the ldiskTree reference itself.
		return (TreeNode) new DefaultTreeNode(this.ldiskTree).getData();
	}

	/**
	 * Returns the number of select all check changes
	 * 
	 * @return onChangeSelectAllCheckCount
	 */
	public int getOnChangeSelectAllCheckCount() {
		// Reading the counter lets the view tell whether the next select-all click will select
		// (even) or clear (odd).
		return this.onChangeSelectAllCheckCount.get();
	}

	/**
	 * 
	 * @return pdiskList
	 */
	public List<RaidMemberList> getPdiskList() {
		return pdiskList;
	}

	/**
	 * Returns physical device root node
	 * 
	 * @return pdiskTree
	 */
	public TreeNode getPdiskTree() {

		// Returns the pdiskTree reference through the same wrapping as getLdiskTree.
		return (TreeNode) new DefaultTreeNode(this.pdiskTree).getData();
	}

	/**
	 * To get ArrayList of selected physical drives.
	 * 
	 * @return ArrayList of selected PhysicalDevices
	 */
	public ArrayList<CcodeHardDrive> getSelectedDrives() {
		// Rebuilds the selection on each call from the flags of pdiskList entries that hold
		// drives. Adapters without feature 203 get an empty list. Callers such as onSelect call
		// this several times per event, and each call repeats the scan.
		final ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();
		CcodeHardDrive drive = null;
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final TreeNode adapterNode = wizardBean.getNode();
		final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
		// This feature test decides whether any drive can be reported as selected at all.
		if (adapter.supports(203)) {
			if (this.pdiskList != null) {
				for (final RaidMemberList physicalDevice : this.pdiskList) {
					if (physicalDevice.getRaidObject() instanceof CcodeHardDrive) {
						if (physicalDevice.isSelected()) {
							drive = (CcodeHardDrive) physicalDevice.getRaidObject();
							// Duplicate drives, by equals, are added once; the first addition
							// needs no contains check.
							if (!selectedDrives.isEmpty()) {
								if (!selectedDrives.contains(drive)) {
									/**
									 * Drive is selected and the drive not found in the ArrayList so add it to the
									 * selectedDrives ArrayList
									 */
									if (selectedDrives.add(drive)) {
										LOGGER.trace("Added the element");
									}
									// Each added drive overwrites selectedDriveInMixedMode, so the
									// final value reflects only the last drive added.
									setSelectedDriveInMixedMode(isDriveConnectorInMixedMode(drive));
								}
							} else {
								/**
								 * Drive is selected just add the drive to the selectedDrives ArrayList
								 */
								if (selectedDrives.add(drive)) {
									LOGGER.trace("Added the element");
								}
								setSelectedDriveInMixedMode(isDriveConnectorInMixedMode(drive));
							}

						} else {

							/**
							 * If selectedDrives has no elements, there is nothing to remove
							 */
							if (!selectedDrives.isEmpty()) {
								// An unselected entry removes its drive only if an earlier entry
								// for the same drive had added it.
								drive = (CcodeHardDrive) physicalDevice.getRaidObject();
								/**
								 * The drive is unselected but the drive is found in the ArrayList so remove it
								 * from the ArrayList since the drive is unselected
								 */
								if (selectedDrives.contains(drive)) {
									// Always true here, since this branch runs only for entries
									// that are not selected.
									if (!physicalDevice.isSelected()) {
										if (selectedDrives.remove(drive)) {
											LOGGER.trace("drive is removed from selectedDrives");
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// A new list on each call; changing it does not change any selection flags.
		return selectedDrives;
	}

	/**
	 * @return selectedInterfaceType
	 */
	public String getSelectedInterfaceType() {
		return this.selectedInterfaceType;
	}

	/**
	 * Returns the list of selected physical devices.
	 * 
	 * @return selectedPDiskList
	 */
	public List<RaidMemberList> getSelectedPDiskList() {
		return this.selectedPDiskList;
	}

	/**
	 * The getSelectedPhysicalDriveCount() method returns the number of selected
	 * physical devices. This will increase if the device is selected and decrease
	 * if unselected by the user.
	 * 
	 * @return selectedPhysicalDriveCount
	 */
	public int getSelectedPhysicalDriveCount() {

		// Recomputed from the flags each time, so the count cannot drift from the grid;
		// setSelectedDriveCount has nothing to store.
		return getSelectedDrives().size();
	}

	/**
	 * @param ld
	 * @return the string which contains the logical disk size
	 */
	private String getSize(final LogicalDrive ld) {
		String size = null;
		// Converts the logical drive's int data space into display text through RaidObjectSize.
		final int raidObjSize = ld.getDataSpace();
		final RaidObjectSize totalSize = new RaidObjectSize(raidObjSize);
		size = totalSize.getDisplayStringWithUnit();
		return size;
	}

	/**
	 * Checks if the arrays are with raid level zero
	 * 
	 * @return arraysWithRaidZero
	 */
	public boolean isArraysWithRaidZero() {

		// Only when the wizard's controller check passes and the creation type is a new array is
		// the flag recomputed: true exactly when the chosen level is 16.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (wizardBean.isSmartArrayController()) {
			final SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean
					.getBackingBean("selectCreationTypeBean");
			final SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean
					.getBackingBean("selectRaidLevelBean");

			if (selectCreationTypeBean.getCreationType()
					.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("onNewArray"))) {
				if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() != 16) {
					this.setArraysWithRaidZero(false);
				} else {
					this.setArraysWithRaidZero(true);
				}
			}
		}

		// In every other case the previously stored value is returned unchanged.
		return this.arraysWithRaidZero;
	}

	/**
	 * Returns true at the first self-encrypting drive; a null or empty list gives false.
	 */
	public boolean isAtleastOneSelectedDriveHasSEDCapability(final List<CcodeHardDrive> selectedHardDriveList) {
		if (selectedHardDriveList != null) {
			// Elements are cast back to CcodeHardDrive, so the list must hold only drives.
			for (Object object : selectedHardDriveList) {
				final CcodeHardDrive selectedDrive = (CcodeHardDrive) object;
				if (selectedDrive.isSelfEncryptingDrive()) {
					return true;
				}

			}
		}
		return false;
	}

	/**
	 * Returns check For SSDDrive check box status
	 * 
	 * @return checkForSsdDrive
	 */
	public boolean isCheckForSsdDrive() {
		return this.checkForSsdDrive;
	}

	/**
	 * Check whether to display the block size or not.
	 * 
	 * @return displayBlockSize
	 */
	public boolean isDisplayBlockSize() {
		return this.displayBlockSize;
	}

	/**
	 * 
	 * @param drive
	 *            <code>CcodeHardDrive</code>to be evaluated for mixed mode.
	 * @return <code>true</code> if any connector of the drive is in mixed mode,
	 *         <code>false</code> otherwise
	 */
	private boolean isDriveConnectorInMixedMode(final CcodeHardDrive drive) {
		final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
		final ArrayList<Integer> hardDriveConnectorIDs = drive.getConnectorIDVec();
		// Iterate and check if connector is in mixed mode
		for (int connectorIDIndex = 0; connectorIDIndex < hardDriveConnectorIDs.size(); connectorIDIndex++) {
			// Mode 3 on any of the drive's connectors counts as mixed mode; a drive with no
			// connector IDs gives false.
			if (adapter.getConnectorMode(hardDriveConnectorIDs.get(connectorIDIndex).intValue()) == 3) {
				return true;
			}
		}
		// Also reached when the drive's connector list is empty.
		return false;
	}

	/**
	 * Checks if enough similar drives are available for the interface type of
	 * ccodeHardDrive
	 * 
	 * @param ccodeHardDrive
	 *            - The drive to be checked
	 * @return - true if it is eligible, false otherwise
	 */
	private boolean isEnoughSimilarDrivesAvailable(final CcodeHardDrive ccodeHardDrive) {

		// Checks whether enough ready drives of the same kind exist for the current raidLevel. It
		// picks one adapter counter by interface (8, 2, or any other treated as SAS), by spinning
		// versus non-spinning, and by "4K" versus any other block size. The result is compared
		// with RaidLevel.getSmartArrayMinimumDriveCount. The static LOCK serialises this with the
		// other locked methods across all instances.
		synchronized (LOCK) {
			// We already know the physical drive is ready, we just need to check if we
			// have enough drives or not
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();
			// Without an adapter the method falls through and returns false.
			if (ccodeAdapter != null) {
				// Interface type 8 ignores the spinning flag and chooses only by block size.
				if (ccodeHardDrive
						.getInterfaceType() == 8) {
					// Only the exact text "4K" selects the 4K counters; "512" and any other value
					// use the 512 counters.
					if (ccodeHardDrive.getBlockSizeAsString().equals("4K")) {
						// Example: if the minimum for the level is 3 and the adapter reports 4
						// ready drives of this kind, a plain drive passes. A self-encrypting drive
						// also passes when the controller does not encrypt.
						if (ccodeAdapter.getReadyNVMe4kDriveCount() >= RaidLevel
								.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
							// Self-encrypting drives on an encrypting controller fall through to
							// the owned plus factory-state counters for their type.
							if (!ccodeHardDrive.isSelfEncryptingDrive()) {
								return true;
							} else if (!ccodeAdapter.isControllerSEDEncryption()) {
								return true;
							}

							int validSEDDriveCount;
							// SED type 0 uses one pair of counters and type 1 another. Any other
							// type falls through to false. For example, with a minimum of 3,
							// counts 2 + 1 pass but 1 + 1 do not.
							if (ccodeHardDrive.getSedType() == 0) {
								validSEDDriveCount = ccodeAdapter.getTotalReadyOpal4KSEDNVMeMCHPOwnedDriveCount()
										+ ccodeAdapter.getTotalReadyOpal4KSEDNVMeOFSDriveCount();
								if (validSEDDriveCount >= RaidLevel
										.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
									return true;
								}
							} else if (ccodeHardDrive
									.getSedType() == 1) {
								validSEDDriveCount = ccodeAdapter.getTotalReadyEnterprise4KSEDNVMeMCHPOwnedDriveCount()
										+ ccodeAdapter.getTotalReadyEnterprise4KSEDNVMeOFSDriveCount();
								if (validSEDDriveCount >= RaidLevel
										.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
									return true;
								}
							}
						}
					} else {
						// Same rule for non-4K NVMe drives using the 512 counters.
						if (ccodeAdapter
								.getReadyNVMe512DriveCount() >= RaidLevel
										.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
							if (!ccodeHardDrive.isSelfEncryptingDrive()) {
								return true;
							} else if (!ccodeAdapter.isControllerSEDEncryption()) {
								return true;
							}

							int validSEDDriveCount;
							if (ccodeHardDrive.getSedType() == 0) {
								validSEDDriveCount = ccodeAdapter.getTotalReadyOpal512SEDNVMeMCHPOwnedDriveCount()
										+ ccodeAdapter.getTotalReadyOpal512SEDNVMeOFSDriveCount();
								if (validSEDDriveCount >= RaidLevel
										.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
									return true;
								}
							} else if (ccodeHardDrive
									.getSedType() == 1) {
								validSEDDriveCount = ccodeAdapter.getTotalReadyEnterprise512SEDNVMeMCHPOwnedDriveCount()
										+ ccodeAdapter.getTotalReadyEnterprise512SEDNVMeOFSDriveCount();
								if (validSEDDriveCount >= RaidLevel
										.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
									return true;
								}
							}
						}
					}
				} else if (ccodeHardDrive
						.getInterfaceType() == 2) {
					// Interface 2 splits into spinning and non-spinning drives, each with 4K and
					// 512 counters and the same self-encryption rule.
					if (!ccodeHardDrive.isNonSpinning()) {
						// Spinning interface-2 drives: "4K" versus any other block size picks the
						// counter.
						if (ccodeHardDrive.getBlockSizeAsString().equals("4K")) {
							if (ccodeAdapter.getReadySATA4kDriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSATA4KSEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSATA4KSEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						} else {
							if (ccodeAdapter.getReadySATA512DriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSATA512SEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSATA512SEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSATA512SEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSATA512SEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						}
					} else {
						// Non-spinning interface-2 drives use their own 4K and 512 counters.
						if (ccodeHardDrive.getBlockSizeAsString().equals("4K")) {
							if (ccodeAdapter.getReadySATASSD4kDriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSATA4KSEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSATA4KSEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSATA4KSEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						} else {
							if (ccodeAdapter
									.getReadySATASSD512DriveCount() >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSATA512SEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSATA512SEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSATA512SEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSATA512SEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						}
					}
				} else { 					
					// Every interface other than 8 and 2, including unknown ones, is checked
					// against the SAS counters.
					if (!ccodeHardDrive.isNonSpinning()) {
						// Spinning drives on this path: "4K" versus any other block size picks the
						// SAS counter.
						if (ccodeHardDrive.getBlockSizeAsString().equals("4K")) {
							if (ccodeAdapter.getReadySAS4kDriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSAS4KSEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSAS4KSEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						} else {
							if (ccodeAdapter.getReadySAS512DriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSAS512SEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSAS512SEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSAS512SEDHDDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSAS512SEDHDDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}
							}
						}
					} else {
						if (ccodeHardDrive.getBlockSizeAsString().equals("4K")) {
							if (ccodeAdapter.getReadySASSSD4kDriveCount() >= RaidLevel
									.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSAS4KSEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSAS4KSEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {

										return true;
									}
								}

							}

						} else {
							if (ccodeAdapter
									.getReadySASSSD512DriveCount() >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
								if (!ccodeHardDrive.isSelfEncryptingDrive()) {
									return true;
								} else if (!ccodeAdapter.isControllerSEDEncryption()) {
									return true;
								}

								int validSEDDriveCount;
								if (ccodeHardDrive.getSedType() == 0) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyOpalSAS512SEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyOpalSAS512SEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								} else if (ccodeHardDrive
										.getSedType() == 1) {
									validSEDDriveCount = ccodeAdapter.getTotalReadyEnterpriseSAS512SEDSSDMCHPOwnedDriveCount()
											+ ccodeAdapter.getTotalReadyEnterpriseSAS512SEDSSDOFSDriveCount();
									if (validSEDDriveCount >= RaidLevel
											.getSmartArrayMinimumDriveCount(this.raidLevel.get())) {
										return true;
									}
								}

							}
						}
					}
				}
			}
		}
		// Reached when the adapter is null, a count is short, or an encrypting drive's type is
		// neither 0 nor 1.
		return false;
	}

	/**
	 * Check whether to render logical device or not.
	 * 
	 * @return renderLDiskTree
	 */
	public boolean isRenderLDiskTree() {
		return this.renderLDiskTree;
	}

	/**
	 * Returns render pDiskTree (boolean) check box status
	 * 
	 * @return renderPDiskTree
	 */
	public boolean isRenderPDiskTree() {
		return this.renderPDiskTree;
	}

	/**
	 * @return the selectAll
	 */
	public boolean isSelectAll() {
		return this.selectAll;
	}

	/**
	 * @return the selectedDriveInMixedMode
	 */
	public boolean isSelectedDriveInMixedMode() {
		return this.selectedDriveInMixedMode;
	}

	/**
	 * @return showDeviceTypeFilter
	 */
	public boolean isShowDeviceTypeFilter() {
		return this.showDeviceTypeFilter;
	}

	/**
	 * Checks whether the selected tree node is a Smart Array controller
	 * 
	 * @return <b>true</b> if the selected controller is a Smart Array controller, <b>false</b> otherwise
	 */
	public boolean isSmartArrayController() {
		final TreeNode treeNode = ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode();
		if (treeNode != null) {
			final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();
			if (selectedNode.getRaidObject() instanceof CcodeAdapter) {
				CcodeAdapter ccodeAdapter = (CcodeAdapter) selectedNode.getRaidObject();
				if (ccodeAdapter.supports(203)) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Lists all the drives supported for Software RAID
	 * @param ccodeAdapter
	 * @param ccodeHardDrive
	 * @param parentNode
	 * @param currentNode
	 */
	private void listDrivesForSoftwareRaid(CcodeAdapter ccodeAdapter, final CcodeHardDrive ccodeHardDrive,
			final TreeNode parentNode, final TreeNode currentNode) {
		// Applies the eligibility rules to one drive sitting directly under the PhysicalDevices
		// container on feature-259 adapters. It differs from the group path: there is no
		// function-mode or connector test, and no "Data Locked" test for encrypted drives.
		synchronized (LOCK) {
			// A null adapter or drive ends the check with no row and no count.
			if(ccodeAdapter == null) {
				LOGGER.trace("ccodeAdapter is null");
				return;
			}
			
			if(ccodeHardDrive == null) {
				LOGGER.trace("ccodeHardDrive is null");
				return;
			}
			
			// Null nodes are only logged. A null currentNode then throws at the getData call
			// below.
			if(parentNode == null) {
				LOGGER.trace("parentNode is null");
			}
			
			if(currentNode == null) {
				LOGGER.trace("currentNode is null");
			}
			

			// Drives whose status reads "Failed Due To PSA" are skipped here too.
			if (ccodeHardDrive.getSmartArrayPDStatus()
					.equalsIgnoreCase("Failed Due To PSA")) {
				return;
			}
			// The helper supplies the size strings that addPhysicalDeviceToTree shows in the row.
			final PDiskHelper helper = (PDiskHelper) ((MaxViewNode) currentNode.getData()).getHelper();

			// Feature tests here read the drive's own adapter, while the later 275,
			// spare-activation and ready-list checks use the adapter argument.
			if (ccodeHardDrive.getAdapter()
					.supports(192)) {
				// Checks for OPAL SED support
				if (ccodeHardDrive.getAdapter()
						.supports(253)
						&& ccodeHardDrive.getAdapter()
								.supports(254)) {
					if (((ccodeHardDrive.isContainsOSPartition()
							&& !ccodeHardDrive.isContainsOnlyReservedPartition())
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase(
											"Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType().contains(
									"Unsupported for RAID Configuration"))) {
						return;
					}
				} else {
					if (((ccodeHardDrive.isContainsOSPartition()
							&& !ccodeHardDrive.isContainsOnlyReservedPartition())
							|| (ccodeHardDrive
									.getInterfaceType() == 8)
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase(
											"Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType().contains(
									"Unsupported for RAID Configuration"))) {
						return;
					}
				}
			} else {
				// Checks for OPAL SED support
				if (ccodeHardDrive.getAdapter()
						.supports(253)
						&& ccodeHardDrive.getAdapter()
								.supports(254)) {
					// Without feature 192, 4096-byte drives are rejected whether or not features
					// 253 and 254 are present.
					if (((ccodeHardDrive
							.getBlockSize() == 4096L)
							|| (ccodeHardDrive
									.isContainsOSPartition()
									&& !ccodeHardDrive.isContainsOnlyReservedPartition())
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase(
											"Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType().contains(
									"Unsupported for RAID Configuration"))) {
						return;
					}
				} else {
					if (((ccodeHardDrive
							.getBlockSize() == 4096L)
							|| (ccodeHardDrive
									.isContainsOSPartition()
									&& !ccodeHardDrive.isContainsOnlyReservedPartition())
							|| (ccodeHardDrive
									.getInterfaceType() == 8)
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase(
											"Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType().contains(
									"Unsupported for RAID Configuration"))) {
						return;
					}
				}
			}

			// With feature 275, multi-actuator drives are rejected here too.
			if ((ccodeAdapter.supports(275)
					&& ccodeHardDrive.isMultiActuatorDrive())) {
				return;
			}

			// Readiness: either ready in the adapter's list, or state 255 with configuration
			// "Unassigned" while spare activation is off; in both cases the drive must show no
			// progress.
			if ((!ccodeAdapter.isSpareActivationMode()
					&& ccodeHardDrive.getState() == 255
					&& ccodeHardDrive.getDriveConfigurationType()
							.equals("Unassigned")
					|| ccodeAdapter.getReadyDrives().contains(ccodeHardDrive))
					&& !ccodeHardDrive.hasProgress()) {
				// Failing the minimum-count test returns before counting, so scarce drives add
				// nothing to the map.
				if (!isEnoughSimilarDrivesAvailable(ccodeHardDrive)) {
					return;
				}
				// The same key building as the group path, with negative SMR types counted as 0
				// for unknown interfaces.
				final int interfaceType = ccodeHardDrive.getInterfaceType();
				final int smrDriveType = ccodeHardDrive.getSMRDriveType();

				if (interfaceType == Integer.MAX_VALUE
						&& smrDriveType < 0) {
					/*
					 * Unknown interface with a negative SMR type is counted with SMR type 0.
					 */
					setDeviceInterfaceTypes(
							ChannelBase
									.getDisplayType(Integer.MAX_VALUE),
							ccodeHardDrive.isNonSpinning(), 0,
							ccodeHardDrive.getBlockSizeAsString(), ccodeHardDrive.isDriveOnBootConnector(),
							ccodeHardDrive.isSelfEncryptingDrive(), ccodeHardDrive.getSedTypeInString(),
							ccodeAdapter.isControllerSEDEncryption());
				} else {
					setDeviceInterfaceTypes(ChannelBase.getDisplayType(interfaceType),
							ccodeHardDrive.isNonSpinning(), smrDriveType,
							ccodeHardDrive.getBlockSizeAsString(), ccodeHardDrive.isDriveOnBootConnector(),
							ccodeHardDrive.isSelfEncryptingDrive(),
							ccodeHardDrive.getSedTypeInString(), ccodeAdapter.isControllerSEDEncryption());
				}
				// Encrypted drives with security status 1 are neither listed nor refused with a
				// message, but they have already been counted.
				if (ccodeHardDrive.isSelfEncryptingDrive()) {
					/**
					 * If the drive is not locked then only we can add the SED drive to
					 * physical device list so the physical device can be used in
					 * creating LD.
					 */
					if (ccodeHardDrive.getSedSecurityStatus() != 1) {
						
						// With feature 267 and controller encryption, the ownership rule applies:
						// the owner marker present without "Foreign", or original factory state.
						if (ccodeAdapter.supports(267) && ccodeAdapter.isControllerSEDEncryption()) {

							/** A MCHP owned SED drive which is not foreign, or a drive in
								original factory state, can be used in Create LD.*/
							if (MaxviewUtil.containsIgnoreCase(
									"MCHP",
									ccodeHardDrive.getSedOwnershipStatus())
									&& !(JCRMUtil.containsIgnoreCase("Foreign",
											ccodeHardDrive.getSedOwnershipStatus()))) {
								addPhysicalDeviceToTree(currentNode,
										ccodeHardDrive, parentNode,
										helper);
							} else if(ccodeHardDrive.isOriginalFactoryState()) {
								addPhysicalDeviceToTree(currentNode,
										ccodeHardDrive, parentNode,
										helper);
							}

						} else {
							// Without controller encryption, every unlocked encrypted drive is
							// listed.
							addPhysicalDeviceToTree(currentNode,
									ccodeHardDrive, parentNode,
									helper);
						}
					}
				} else {
					addPhysicalDeviceToTree(currentNode,
							ccodeHardDrive, parentNode,
							helper);
				}
			}
		}
	}


	/**
	 * Toggles selection of all physical devices in the list.
	 */
	public void onChangeSelectAllCheck() {
		// Handles the select-all check box. A click count is toggled, so odd counts select and
		// even counts clear the drive rows in pdiskList. At level 16 selection stops at the room
		// left for logical drives. onSelect then refreshes the messages and the Next button.
		synchronized (LOCK) {
			// Math.addExact throws ArithmeticException at int overflow; nothing here catches it.
			this.onChangeSelectAllCheckCount.set(Math.addExact(this.onChangeSelectAllCheckCount.get(), 1));

			// A count at or below 0, possible after setOnChangeSelectAllCheckCount with a negative
			// value, leaves selectAll unchanged.
			if (this.onChangeSelectAllCheckCount.get() > 0) {
				if (this.onChangeSelectAllCheckCount.get() % 2 == 0) {
					this.setSelectAll(false);
				} else {
					this.setSelectAll(true);
				}
			}

			int numberOfDrivesSelected = 0;
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			// Reads the adapter's logical drive limit and current count to work out how many more
			// logical devices fit.
			final CcodeAdapterLimits limits = (CcodeAdapterLimits) adapter.getLimits();
			final int totalNumberOfExistingLogicals = adapter.getLogicalDriveCount();
			final int maximumLogicalDeviceCount = limits.getiMaxLogicalDrives();

			if (this.pdiskList != null) {
				for (final RaidMemberList physicalDevice : this.pdiskList) {
					if (physicalDevice.getRaidObject() instanceof CcodeHardDrive) {
						
						// Only drive rows are changed. The running count goes up when selecting
						// and down when clearing.
						if (this.isSelectAll()) {
							physicalDevice.setSelected(true);
							numberOfDrivesSelected++;

						} else {
							physicalDevice.setSelected(false);
							// When clearing, the count goes negative, so the stop below can
							// trigger only if the room left is itself zero or negative.
							numberOfDrivesSelected--;

						}
					}

					/*
					 * If the limit of maxLogicalDrives is reached, the remaining drives in
					 * the list shouldn't be allowed to be selected.
					 */
					if ((numberOfDrivesSelected == (maximumLogicalDeviceCount
							- totalNumberOfExistingLogicals)) && (this.raidLevel.get() == 16)) {
						// At level 16, each selected drive apparently maps to one logical device.
						// For example, a limit of 64 with 60 existing stops after 4 rows and
						// leaves the rest unselected.
						break;
					}

				}
			}
			// Called with null; onSelect does not read its event.
			onSelect(null);
		}
	}

	/**
	 * Handles close option of this wizard page
	 */
	public void onClose() {
	}

	/**
	 * @param event
	 */
	public void onNodeCollapse(final NodeCollapseEvent event) {
		// Keeps the model node's expanded state in line with the collapse the user made in the
		// view.
		if (event != null) {
			if (event.getTreeNode() != null) {
				event.getTreeNode().setExpanded(false);
			}
		}
	}

	/**
	 * @param event
	 */
	public void onRowSelect(final SelectEvent<RaidMemberList> event) {

		// A null event is only logged; onSelect still runs.
		if (event == null) {
			LOGGER.trace("event is null");
		}
		// Flags the first pdiskList entry equal to the selected row; an object not found in the
		// list changes nothing.
		if (event != null && event.getObject() instanceof RaidMemberList) {
			final RaidMemberList raidMemberList = event.getObject();
			for (final RaidMemberList eachRaidMemberList : this.pdiskList) {
				if (eachRaidMemberList.equals(raidMemberList)) {
					eachRaidMemberList.setSelected(true);
					break;
				}
			}
		}
		// PrimeFaces select events are AjaxBehaviorEvents, so they can be passed on directly.
		onSelect(event);
	}

	/**
	 * @param event
	 */
	public void onRowToggleSelect(final ToggleSelectEvent event) {

		// A null event is treated like a toggle to unselected and clears every row.
		if (event == null) {
			LOGGER.trace("event is null");
		}
		// Every entry is flagged, including non-drive rows, though getSelectedDrives counts only
		// drives.
		if (event != null && event.isSelected()) {
			for (final RaidMemberList eachRaidMemberList : this.pdiskList) {
				eachRaidMemberList.setSelected(true);
			}
		} else {
			for (final RaidMemberList eachRaidMemberList : this.pdiskList) {
				eachRaidMemberList.setSelected(false);
			}
		}
		onSelect(event);
	}

	/**
	 * @param event
	 */
	@SuppressWarnings("unchecked")
	public void onRowUnSelect(final UnselectEvent<RaidMemberList> event) {
		// A null event is only logged, and onSelect still refreshes the state.
		if (event == null) {
			LOGGER.trace("event is null");
		}
		final WizardBean createNWizBean = (WizardBean) BackingBean
				.getBackingBean("wizardBean");
		// Clears the flag of the first pdiskList entry equal to the unselected row.
		if (event != null && event.getObject() instanceof RaidMemberList) {

			final RaidMemberList raidMemberList = event.getObject();
			for (final RaidMemberList eachRaidMemberList : this.pdiskList) {
				if (eachRaidMemberList.equals(raidMemberList)) {
					eachRaidMemberList.setSelected(false);
					break;
				}
			}
		}
		onSelect(event);
	}

	/**
	 * Handles selection changes of physical devices and updates the help text
	 * and navigation of the wizard.
	 */
	public void onSelect(final AjaxBehaviorEvent event) {

		// Runs after every selection change. It first invalidates later wizard pages, then reads
		// the selection and sets the help text, warning icon and the Next button from it. The
		// event argument is never read.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

		// Pages after this one lose their visited mark and their navigation image, because a new
		// drive set can make their choices stale.
		for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
			if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
				wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
			}
			((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
		}

		final ArrayList<CcodeHardDrive> selectedDrivesList = getSelectedDrives();

		// When every listed row is selected, selectAll is set true. This method never sets it
		// false.
		if (wizardBean.isSmartArrayController()) {
			if (selectedDrivesList.size() == this.pdiskList.size()) {
				this.setSelectAll(true);
			}
		}

		// The help text chosen in this block is always replaced by the warning block below. What
		// lasts from here is the block-size disabling in disablePhysicalsOfDiffBlockSize.
		if ((!selectedDrivesList.isEmpty())) {

			// Block sizes are locked to the first pick only for controllers that fail
			// isSmartArrayController and show block sizes.
			if ((selectedDrivesList.size() == 1) && !wizardBean.isSmartArrayController() && isDisplayBlockSize()) {

				disablePhysicalsOfDiffBlockSize();
			}

			if (wizardBean.isSmartArrayController()) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			} else {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			}

		} else {
			if (wizardBean.isSmartArrayController()) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			} else {
				// With nothing selected on those controllers, every row is enabled again.
				disablePhysicalsOfDiffBlockSize();
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			}
		}

		boolean smrDeviceSelected = false;
		boolean pmrDeviceSelected = false;
		boolean driveInPredictiveFailureState = false;
		boolean isSelectedDrivesWithDifferentSize = false;
		boolean isDriveConnectedToConnectorInMixedMode = false;
		boolean isOptimalDriveSelected = false;
		// getSelectedDrives runs again here, so this flag reflects the flags at this moment.
		final boolean isSEDDriveSelected = isAtleastOneSelectedDriveHasSEDCapability(getSelectedDrives());

		// Scans the selection once, marking state 137, state 255, mixed-mode connectors and SMR
		// versus non-SMR drives. It compares each drive's size with the next drive's, so every
		// neighbouring pair is checked.
		if (selectedDrivesList.size() > 0) {
			// Points one ahead of count. A single drive runs one pass with no size compare, and
			// two drives go straight to the last-drive block.
			int nextSelectedDriveCount = 1;
			for (int count = 0; count < selectedDrivesList.size(); count++) {
				CcodeHardDrive selectedDrive = selectedDrivesList.get(count);
				// State 137 sets the optimal-drive flag, which later adds the optimal-drive
				// warning.
				if (selectedDrive
						.getState() == 137) {
					isOptimalDriveSelected = true;
				}

				if (isDriveConnectorInMixedMode(selectedDrive)) {
					isDriveConnectedToConnectorInMixedMode = true;
				}
				// A positive SMR type counts as SMR and exactly 0 as non-SMR. Negative types mark
				// neither, so they never trigger the mix warning.
				if (selectedDrive
						.getSMRDriveType() > 0) {
					smrDeviceSelected = true;
				} else if (selectedDrive
						.getSMRDriveType() == 0) {
					pmrDeviceSelected = true;
				}

				// State 255 is the same state the readiness test accepts for unassigned drives, so
				// such drives can be picked here and still raise the warning.
				if (selectedDrive.getState() == 255) {
					driveInPredictiveFailureState = true;
				}

				// Compares neighbours while the next drive is not the last. For example, sizes
				// 100, 100, 200 compare index 0 with 1 here, and the last-drive block then
				// compares index 2 with 1, which differs.
				if (nextSelectedDriveCount < selectedDrivesList.size() - 1) {
					if (selectedDrive.getSize() != selectedDrivesList.get(nextSelectedDriveCount).getSize()) {
						isSelectedDrivesWithDifferentSize = true;
					}
				}

				// After the loop finishes i.e for selectedDrivesList.size()-1 last
				// iteration, the last element in list is not checked for the
				// above conditions, hence the code below is added to
				// handle it.
				if (nextSelectedDriveCount == selectedDrivesList.size() - 1) {
					// When the next index is the last one, the last drive gets the same checks and
					// the loop breaks. This happens when count is two less than the size.
					selectedDrive = selectedDrivesList.get(nextSelectedDriveCount);
					if (selectedDrive.getState() == 137) {
						isOptimalDriveSelected = true;
					}
					if (isDriveConnectorInMixedMode(selectedDrive)) {
						isDriveConnectedToConnectorInMixedMode = true;
					}
					if (selectedDrive.getSMRDriveType() > 0) {
						smrDeviceSelected = true;
					} else if (selectedDrive
							.getSMRDriveType() == 0) {
						pmrDeviceSelected = true;
					}

					if (selectedDrive
							.getState() == 255) {
						driveInPredictiveFailureState = true;
					}
					// Closes the pairwise chain by comparing the last drive with the one before
					// it.
					if (selectedDrive.getSize() != selectedDrivesList
							.get(nextSelectedDriveCount - 1).getSize()) {
						isSelectedDrivesWithDifferentSize = true;
					}
					break;
				}
				nextSelectedDriveCount++;
			}
		}

		// At level 16 only predictive failure and self-encryption choose the message; the four
		// branches cover every combination of the two flags.
		if (this.raidLevel.get() == 16) {
			if (!driveInPredictiveFailureState && !isSEDDriveSelected) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			} else if (driveInPredictiveFailureState && isSEDDriveSelected) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning") +
						" " +
						MaxviewUtil
								.getMsgNls()
								.getString("createLogicalDeviceSelectedSEDWarning"));
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			} else if (driveInPredictiveFailureState && !isSEDDriveSelected) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning"));
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			} else if (!driveInPredictiveFailureState && isSEDDriveSelected) {
				wizardBean.setHelpText(
						MaxviewUtil
								.getMsgNls()
								.getString("createLogicalDeviceSelectedSEDWarning"));
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			}
		} else {
			// For other levels the first match wins, in this order: SMR mixed with non-SMR,
			// differing sizes, optimal drive, predictive failure, mixed-mode connector, then the
			// plain help. Self-encryption and mixed-mode texts are appended within the earlier
			// branches.
			if (smrDeviceSelected && pmrDeviceSelected) {
				if (isDriveConnectedToConnectorInMixedMode) {
					if (isSEDDriveSelected) {
						// selectRaidMembersSMRWarning<br>createLogicalDeviceSelectedSEDWarning<br>connectorInMixedModeWarning
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectRaidMembersSMRWarning") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));

					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectRaidMembersSMRWarning") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));
					}

				} else {
					if (isSEDDriveSelected) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectRaidMembersSMRWarning") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning"));
					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectRaidMembersSMRWarning"));
					}
				}
				// Every SMR-mix message uses the warning icon.
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
				// Only the SMR-mix case sets restoreConfig, and nothing in this method clears it
				// again.
				wizardBean.setRestoreConfig(true);
			} else if (isSelectedDrivesWithDifferentSize) {
				// For differing sizes, the optimal-drive text is added only when no mixed-mode
				// connector and no self-encrypting drive is involved.
				if (isDriveConnectedToConnectorInMixedMode) {
					if (isSEDDriveSelected) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectDevicesOfDifferentSizes") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));
					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectDevicesOfDifferentSizes") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));
					}
				} else {
					if (isSEDDriveSelected) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectDevicesOfDifferentSizes") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning"));
					} else if (isOptimalDriveSelected) {
						// The optimal warning comes first and the size warning follows on a new
						// line.
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("optimalDriveWarningMessageForArc") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("selectDevicesOfDifferentSizes"));
					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls()
										.getString("selectDevicesOfDifferentSizes"));
					}
				}
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			} else if (isOptimalDriveSelected) {
				// Reached when no size difference or SMR mix exists but a drive has state 137.
				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
				wizardBean.setHelpText(
						MaxviewUtil.getMsgNls().getString("optimalDriveWarningMessageForArc"));
			} else if (driveInPredictiveFailureState) {
				// For predictive failure, the self-encryption and mixed-mode texts are appended as
				// needed, separated by line breaks.
				if (isDriveConnectedToConnectorInMixedMode) {
					if (isSEDDriveSelected) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));
					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning") +
										"<br>" +
										MaxviewUtil.getMsgNls()
												.getString("connectorInMixedModeWarning"));
					}
				} else {
					if (isSEDDriveSelected) {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning") +
										"<br>" +
										MaxviewUtil
												.getMsgNls()
												.getString("createLogicalDeviceSelectedSEDWarning"));
					} else {
						wizardBean.setHelpText(
								MaxviewUtil.getMsgNls().getString("predictiveFailureDriveWarning"));
					}
				}

				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			} else if (isDriveConnectedToConnectorInMixedMode) {
				// The mixed-mode message joins its two texts with a space, where the other
				// branches use "<br>".
				if (isSEDDriveSelected) {
					wizardBean.setHelpText(
							MaxviewUtil.getMsgNls()
									.getString("createLogicalDeviceSelectedSEDWarning") +
									" " +
									MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning"));
				} else {
					wizardBean.setHelpText(
							MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning"));
				}

				wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
				wizardBean.setWarningIcon(true);
			} else if (wizardBean.isSmartArrayController()) {
				// With no warning, the help text depends on isSmartArrayController.
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			} else {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectRaidMembersHelp"));
				wizardBean.setHelpImageURL("");
				wizardBean.setWarningIcon(false);
			}
		}

		// Marks the page changed so later steps treat the drive set as new.
		this.setChanged(true);
		// Next is enabled only when at least one drive row is selected; the selection is
		// recomputed a third time for this.
		if(getSelectedDrives().size() > 0) {
			wizardBean.setDisableNext(false);
		}
		else {
			wizardBean.setDisableNext(true);
		}
	}
	
	/**
	 * Updates physical devices grid based on the interface type selected.
	 */
	public void onSelectInterfaceType() {
		// Applies the chosen interface key. It clears every selection, splits the key on spaces to
		// recover protocol, media, SMR type, block size and boot-port flag, and passes them to
		// showDevicesByType. "All" goes to showAllDevicesByType instead.
		try {
			// Resetting selectAll and its counter keeps the select-all box in step with the
			// freshly cleared rows.
			this.setSelectAll(false);
			this.onChangeSelectAllCheckCount.set(0);
			this.selectedDrives.clear();
			this.selectedPDiskList.clear();
			if (this.pdiskList != null) {
				for (final RaidMemberList raidMemberList : this.pdiskList) {
					raidMemberList.setSelected(false);
				}
			}
			// A null key stops here, after the selections are already cleared, and leaves
			// pdiskList unchanged.
			final String selectedInterfaceType = this.getSelectedInterfaceType();

			if (selectedInterfaceType == null) {
				LOGGER.error("Selected Interface Type is Null");
				return;
			}

			updateAvailableSEDType();

			// Word positions depend on the layout built in setDeviceInterfaceTypes.
			final String[] splitValues = selectedInterfaceType.split(" ");
			// Keys holding "SED" come from controller-encrypted drives and carry two extra words,
			// "SED" and the type text, before the media word.
			if (MaxviewUtil.containsIgnoreCase("SED", selectedInterfaceType)) {
				// These comparisons use whole-key equality, so an SMR key with a block size or
				// suffix leaves the zoned type at 0.
				if (selectedInterfaceType.startsWith("SMR")) {
					int smrDriveZonedType = 0;
					if (selectedInterfaceType.equalsIgnoreCase("SMR HDD (Drive Managed)")) {
						smrDriveZonedType = 1;

					}
					if (selectedInterfaceType.equalsIgnoreCase("SMR HDD (Host Aware)")) {
						smrDriveZonedType = 2;
					}

					if (selectedInterfaceType.equalsIgnoreCase("SMR HDD (Host Managed)")) {
						smrDriveZonedType = 3;
					}

					// A key equal to "BOOT PORT" cannot also start with "SMR", so this branch
					// passes false for the boot-port flag.
					if (selectedInterfaceType.equalsIgnoreCase("BOOT PORT")) {
						showDevicesByType(-1, false, smrDriveZonedType, splitValues[3], true);
					} else {
						showDevicesByType(-1, false, smrDriveZonedType, splitValues[3], false);
					}

				} else {
					// Five words means protocol, "SED", type, media and block size. For example,
					// "NVMe SED <type> SSD 4K" gives protocol 8, non-spinning true and "4K",
					// assuming the type text is a single word.
					if (splitValues.length == 5) {
						int protocol = -1;
						if (splitValues[0].equalsIgnoreCase("SAS")) {
							protocol = 5;
						} else if (splitValues[0].equalsIgnoreCase("SATA")) {
							protocol = 2;
						} else if (splitValues[0].equalsIgnoreCase("NVMe")) {
							protocol = 8;
						}
						// The protocol word maps back to the numeric interface types 5, 2 and 8.
						// An unknown first word leaves -1, which matches only drives that report
						// -1.
						showDevicesByType(protocol, splitValues[3].equalsIgnoreCase("SSD"), 0,
								splitValues[4], false);
					} else if (splitValues.length == 7) {
						// Seven words adds "BOOT PORT", which sets the boot-port flag.
						int protocol = -1;
						if (splitValues[0].equalsIgnoreCase("SAS")) {
							protocol = 5;
						} else if (splitValues[0].equalsIgnoreCase("SATA")) {
							protocol = 2;
						} else if (splitValues[0].equalsIgnoreCase("NVMe")) {
							protocol = 8;
						}
						showDevicesByType(protocol, splitValues[3].equalsIgnoreCase("SSD"), 0,
								splitValues[4], true);
					} else if (selectedInterfaceType
							.equalsIgnoreCase("All")) {
						showAllDevicesByType();
					}
				}
			} else {
				// Plain SMR keys start with their full device type. "SMR HDD (Host Managed) 4K"
				// splits into five words, giving zoned type 3 and block size "4K" from index 4.
				if (selectedInterfaceType.startsWith("SMR")) {
					int smrDriveZonedType = 0;
					// startsWith lets the same text match keys that carry a block size and a "BOOT
					// PORT" suffix.
					if (selectedInterfaceType.startsWith("SMR HDD (Drive Managed)")) {
						smrDriveZonedType = 1;

					}
					if (selectedInterfaceType.startsWith("SMR HDD (Host Aware)")) {
						smrDriveZonedType = 2;
					}

					if (selectedInterfaceType.startsWith("SMR HDD (Host Managed)")) {
						smrDriveZonedType = 3;
					}

					// The suffix check keeps boot-port SMR drives apart from the rest.
					if (selectedInterfaceType.endsWith("BOOT PORT")) {
						showDevicesByType(-1, false, smrDriveZonedType, splitValues[4], true);
					} else {
						showDevicesByType(-1, false, smrDriveZonedType, splitValues[4], false);
					}
				} else {

					// Three words is protocol, media and block size. For example, "SAS HDD 512"
					// gives protocol 5, spinning, "512" and no boot port.
					if (splitValues.length == 3) {
						int protocol = -1;
						if (splitValues[0].equalsIgnoreCase("SAS")) {
							protocol = 5;
						} else if (splitValues[0].equalsIgnoreCase("SATA")) {
							protocol = 2;
						} else if (splitValues[0].equalsIgnoreCase("NVMe")) {
							protocol = 8;
						}
						// Non-SMR keys filter on SMR type 0, so a drive listed for them must
						// report exactly 0.
						showDevicesByType(protocol, splitValues[1].equalsIgnoreCase("SSD"), 0,
								splitValues[2], false);
					} else if (splitValues.length == 5) {
						// Five words without "SED" is protocol, media, block size and "BOOT PORT",
						// for example "SATA SSD 4K BOOT PORT".
						int protocol = -1;
						if (splitValues[0].equalsIgnoreCase("SAS")) {
							protocol = 5;
						} else if (splitValues[0].equalsIgnoreCase("SATA")) {
							protocol = 2;
						} else if (splitValues[0].equalsIgnoreCase("NVMe")) {
							protocol = 8;
						}
						// "All" is one word, so it falls past both length tests to this check.
						showDevicesByType(protocol, splitValues[1].equalsIgnoreCase("SSD"), 0,
								splitValues[2], true);
					} else if (selectedInterfaceType
							.equalsIgnoreCase("All")) {
						showAllDevicesByType();
					}
				}
			}
			
			// Resets the help text to the plain prompt after each filter change.
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectSmartRaidMembersHelp"));
			wizardBean.setHelpImageURL("");
			wizardBean.setWarningIcon(false);
			// selectedDrives was cleared at the top and is not refilled here, so this test sees an
			// empty list and Next stays disabled until onSelect runs.
			if(selectedDrives.size() > 0) {
				wizardBean.setDisableNext(false);
			}
			else {
				wizardBean.setDisableNext(true);
			}
		} catch (UnsupportedOperationException | MissingResourceException | ClassCastException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * 
	 * Handles On Select Logical Device operations
	 */
	public void onSelectLDisk() { 
		// Used when a logical device is picked instead of drives. It invalidates later pages the
		// same way onSelect does and marks the page changed, without touching drive selection.
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
			if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
				wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
			}
			((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
		}
		this.setChanged(true);

	}

	/**
	 * @param arraysWithRaidZero
	 *            the arraysWithRaidZero to set NON NLS
	 */
	public void setArraysWithRaidZero(final boolean arraysWithRaidZero) {
		// Trace output only; the value is stored either way.
		if (arraysWithRaidZero) {
			LOGGER.trace("arraysWithRaidZero is false");
		}
		this.arraysWithRaidZero = arraysWithRaidZero;
	}

	/**
	 * @param availableInterfaceTypes
	 *            the supported Interface to set NON NLS
	 */
	public void setAvailableInterfaceTypes(final List<String> availableInterfaceTypes) {
		if (availableInterfaceTypes == null) {
			LOGGER.trace("availableInterfaceTypes is null");
		}
		this.availableInterfaceTypes = availableInterfaceTypes;
	}

	/**
	 * Set <b>true</b> if controller has any SSD drive, <b>false</b> otherwise
	 * 
	 * @param checForSsdDrive
	 *            the checkForSsdDrive NON NLS
	 */
	public void setCheckForSsdDrive(final boolean checForSsdDrive) {
		if (checForSsdDrive) {
			LOGGER.trace("checkForSsdDrive is false");
		}
		this.checkForSsdDrive = checForSsdDrive;
	}

	/**
	 * This method will set the completePhysicalDeviceList
	 * 
	 * @param completePhysicalDeviceList
	 */
	public void setCompletePhysicalDeviceList(List<RaidMemberList> completePhysicalDeviceList) {
		if (completePhysicalDeviceList == null) {
			LOGGER.trace("completePhysicalDeviceList is null");
		}
		this.completePhysicalDeviceList = completePhysicalDeviceList;
	}

	/**
	 * This method will set the completePhysicalDeviceTree
	 * 
	 * @param completePhysicalDeviceTree
	 */
	public void setCompletePhysicalDeviceTree(TreeNode completePhysicalDeviceTree) {
		if (completePhysicalDeviceTree == null) {
			LOGGER.trace("completePhysicalDeviceTree is null");
		}
		this.completePhysicalDeviceTree = completePhysicalDeviceTree;
	}

	/**
	 * 
	 * @param protocol
	 * @param isNonSpinning
	 * @param smrDriveZonedType
	 * @param blockSize
	 * @param driveOnBootPortConnector
	 * @param isSEDDrive
	 * @param sedType
	 * @param controllerBasedSEDEncryptionConfigured
	 */
	private void setDeviceInterfaceTypes(String protocol, final boolean isNonSpinning, final int smrDriveZonedType,
			final String blockSize, final boolean driveOnBootPortConnector, final boolean isSEDDrive,
			final String sedType, final boolean controllerBasedSEDEncryptionConfigured) {
		// Builds the interface key for one eligible drive and increments its count in
		// interfaceAndDriveCountMap. The static LOCK makes the read and the put happen as one
		// step.
		synchronized (LOCK) {
			// The media word is "SSD" for non-spinning drives and "HDD" otherwise.
			String ssdOrHdd = "SSD";

			if (!isNonSpinning) {
				ssdOrHdd = "HDD";
			}
			
			// With controller encryption on a self-encrypting drive, the media word becomes "SED
			// <type> SSD" or "SED <type> HDD". That gives these keys their extra words.
			if(controllerBasedSEDEncryptionConfigured && isSEDDrive) {
				ssdOrHdd = "SED " + sedType + " " + ssdOrHdd;
			}
			
			// Normalises the display protocol: text containing "SCSI" becomes "SAS", else "ATA"
			// becomes "SATA", else "NVMe" stays. Other text, such as the unknown-interface
			// display, is used as it is.
			if (protocol.contains("SCSI")) {
				protocol = "SAS";
			} else if (protocol.contains("ATA")) {
				protocol = "SATA";
			} else if (protocol.contains("NVMe")) {
				protocol = "NVMe";
			}
			String deviceType = null;
			// SMR types 1 to 3 replace protocol and media with a fixed device type. Other values,
			// including 0 and negatives, keep the protocol form.
			if (smrDriveZonedType > 0
					&& smrDriveZonedType < 4) {
				switch (smrDriveZonedType) {
					case 1:
						deviceType = "SMR HDD (Drive Managed)";
						break;
	
					case 2:
						deviceType = "SMR HDD (Host Aware)";
						break;
	
					case 3:
						deviceType = "SMR HDD (Host Managed)";
						break;
					default:
						break;
				}
			}
	
			String interfaceType;
			// Only levels 0 and 1 add the "BOOT PORT" suffix. For example, level 1 gives "SAS HDD
			// 512 BOOT PORT", while other levels put boot-port drives under "SAS HDD 512".
			if (this.raidLevel.get() == 0
					|| this.raidLevel.get() == 1) {
				if (deviceType == null) {
					// The block size is the raw text from getBlockSizeAsString, not the "512
					// Bytes" label shown in rows.
					if (driveOnBootPortConnector) {
						interfaceType = protocol + " " + ssdOrHdd
								+ " " + blockSize + " "
								+ "BOOT PORT";
					} else {
						interfaceType = protocol + " " + ssdOrHdd
								+ " " + blockSize;
					}
				} else {
					if (driveOnBootPortConnector) {
						interfaceType = deviceType + " " + blockSize
								+ " " + "BOOT PORT";
					} else {
						interfaceType = deviceType + " " + blockSize;
					}
				}
			} else {
				// Without the suffix, showDevicesByType later asks for boot-port false, so
				// boot-port drives are counted under these keys but not listed.
				if (deviceType == null) {
					interfaceType = protocol + " " + ssdOrHdd
							+ " " + blockSize;
				} else {
					// SMR keys never carry the self-encryption words, since deviceType replaces
					// the media text.
					interfaceType = deviceType + " " + blockSize;
				}
			}
			// A new key starts at 0, so its first drive stores 1.
			int driveCount = 0;
	
			if (this.interfaceAndDriveCountMap.containsKey(interfaceType)) {
				/**
				 * It is fine to use the normal integer here as this portion of code
				 * runs under the lock
				 */
				driveCount = this.interfaceAndDriveCountMap.get(interfaceType);
			}
	
			// addExact throws ArithmeticException on int overflow instead of wrapping to a
			// negative count.
			driveCount = Math.addExact(driveCount, 1);
			interfaceAndDriveCountMap.put(interfaceType, driveCount);
		}
	}

	/**
	 * Sets whether to display the block size or not.
	 * 
	 * @param displayBlockSize
	 *            the displayBlockSize to set NON NLS
	 */
	public void setDisplayBlockSize(final boolean displayBlockSize) {
		if (displayBlockSize) {
			LOGGER.trace("displayBlockSize is false");
		}
		this.displayBlockSize = displayBlockSize;
	}

	/**
	 * @param interfaceAndDriveCountMap
	 *            the interfaceAndDriveCountMap to set NON NLS
	 */
	public void setInterfaceAndDriveCountMap(final Map<String, Integer> interfaceAndDriveCountMap) {
		if (interfaceAndDriveCountMap == null) {
			LOGGER.trace("interfaceAndDriveCountMap is null");
		}
		this.interfaceAndDriveCountMap = interfaceAndDriveCountMap;
	}

	/**
	 * Sets logical device tree root node
	 * 
	 * @param ldiskTree
	 *            the ldiskTree to set NON NLS
	 */
	public void setLdiskTree(final TreeNode ldiskTree) {
		if (ldiskTree == null) {
			LOGGER.trace("ldiskTree is null");
		}
		this.ldiskTree = ldiskTree;
	}

	/**
	 * @param onChangeSelectAllCheckCount
	 *            the onChangeSelectAllCheckCount to set NON NLS
	 */
	public void setOnChangeSelectAllCheckCount(final int onChangeSelectAllCheckCount) {
		// Negative values are stored after the trace. The next select-all click then leaves
		// selectAll as it was while the count is still at or below 0.
		if (onChangeSelectAllCheckCount < 0) {
			LOGGER.trace("onChangeSelectAllCheckCount is in negative");
		}
		this.onChangeSelectAllCheckCount.set(onChangeSelectAllCheckCount);
	}

	/**
	 * 
	 * @param pdiskList
	 */
	public void setPdiskList(final List<RaidMemberList> pdiskList) {
		if (pdiskList == null) {
			LOGGER.trace("pdiskList is null");
		}
		this.pdiskList = pdiskList;
	}

	/**
	 * Sets physical device tree root node
	 * 
	 * @param pdiskTree
	 *            the pdiskTree to set NON NLS
	 */
	public void setPdiskTree(final TreeNode pdiskTree) {
		if (pdiskTree == null) {
			LOGGER.trace("pdiskTree is null");
		}
		this.pdiskTree = pdiskTree;
	}

	/**
	 * @param renderLDiskTree
	 *            the renderLDiskTree to set NON NLS
	 */
	public void setRenderLDiskTree(final boolean renderLDiskTree) {
		if (renderLDiskTree) {
			LOGGER.trace("renderLDiskTree is false");
		}
		this.renderLDiskTree = renderLDiskTree;
	}

	/**
	 * @param renderPDiskTree
	 *            the renderPDiskTree to set NON NLS
	 */
	public void setRenderPDiskTree(final boolean renderPDiskTree) {
		if (renderPDiskTree) {
			LOGGER.trace("renderPDiskTree is false");
		}
		this.renderPDiskTree = renderPDiskTree;
	}

	/**
	 * Sets SelectAll Check box status
	 * 
	 * @param selectAll
	 *            the selectAll to set NON NLS
	 */
	public void setSelectAll(final boolean selectAll) {
		if (selectAll) {
			LOGGER.trace("selectAll is false");
		}
		this.selectAll = selectAll;
	}

	/**
	 * Accepts and discards the value; getSelectedPhysicalDriveCount always recomputes from the row
	 * flags.
	 */
	public void setSelectedDriveCount(final int selectedPhysicalDriveCount) {
	}

	/**
	 * @param selectedDriveInMixedMode
	 *            the selectedDriveInMixedMode to set NON NLS
	 */
	public void setSelectedDriveInMixedMode(final boolean selectedDriveInMixedMode) {
		if (selectedDriveInMixedMode) {
			LOGGER.trace("selectedDriveInMixedMode is false");
		}
		this.selectedDriveInMixedMode = selectedDriveInMixedMode;
	}

	/**
	 * @param selectedInterfaceType
	 */
	public void setSelectedInterfaceType(final String selectedInterfaceType) {
		if (selectedInterfaceType == null) {
			LOGGER.trace("selectedInterfaceType is null");
		}
		this.selectedInterfaceType = selectedInterfaceType;
	}

	/**
	 * Sets the list of selected physical devices list.
	 * 
	 * @param selectedPDiskList
	 *            the selectedPDiskList to set NON NLS
	 */
	public void setSelectedPDiskList(final List<RaidMemberList> selectedPDiskList) {
		if (selectedPDiskList == null) {
			LOGGER.trace("selectedPDiskList is null");
		}
		this.selectedPDiskList = selectedPDiskList;
	}

	/**
	 * @param showDeviceTypeFilter
	 *            the showDeviceTypeFilter to set NON NLS
	 */
	public void setShowDeviceTypeFilter(final boolean showDeviceTypeFilter) {
		if (showDeviceTypeFilter) {
			LOGGER.trace("showDeviceTypeFilter is false");
		}
		this.showDeviceTypeFilter = showDeviceTypeFilter;
	}

	/**
	 * Show all devices based on interface type selected
	 */
	private void showAllDevicesByType() {
		// Lists every drive row without filtering and clears any selection flags on them.
		this.setRenderPDiskTree(true);
		final List<RaidMemberList> pdDiskList = new ArrayList<RaidMemberList>();
		if (this.completePhysicalDeviceList != null) {
			for (final RaidMemberList physicalDevice : this.completePhysicalDeviceList) {
				if (physicalDevice.getRaidObject() instanceof CcodeHardDrive) {
					if (physicalDevice.isSelected()) {
						physicalDevice.setSelected(false);
					}
					// completePhysicalDeviceList holds only drive rows as built by
					// addPhysicalDeviceToTree, so the type test passes for each of them.
					if (pdDiskList.add(physicalDevice)) {
						LOGGER.trace("Added the element");
					}
				}
			}
		}
		// Replacing the list gives the grid a fresh object; any old reference keeps its former
		// contents.
		this.pdiskList = pdDiskList;
	}

	/**
	 * Show devices based on interface type selection
	 * 
	 * @param interfaceType
	 *            - interfaceType selected
	 * @param nonSpinning
	 *            - true if SDD, false otherwise
	 * @param smrDriveZonedType
	 *            - SMR Zoned drive type
	 * @param blockSize
	 *            - block size of the drive
	 * @param bootPort
	 *            - boolean to differentiate between boot port and normal drives
	 *            attached to connectors
	 */
	private void showDevicesByType(final int interfaceType, final boolean nonSpinning, final int smrDriveZonedType,
			final String blockSize, final boolean bootPort) {
		// Copies into a new pdiskList the rows whose interface number, spinning flag, raw block
		// size, SMR type and boot-port flag all equal the arguments. Feature-267 adapters with
		// controller encryption then filter by self-encryption. Each listed row has its selection
		// cleared.
		synchronized (LOCK) {
			CcodeHardDrive drive;
			this.setRenderPDiskTree(true);
			final List<RaidMemberList> pdDiskList = new ArrayList<RaidMemberList>();
			if (this.completePhysicalDeviceList != null) {
				for (final RaidMemberList physicalDevice : this.completePhysicalDeviceList) {
					// The cast assumes every row holds a drive, which addPhysicalDeviceToTree
					// ensures; any other object would throw ClassCastException.
					drive = (CcodeHardDrive) physicalDevice.getRaidObject();
					// All five attributes must match exactly. For example, "SAS HDD 512" requires
					// interface 5, spinning, block text "512", SMR type 0 and no boot connector.
					if ((interfaceType == drive.getInterfaceType()) && (nonSpinning == drive.isNonSpinning())
							&& (blockSize.equals(drive.getBlockSizeAsString()))
							&& (smrDriveZonedType == drive.getSMRDriveType())
							&& (bootPort == drive.isDriveOnBootConnector())) {
						// Without feature 267, or without controller encryption, every matching
						// row is listed.
						if(((CcodeAdapter) drive.getAdapter())
								.supports(267)) {
							if(((CcodeAdapter) drive.getAdapter()).isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive()) {
									// An encrypted drive is listed only when the chosen key
									// contains "SED" and the drive's own type text. After that it
									// must also pass the ownership rule: the owner marker without
									// "Foreign", or original factory state.
									if(MaxviewUtil.containsIgnoreCase("SED",
											this.selectedInterfaceType) 
											&& MaxviewUtil.containsIgnoreCase(
													drive.getSedTypeInString(),
													this.selectedInterfaceType)) {
										
										/** A MCHP owned SED drive which is not foreign, or a drive in
										original factory state, can be used in Create LD.*/	
										if(MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())
												&& !(MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))) {
											// Clears the flag before listing so stale selections
											// do not survive a filter change.
											physicalDevice.setSelected(false);
											if (pdDiskList.add(physicalDevice)) {
												LOGGER.trace("Added the element");
											}
										} else if(drive.isOriginalFactoryState()){
											physicalDevice.setSelected(false);
											if (pdDiskList.add(physicalDevice)) {
												LOGGER.trace("Added the element");
											}
										}

									}
								} else{
									
									/*A non SED drive is listed only when a non SED interface type is selected*/
									if(!MaxviewUtil.containsIgnoreCase("SED", selectedInterfaceType)) {
										// Unencrypted drives are listed only under keys without
										// "SED", so the two groups never appear together.
										physicalDevice.setSelected(false);
										if (pdDiskList.add(physicalDevice)) {
											LOGGER.trace("Added the element");
										}
									}
								}
							} else {
								// Rows are listed without self-encryption filtering when the
								// controller does not encrypt.
								physicalDevice.setSelected(false);
								if (pdDiskList.add(physicalDevice)) {
									LOGGER.trace("Added the element");
								}
							}
						} else {
							physicalDevice.setSelected(false);
							if (pdDiskList.add(physicalDevice)) {
								LOGGER.trace("Added the element");
							}
						}						
					}
				}
			}
			// Assigned inside the lock so readers under LOCK see the list only after it is
			// complete.
			this.pdiskList = pdDiskList;
		}
	}

	/**
	 * Reads every drive of the complete physical device list; the checks currently
	 * have no effect.
	 */
	private void updateAvailableSEDType() {
		// Runs under the shared LOCK so the list is not read while another locked method replaces
		// it.
		synchronized (LOCK) {
			// Each row is cast to a drive; a non-drive row would throw ClassCastException, which
			// onSelectInterfaceType catches.
			for (final RaidMemberList raidMemberList : this.completePhysicalDeviceList) {
				final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();

				if (ccodeHardDrive.getInterfaceType() == 5
						|| ccodeHardDrive.getInterfaceType() == 2
						|| ccodeHardDrive.getInterfaceType() == 8) {
				}
				if (ccodeHardDrive.isSelfEncryptingDrive()) {
				}
				if (ccodeHardDrive.isNonSpinning() || !ccodeHardDrive.isNonSpinning()) {
				}
				if (ccodeHardDrive.getBlockSize() == 4096L || ccodeHardDrive.getBlockSize() == 512L) {
				}
			}
		}
	}

	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	/**
	 * Set by customNext from adapter feature 259 on every visit; the setter only adds a trace
	 * before storing.
	 */
	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {	
		if (softwareRaidSupported) {
			LOGGER.trace("softwareRaidSupported is true");
		}	
		this.softwareRaidSupported = softwareRaidSupported;
	}

	
}
