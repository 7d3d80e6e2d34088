package com.bratavik.maxview.data;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.RemovableDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ScannerDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.TapeDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.pdgroup.pciaddress.PCIeAddressHelper;
import com.bratavik.maxview.pdisk.OtherDeviceHelper;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.util.HelperObjectPool;
import com.bratavik.maxview.util.HelperObjectType;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class GUIDataModel {

	/**
	 * Static, so every instance sees the same set of disconnected hosts. Entries are compared with
	 * the raw server name.
	 */
	private static Set<String> disconnectedHosts = new TreeSet<String>();
	private static Hashtable<String, Double> sizeData = new Hashtable<>();

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Static so builds on different instances cannot overlap.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Maps a node ID to its expanded flag and is refilled from the current tree before each
	 * rebuild. Every node looks itself up by the same ID it is built with. A missing entry, as on
	 * the first build, means collapsed.
	 */
	private Map<String, Boolean> treeNodeIDMap = new ConcurrentHashMap<>();
	// Represents top level of tree
	private TreeNode root = null;
	// Represents enterprise - all systems
	private ManagedSystems managedSystems = null;

	/**
	 * This method forms the entire tree model based on the type/hierarchy of nodes
	 * Also, it sets the appropriate properties of the tree nodes which will be read
	 * when the page is loaded
	 *
	 */
	@SuppressWarnings("rawtypes")
	public void initRoot(ServerCommunicator communicator) {

		LOGGER.debug("Landed in initRoot() method and creating Helper object Instance");

		// Locks on a static object, so every instance serializes its build. The helper pool is a
		// single shared instance that is swapped in the finally block.
		synchronized (LOCK) {

			LOGGER.debug("Inside the synchronized block");
			HelperObjectPool INSTANCE = HelperObjectPool.INSTANCE;

			LOGGER.debug("Creation of Helper object Instance completed");

			RaidSystem cachedConfig = null;
			CcodeAdapter adapter = null;
			BackPlane backplane = null;
			LogicalDrives lDrives = null;
			SmartArrays arrays = null;
			CcodeArray ccodearray = null;
			CcodeLogicalDrive ld = null;
			PhysicalDrives drives = null;
			ChannelBase ch = null;
			CcodeHardDrive drive = null;
			SESEnclosureDevice enclosure = null;

			String id = "";
			String ctlNodeId = "";
			String localHost = "localhost-dummy";

			// Getting the current state of each node whether the node is expanded/collapsed
			LOGGER.debug("Getting the current state of each node whether the node is expanded/collapsed");
			// Expanded/collapsed state must be read from the old tree before its children are
			// cleared at the start of the try. Moving this after the clear loses every user's
			// expansion state on each rebuild.
			mapTreeNodeIdWithTreeExpanded(root);
			LOGGER.debug("Received and stored the current state of each node whether the node is expanded/collapsed");

			// Static and shared by all instances; emptied at the start of each rebuild under the
			// lock.
			sizeData.clear();

			// boolean required for setting the tooltip when the mouse is hovered on log
			// device/phy device
			boolean renderTooltip = false;
			// Only UnsupportedOperationException is caught; anything else leaves the method. The
			// finally block still swaps the helper pool and rebuilds inventory data either way.
			try {

				// clearing the root node children
				root.getChildren().clear();

				// enterprise node/view
				EnterpriseHelper enterHelper = (EnterpriseHelper) INSTANCE.getHelper(HelperObjectType.ENTERPRISE);
				enterHelper.init(managedSystems);

				// createId(null, null) gives the enterprise ID. The same id variable is reused for
				// every node and recomputed just before each lookup.
				id = createId(null, null);
				MaxViewNode enterPriseNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
				// when the tree nodes are created for the first time there wont be any nodes in
				// the map
				if (treeNodeIDMap.get(id) == null) {
					enterPriseNode.setNodeExpanded(false);
				} else {
					enterPriseNode.setNodeExpanded(treeNodeIDMap.get(id));
				}

				// The enterprise node is built before the null check, so the tree always has this
				// top node even with no managed systems.
				TreeNode enterpView = new DefaultTreeNode("enter",
						MaxViewNode.build(enterPriseNode, null, MaxviewUtil.getMsgNls().getString("enterpriseView"),
								getDeviceStatusIcon(0, getHighestSeverityForSystem(managedSystems), false),
								enterHelper, id),
						root);

				if (managedSystems == null) {
					LOGGER.info(
							"no systems found, no need to proceed further to fetch the config and populate the view component");
				} else {

					for (int i = 0; i < managedSystems.getManagedSystems().size(); i++) {
						ManagedSystem managedSystem = (ManagedSystem) managedSystems.getManagedSystems().get(i);
						cachedConfig = managedSystem.getRaidSystemForTree();
						// localHost is reset per system from the server name and may then be
						// changed below. Its initial value is never used.
						localHost = cachedConfig.getServerName();
						String hostIP = "";

						JCRMUtil.getAgentParameters();
						// In the simulator, the hostname is used as the host part of node IDs.
						// Otherwise the managed system's address is used, falling back to
						// getManagedSystemIPAddress.
						if (JCRMAgentParameters.isSimulator()) {
							// Set the simulator host name as host id to proceed
							hostIP = managedSystem.getHostname();
						} else {
							if (managedSystem.getManagedSystemID() != null) {
								if (managedSystem.getManagedSystemID().getHostAddress() != null) {
									hostIP = managedSystem.getManagedSystemID().getHostAddress();
								} else {
									hostIP = getManagedSystemIPAddress(managedSystem);
									// With no usable address the whole system is skipped, and it
									// gets no node and no pie model.
									if (hostIP == null)
										continue;
								}
							} else {
								LOGGER.info("ManagedSystemID is null trying with other method");
								hostIP = getManagedSystemIPAddress(managedSystem);
								if (hostIP == null)
									continue;
							}
						}

						// system node/view
						SystemHelper systemHelper = (SystemHelper) INSTANCE.getHelper(HelperObjectType.SYSTEM);
						systemHelper.init(managedSystem);
						// System node IDs are keyed by address, so two systems with the same
						// address share saved expansion state.
						id = createId(hostIP, null);
						MaxViewNode managedSystemNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
						if (treeNodeIDMap.get(id) == null) {
							managedSystemNode.setNodeExpanded(false);
						} else {
							managedSystemNode.setNodeExpanded(treeNodeIDMap.get(id));
						}

						TreeNode node0 = null;
						String deviceIcon = getDeviceStatusIcon(5, managedSystem.getHighestSeverity(), false);
						// Checked against the raw server name, before any address suffix is
						// appended below. A disconnected host always shows severity 6, whatever
						// its own highest severity is.
						if (disconnectedHosts.contains(localHost)) {
							deviceIcon = getDeviceStatusIcon(5, 6, false);
						}

						if (localHost.contains("localhost")) {
							localHost = localHost + " (" + hostIP + ")";
						}

						node0 = new DefaultTreeNode("host",
								MaxViewNode.build(managedSystemNode, managedSystem, localHost, deviceIcon, systemHelper,
										id),
								enterpView);

						{
							// checking if the system has controller/adapter
							if (cachedConfig.enumerateChildren() != null) {

								ControllerHelper cntlHelper = null;
								TreeNode pdNode = null;

								Enumeration adapters = cachedConfig.enumerateChildren();
								while (adapters.hasMoreElements()) {
									Object obj = adapters.nextElement();

									if (obj == null)
										continue;
									// Only CcodeAdapter children become controller nodes; null and
									// other children are skipped.
									if (!(obj instanceof CcodeAdapter))
										continue;

									adapter = (CcodeAdapter) obj;

									cntlHelper = (ControllerHelper) INSTANCE.getHelper(HelperObjectType.CONTROLLER);
									cntlHelper.init(adapter, managedSystem);

									// Base for every group node ID under this controller: the
									// suffixes _Accelerator, _MaxCachePool, _Arrays,
									// _PhysicalDevices, _Connector<id> and _OtherDevices are
									// appended to it. Changing a suffix drops the saved expansion
									// state for that node.
									ctlNodeId = createId(hostIP, adapter.getAddr());

									TreeNode node00 = null;

									MaxViewNode controllerNode = (MaxViewNode) INSTANCE.getHelper(HelperObjectType.NODE);
									if (treeNodeIDMap.get(ctlNodeId) == null) {
										controllerNode.setNodeExpanded(false);
									} else {
										controllerNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId));
									}

									// The three branches build the same controller node and differ
									// only in the icon code, chosen by capability flags 197 and
									// 222.
									if (adapter.supports(197) && !adapter.supports(222)) {
										node00 = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(20, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												node0);
									} else if (adapter.supports(197) && adapter.supports(222)) {
										node00 = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(25, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												node0);
									} else {
										node00 = new DefaultTreeNode("Controller",
												MaxViewNode
														.build(controllerNode, adapter, adapter.getDisplayName(),
																getDeviceStatusIcon(3, adapter.getHighestSeverity(),
																		adapter.supports(222)), cntlHelper, ctlNodeId),
												node0);
									}

									TreeNode acceleratorPoolNode = null;
									// A 259 adapter gets an accelerator group holding one
									// accelerator node, labeled with index 0. That node carries
									// the adapter itself and the controller helper.
									if (adapter.supports(259)) {

										// Accelerator - Software RAID HBA/IOC, supported controller
										MaxViewNode softwareRAIDAcceleratorPoolNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_Accelerator") == null) {
											softwareRAIDAcceleratorPoolNode.setNodeExpanded(false);
										} else {
											softwareRAIDAcceleratorPoolNode
													.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_Accelerator"));
										}

										acceleratorPoolNode = new DefaultTreeNode("Accelerators",
												MaxViewNode.build(softwareRAIDAcceleratorPoolNode, null,
														JCRMUtil.nls("treeAccelerators"),
														getDeviceStatusIcon(26, adapter.getHighestSeverity(), false),
														null, ctlNodeId + "_Accelerator"),
												node00);

										MaxViewNode softwareRAIDAcceleratorNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap
												.get(ctlNodeId + "_Accelerator_" + adapter.getDisplayID()) == null) {
											softwareRAIDAcceleratorNode.setNodeExpanded(false);
										} else {
											softwareRAIDAcceleratorNode
													.setNodeExpanded(
															treeNodeIDMap.get(
																	ctlNodeId + "_Accelerator_" + adapter.getDisplayID()));
										}

										new DefaultTreeNode("Accelerator",
												MaxViewNode.build(softwareRAIDAcceleratorNode, adapter,
														JCRMUtil.nls("treeAccelerator",
																new Object[] { String.valueOf(0) }),
														getDeviceStatusIcon(27, adapter.getHighestSeverity(), false),
														cntlHelper,
														ctlNodeId + "_Accelerator_" + adapter.getDisplayID()),
												acceleratorPoolNode);
									}

									lDrives = adapter.getLogicalDrivesContainer();
									drives = adapter.getPhysicalDrivesContainer();
									arrays = adapter.getArraysContainer();

									TreeNode maxPoolNode = null;
									// Both this block and the one under 203 can create a
									// MaxCachePool node with the same ID. When both run,
									// maxPoolNode ends up holding the second one, and cache arrays
									// attach there.
									if (adapter.supports(184)) {
										// Max Cache Pool/device group

										MaxViewNode maxCachePoolNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_MaxCachePool") == null) {
											maxCachePoolNode.setNodeExpanded(false);
										} else {
											maxCachePoolNode
													.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_MaxCachePool"));
										}

										maxPoolNode = new DefaultTreeNode("MaxCachePool",
												MaxViewNode.build(maxCachePoolNode, null,
														MaxviewUtil.getMsgNls().getString("maxCacheContainer"),
														getDeviceStatusIcon(7, getHighestSeverityForMaxCacheGroup(
																lDrives), false),
														null, ctlNodeId + "_MaxCachePool"),
												node00);
									}

									TreeNode arrayNode = null;

									if (adapter.supports(203)) {

										// Max Cache Pool/device group
										if (adapter.supports(209) && adapter.getFuncMode() != 2) {
											MaxViewNode maxCachePoolNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_MaxCachePool") == null) {
												maxCachePoolNode.setNodeExpanded(false);
											} else {
												maxCachePoolNode
														.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_MaxCachePool"));
											}

											maxPoolNode = new DefaultTreeNode("MaxCachePool",
													MaxViewNode.build(maxCachePoolNode, null,
															MaxviewUtil.getMsgNls().getString("maxCacheContainer"),
															getDeviceStatusIcon(7,
																	getHighestSeverityForMaxCacheGroup(lDrives), false),
															null, ctlNodeId + "_MaxCachePool"),
													node00);
										}

										// Function mode 2 gets no array group node, so arrayNode
										// stays null for this controller.
										if (adapter.getFuncMode() != 2) {
											// Array group node
											MaxViewNode arrayGroupNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_Arrays") == null) {
												arrayGroupNode.setNodeExpanded(false);
											} else {
												arrayGroupNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_Arrays"));
											}

											arrayNode = new DefaultTreeNode("Arrays",
													MaxViewNode
															.build(arrayGroupNode, arrays,
																	MaxviewUtil.getMsgNls()
																			.getString("arrayAndLogicalDevices"),
																	getDeviceStatusIcon(22,
																			getHighestSeverityForArrayGroup(arrays),
																			false),
																	null, ctlNodeId + "_Arrays"),
													node00);
										}

									}

									// Physical device group node
									MaxViewNode physicalGroupNode1 = (MaxViewNode) INSTANCE
											.getHelper(HelperObjectType.NODE);
									if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices") == null) {
										physicalGroupNode1.setNodeExpanded(false);
									} else {
										physicalGroupNode1
												.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices"));
									}

									pdNode = new DefaultTreeNode("PhysicalDevices",
											MaxViewNode
													.build(physicalGroupNode1, null,
															MaxviewUtil.getMsgNls().getString("physicalDevices1"),
															getDeviceStatusIcon(9, getHighestSeverityForPDGroup(adapter),
																	false),
															null, ctlNodeId + "_PhysicalDevices"),
											node00);

									// Unconfigured NVMEe devices
									if (adapter.supports(259)) {

										MaxViewNode unconfiguredDeviceGroupNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										// Per-address child IDs append the PCI address with no
										// separator. Missing NVMe nodes use the
										// "_PhysicalDevices_" prefix instead, so the same address
										// keeps separate state in each group.
										if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_UnconfiguredDevices") == null) {
											unconfiguredDeviceGroupNode.setNodeExpanded(false);
										} else {
											unconfiguredDeviceGroupNode
													.setNodeExpanded(treeNodeIDMap.get(
															ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"));
										}

										TreeNode unconfiguredDrives = new DefaultTreeNode("UnconfiguredDevices",
												MaxViewNode.build(unconfiguredDeviceGroupNode, null,
														"Unconfigured Devices",
														getDeviceStatusIcon(28,
																getHighestSeverityForNVMePCIeAddressGroup(adapter),
																false),
														null, ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"),
												pdNode);

										List<PCIeNVMeDriveManagement> unconfiguredPCIeNVMeList = adapter
												.getUnconfiguredPCIeNVMeDriveList();

										for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : unconfiguredPCIeNVMeList) {
											MaxViewNode pciAddressMaxViewNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"
													+ pcieNVMeDriveManagement.getPciAddress()) == null) {
												pciAddressMaxViewNode.setNodeExpanded(false);
											} else {
												pciAddressMaxViewNode
														.setNodeExpanded(
																treeNodeIDMap.get(ctlNodeId
																		+ "_PhysicalDevices_UnconfiguredDevices"
																		+ pcieNVMeDriveManagement.getPciAddress()));
											}

											PCIeAddressHelper unconfiguredPCIeAddressHelper = (PCIeAddressHelper) INSTANCE
													.getHelper(HelperObjectType.PCIADDRESS);
											unconfiguredPCIeAddressHelper.init(adapter, pcieNVMeDriveManagement);
											new DefaultTreeNode("NVMePCIAddress",
													MaxViewNode.build(pciAddressMaxViewNode, pcieNVMeDriveManagement,
															pcieNVMeDriveManagement.getPciAddress(),
															getDeviceStatusIcon(29, getHighestSeverityForNVMePCIeAddress(
																	pcieNVMeDriveManagement), true),
															unconfiguredPCIeAddressHelper,
															ctlNodeId + "_PhysicalDevices_UnconfiguredDevices"
																	+ pcieNVMeDriveManagement.getPciAddress()),
													unconfiguredDrives);
										}

									}

									// connector nodes for other devices on the bus
									ArrayList<String> connDispList = new ArrayList<String>();
									// n counts the filled connNodes slots; otherDevNode holds the
									// other-devices slot index.
									int n = 0, otherDevNode = 0;

									Vector otherDev = new Vector();
									SortedSet<SASConnector> connectors = adapter.getSASConnectors();
									Iterator connectorsItr = connectors.iterator();

									ArrayList<TreeNode> enclsrList = new ArrayList<TreeNode>();
									ArrayList<TreeNode> backplaneList = new ArrayList<TreeNode>();

									TreeNode node = null;
									TreeNode[] connNodes = null;

									// splitting all non-dasd type devices from vector
									Vector physicalDrives;

									// Fetching all the physical devices
									physicalDrives = adapter.getPhysicalDeviceCollection(null);
									// Tape drives without a connector ID, removable drives and
									// scanners are collected for the other-devices group. Tape
									// drives that have a connector ID are placed under a connector
									// later, with the channel's tapes.
									for (int physicalDevices = 0; physicalDevices < physicalDrives
											.size(); physicalDevices++) {

										Object device = physicalDrives.get(physicalDevices);
										if ((device instanceof TapeDrive && !((TapeDrive) device).isHasConnectorID())
												|| (device instanceof RemovableDrive)
												|| (device instanceof ScannerDevice)) {
											if (otherDev.add(device)) {
												LOGGER.trace("Added the element");
											}
										}

									}

									// other device nodes have to be created even if no connector is present
									connNodes = new TreeNode[(connectors.size() == 0) ? 1
											: connectors.size() + otherDev.size()];

									// checking if controller supports smart array
									if (adapter.supports(203)) {

										// getting only enclosure type device from the collection
										Vector enclosureDevices = adapter
												.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));

										// The enclosure object sorting based on the enclosure id
										Object[] enclosureArray = enclosureDevices.toArray();

										// Exchange sort by enclosure ID, ascending. Entries that
										// are not SES enclosures are never moved.
										for (int k = 0; k < enclosureArray.length - 1; k++) {
											for (int l = k + 1; l < enclosureArray.length; l++) {

												SESEnclosureDevice enclsrPrev = null;

												SESEnclosureDevice enclsrNext = null;

												if (enclosureArray[k] instanceof SESEnclosureDevice)
													enclsrPrev = (SESEnclosureDevice) enclosureArray[k];

												if (enclosureArray[l] instanceof SESEnclosureDevice)
													enclsrNext = (SESEnclosureDevice) enclosureArray[l];

												if (enclsrPrev != null && enclsrNext != null
														&& enclsrPrev.getEnclosureID() > enclsrNext.getEnclosureID()) {
													enclosureArray[k] = enclsrNext;
													enclosureArray[l] = enclsrPrev;
												}
											}
										}

										// getting only backplane type device from the collection
										Vector backplaneDevices = adapter
												.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(10));

										// The backplane object sorting based on the backplane id
										Object[] backplaneArray = backplaneDevices.toArray();

										// Every element is cast to BackPlane, so the type filter
										// must return only backplanes.
										for (int previousBackplane = 0; previousBackplane < backplaneArray.length
												- 1; previousBackplane++) {
											for (int nextBackplane = previousBackplane
													+ 1; nextBackplane < backplaneArray.length; nextBackplane++) {

												BackPlane backplanePrev = null;

												BackPlane backplaneNext = null;

												backplanePrev = (BackPlane) backplaneArray[previousBackplane];

												backplaneNext = (BackPlane) backplaneArray[nextBackplane];

												if (backplanePrev != null && backplaneNext != null
														&& backplanePrev.getBackplaneID() > backplaneNext
																.getBackplaneID()) {
													backplaneArray[previousBackplane] = backplaneNext;
													backplaneArray[nextBackplane] = backplanePrev;
												}
											}
										}

										// /while of connectors
										while (connectorsItr != null && connectorsItr.hasNext()) {
											SASConnector connector = (SASConnector) connectorsItr.next();

											String connectorDisplayString = JCRMUtil.nls("sasGroupTypeConnector",
													new String[] { String.valueOf(connector.getConnectorID()) });
											// for SES
											// controllers need to add connector name to the display string
											String[] unnamedArgs = { String.valueOf(connector.getConnectorID()) };
											String connectorName = "";

											if (adapter.supports(203)) {
												if (adapter.supports(251)) {
													if (connector.isBootConnector()) {
														connectorName = " (" + connector.getConnectorName() + ": "
																+ MaxviewUtil.getMsgNls().getString("bootPortTree")
																+ " )";
													} else {
														connectorName = " (" + connector.getConnectorName() + ")";
													}
												} else {
													connectorName = " (" + connector.getConnectorName() + ")";
												}
											}

											// Connectors producing the same display string,
											// meaning the same connector ID, get a single node.
											// Later duplicates are skipped and leave their slot
											// null.
											if (!connDispList.contains(connectorDisplayString)) {

												ConnectorHelper conntrHelper = (ConnectorHelper) INSTANCE
														.getHelper(HelperObjectType.CONNECTOR);
												conntrHelper.init(adapter, connector);

												MaxViewNode connectorsNode = (MaxViewNode) INSTANCE
														.getHelper(HelperObjectType.NODE);
												if (treeNodeIDMap.get(
														ctlNodeId + "_Connector" + unnamedArgs[0]) == null) {
													connectorsNode.setNodeExpanded(false);
												} else {
													connectorsNode
															.setNodeExpanded(
																	treeNodeIDMap.get(
																			ctlNodeId + "_Connector" + unnamedArgs[0]));
												}

												// Post-increment: connNodes[n - 1] below refers to
												// the node just created for this connector.
												connNodes[n++] = new DefaultTreeNode("Connectors",
														MaxViewNode.build(connectorsNode, connector,
																connectorDisplayString,
																getDeviceStatusIcon(10,
																		getHighestSeverityForSmartConnector(connector,
																				drives, adapter),
																		false),
																conntrHelper, ctlNodeId + "_Connector"
																		+ unnamedArgs[0],
																connectorName),
														pdNode);

												if (connDispList.add(connectorDisplayString)) {
													LOGGER.trace("Added the element");
												}

												// backplane devices attached to this connector
												for (Object element : backplaneArray) {
													BackPlane backplane1 = (BackPlane) element;
													BackplaneHelper backplaneHelper = (BackplaneHelper) INSTANCE
															.getHelper(HelperObjectType.BACKPLANE);
													backplaneHelper.init(backplane1);

													id = createId(hostIP, backplane1.getAddr());

													MaxViewNode backplaneNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														backplaneNode.setNodeExpanded(false);
													} else {
														backplaneNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													if (backplane1.getConnectorID() == connector.getConnectorID()) {
														if (backplaneList
																.add(new DefaultTreeNode("Backplane",
																		MaxViewNode.build(backplaneNode, backplane1,
																				MaxviewUtil.getMsgNls()
																						.getString("backplane") + " "
																						+ backplane1.getBackplaneID(),
																				getDeviceStatusIcon(4,
																						getHighestSeverityForBackplane(
																								adapter, backplane1,
																								drives),
																						false),
																				backplaneHelper, id),
																		connNodes[n - 1]))) {
															LOGGER.trace("Added the element");
														}
													}

												}

												// enclosure devices attached to this connector
												for (Object element : enclosureArray) {
													enclosure = (SESEnclosureDevice) element;

													EnclosureHelper enclsrHelper = (EnclosureHelper) INSTANCE
															.getHelper(HelperObjectType.ENCLOSURE);
													enclsrHelper.init(enclosure);

													id = createId(hostIP, enclosure.getAddr());
													MaxViewNode enclosureNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														enclosureNode.setNodeExpanded(false);
													} else {
														enclosureNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													// "Virtual SGPIO" enclosures never get a node. Their
													// drives fall through to the backplane or connector
													// placement steps.
													if (!enclosure.getModel().equalsIgnoreCase("Virtual SGPIO")) {
														if (adapter.supports(203)) {
															// Matched by connector name, ignoring case.
															if (enclosure.getConnectorName()
																	.equalsIgnoreCase(connector.getConnectorName())) {
																if (enclsrList
																		.add(new DefaultTreeNode("Enclosure",
																				MaxViewNode.build(enclosureNode,
																						enclosure,
																						MaxviewUtil.getMsgNls()
																								.getString("enclosure")
																								+ " "
																								+ enclosure
																										.getEnclosureID(),
																						getDeviceStatusIcon(4,
																								getHighestSeverityForEnclosure(
																										adapter, enclosure,
																										drives),
																								false),
																						enclsrHelper, id),
																				connNodes[n - 1]))) {
																	LOGGER.trace("Added the element");
																}
															}
														} else {
															// Matched by the first entry of the enclosure's
															// connector ID list.
															if (((Integer) enclosure.getConnectorIDVec().get(0))
																	.intValue() == connector.getConnectorID()) {
																if (enclsrList
																		.add(new DefaultTreeNode("Enclosure",
																				MaxViewNode.build(enclosureNode,
																						enclosure,
																						MaxviewUtil.getMsgNls()
																								.getString(
																										"enclosure")
																								+ " "
																								+ enclosure
																										.getEnclosureID(),
																						getDeviceStatusIcon(4,
																								getHighestSeverityForEnclosure(
																										adapter, enclosure,
																										drives),
																								false),
																						enclsrHelper, id),
																				connNodes[n - 1]))) {
																	LOGGER.trace("Added the element");
																}
															}
														}
													}
												}
											}

										} // //while of connectors

									} // if smartarraysupport

									// now create logical Devices

									// checking if controller supports smart array
									if (adapter.supports(203)) {

										// Arrays are listed in ascending ID order so their tree
										// position doesn't depend on enumeration order.
										ArrayList<CcodeArray> arrayCollection = Collections
												.list(arrays.enumerateArrays());
										Collections.sort(arrayCollection, new Comparator<CcodeArray>() {
											@Override
											public int compare(CcodeArray array, CcodeArray comparingArray) {
												if (array != null && comparingArray != null) {
													CcodeArray[] ccodeArrays = { array };
													CcodeArray[] comparingArrays = { comparingArray };
													// Math.subtractExact throws ArithmeticException if
													// the difference of two IDs overflows an int. That
													// exception is not caught here and leaves initRoot,
													// though the finally block still runs.
													return Math.subtractExact(ccodeArrays[0].getID(),
															comparingArrays[0].getID());
												}
												return -1;
											}
										});

										for (int arrayDevice = 0; arrayDevice < arrayCollection
												.size(); arrayDevice++) {

											Object device = arrayCollection.get(arrayDevice);

											SmartArray array = (SmartArray) device;

											if (array instanceof CcodeArray) {

												ccodearray = (CcodeArray) array;

												id = createId(hostIP, array.getAddr());

												MaxViewNode arrayEachNode = (MaxViewNode) INSTANCE
														.getHelper(HelperObjectType.NODE);
												// when the tree nodes are created for the first time there wont be any
												// nodes in the map
												if (treeNodeIDMap.get(id) == null) {
													arrayEachNode.setNodeExpanded(false);
												} else {
													arrayEachNode.setNodeExpanded(treeNodeIDMap.get(id));
												}

												TreeNode node001 = null;

												ArrayHelper helper = (ArrayHelper) INSTANCE
														.getHelper(HelperObjectType.ARRAY);
												helper.init(ccodearray);

												// Arrays of type "Cache" go under maxPoolNode with
												// icon 24, and all others go under arrayNode with
												// icon 21. Either parent stays null when its group
												// was not created above. With SED encryption on the
												// controller, the third icon argument comes from the
												// array's SED flag; otherwise it is always true.
												if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
													if (adapter.isControllerSEDEncryption()) {
														node001 = new DefaultTreeNode("Array",
																MaxViewNode
																		.build(arrayEachNode, array,
																				array.getArrayName(),
																				getDeviceStatusIcon(24,
																						array.getOverallStatus(),
																						!ccodearray
																								.isSedBasedEncryptedArray()),
																				helper, id),
																maxPoolNode);
													} else {
														node001 = new DefaultTreeNode("Array",
																MaxViewNode.build(arrayEachNode, array,
																		array.getArrayName(),
																		getDeviceStatusIcon(24, array.getOverallStatus(),
																				true),
																		helper, id),
																maxPoolNode);
													}
												} else {
													if (adapter.isControllerSEDEncryption()) {
														node001 = new DefaultTreeNode("Array",
																MaxViewNode
																		.build(arrayEachNode, array,
																				array.getArrayName(),
																				getDeviceStatusIcon(21,
																						array.getOverallStatus(),
																						!ccodearray
																								.isSedBasedEncryptedArray()),
																				helper, id),
																arrayNode);
													} else {
														node001 = new DefaultTreeNode("Array",
																MaxViewNode.build(arrayEachNode, array,
																		array.getArrayName(),
																		getDeviceStatusIcon(21, array.getOverallStatus(),
																				true),
																		helper, id),
																arrayNode);
													}
												}

												// now display logical devices under each array
												for (Enumeration e11 = ccodearray
														.enumerateLogicalDeviceChunks(); e11.hasMoreElements();) {
													Chunk logicalDriveChunk = ((Chunk) e11.nextElement());

													LogicalDrive lDrive = logicalDriveChunk.getTargetLogicalDrive();
													if (lDrive instanceof CcodeLogicalDrive) {

														ld = (CcodeLogicalDrive) lDrive;

														id = createId(hostIP, ld.getAddr());

														MaxViewNode logicalNode = (MaxViewNode) INSTANCE
																.getHelper(HelperObjectType.NODE);
														if (treeNodeIDMap.get(id) == null) {
															logicalNode.setNodeExpanded(false);
														} else {
															logicalNode.setNodeExpanded(treeNodeIDMap.get(id));
														}

														// Drops the domain part unless the name is a plain
														// IPv4 address, so "srv01.lab" becomes "srv01".
														// localHost keeps the shortened value for the rest
														// of this system, including the physical-drive
														// progress checks below.
														if (!JCRMNet.isValidIPV4Address(localHost)) {
															if (localHost.contains(".")) {
																String[] hostNameWithDomain = localHost.split("\\.");
																localHost = hostNameWithDomain[0];
															}
														}

														// check if lid has a progress item associated with it
														boolean logicalDeviceHasProgressTask = false;
														// Integer.MAX_VALUE fills the channel and device
														// positions, which don't apply to a logical device.
														// The physical-drive calls below fill the
														// logical-device position the same way.
														if (checkProgress(localHost, adapter.getID(), ld.getID(),
																Integer.MAX_VALUE, Integer.MAX_VALUE, lDrive)) {
															logicalDeviceHasProgressTask = true;
														}

														if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {

															// cached logical device will be used for maxcache pool
															// creation - to display shortname of assoc logical
															// device
															LogicalDrive logicalDevice = adapter
																	.getLogicalDrive(Integer.parseInt(
																			ld.getAssociatedLogicalDevice()));
															renderTooltip = false;
															if (logicalDevice != null) {
																String maxCacheLogicalDisplayName = "Cache for "
																		+ logicalDevice.getShortDisplayName();
																// "Cache for " is 10 characters, so any associated
																// short name longer than 10 characters pushes the
																// label past 20 and turns the tooltip on.
																if (maxCacheLogicalDisplayName.length() > 20)
																	renderTooltip = true;

																// data model obj to store treenode logical disk data
																LDiskHelper ldiskHelper = (LDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.LD);
																ldiskHelper.init(ld);

																if (adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					maxCacheLogicalDisplayName,
																					getDeviceStatusIcon(12,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldiskHelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					maxCacheLogicalDisplayName,
																					getDeviceStatusIcon(12,
																							ld.getOverallStatus(),
																							ld.isPlainTextVolume()),
																					ldiskHelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																}
															}
														} else {
															// Normal logical device

															renderTooltip = false;
															LDiskHelper ldhelper = (LDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.LD);
															ldhelper.init(ld);

															if (ld.getShortDisplayName().length() > 20) {
																renderTooltip = true;
															}

															// data model obj to store treenode logical disk data
															if (adapter.supports(222)) {
																if (adapter.supports(267)
																		&& adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							ld.isPlainTextVolume()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																}
															} else {
																if (adapter.supports(267)
																		&& adapter.isControllerSEDEncryption()) {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(),
																							!ld.isSedBasedEncryptedLogicalDevice()),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																} else {
																	node = new DefaultTreeNode("vdisks",
																			MaxViewNode.build(logicalNode, ld,
																					ld.getShortDisplayName(),
																					getDeviceStatusIcon(2,
																							ld.getOverallStatus(), true),
																					ldhelper, id, "",
																					logicalDeviceHasProgressTask,
																					renderTooltip),
																			node001);
																}
															}
														}

														// Links the logical drive back to its array for
														// every CcodeLogicalDrive reached through a chunk.
														// This includes a cache device whose associated
														// device was not found.
														lDrive.setArray(array);

													}

												}
											}
										}

									}

									// non-hard drive physical devices created first
									if ((!adapter.supports(259)
											&& (connectors.size() == 0 && adapter.enumerateHardDrives().hasMoreElements()))
											|| otherDev.size() > 0) {

										// This is a way to group all connectorless devices under a single node
										MaxViewNode otherDeviceNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(ctlNodeId + "_OtherDevices") == null) {
											otherDeviceNode.setNodeExpanded(false);
										} else {
											otherDeviceNode.setNodeExpanded(treeNodeIDMap.get(ctlNodeId + "_OtherDevices"));
										}
										connNodes[n++] = new DefaultTreeNode("otherdevice",
												MaxViewNode.build(otherDeviceNode, null,
														JCRMUtil.nls("sasGroupTypeOther"),
														"../resource/images/connector.png", null,
														ctlNodeId + "_OtherDevices"),
												pdNode);

										otherDevNode = n - 1;
									}

									// now iterate on channel & drives for the current adapter

									for (Enumeration e2 = drives.enumerateChannels(); e2.hasMoreElements();) {

										ch = (ChannelBase) e2.nextElement();

										{
											Enumeration e22 = null;
											Enumeration e222 = null;

											e22 = ch.getSortedPhysicalDrives();

											while (e22.hasMoreElements()) {
												drive = (CcodeHardDrive) e22.nextElement();
												String displayStateStr = drive.getDisplayState();
												// When the state reads 0xFF, the label uses
												// getSmartArrayPDStatus() instead of the display
												// state.
												if (drive.getAdapter().supports(203)) {
													if (drive.getState() == 0xFF) {
														displayStateStr = drive.getSmartArrayPDStatus();
													}
												}

												// Stays empty unless the adapter supports 203.
												String driveDisplayNameOnTree = "";
												if (drive.getAdapter().supports(203)) {
													driveDisplayNameOnTree = drive.getDisplayNameForSmartArrayController();
												}

												// checking if physical device is encrypted
												boolean nonEncrypted = (!drive.isEncryptedDrive());
												// SED-encrypting controllers check for self-encrypting drives
												if (adapter.supports(267) && adapter.isControllerSEDEncryption()) {
													// checking if physical device is sed
													nonEncrypted = !drive.isSelfEncryptingDrive();
												}

												// added if the pd name length greater than 20
												renderTooltip = false;
												// Tooltip test uses getDisplayState(), not
												// displayStateStr. If the name comes back as 14
												// characters with state "Ready", the text is 14 + 2
												// + 5 + 1 = 22 characters, which is over 20, so a
												// tooltip is shown.
												String displayNameAndState = MaxviewUtil
														.getTreeNodeName(driveDisplayNameOnTree) + " ("
														+ drive.getDisplayState() + ")";
												if (displayNameAndState.length() > 20) {
													renderTooltip = true;
												}

												// check if pd has a progress item associated with it
												boolean physicalDeviceHasProgressTask = false;
												if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
														drive.getChannelID(), drive.getDeviceID(), drive)) {
													physicalDeviceHasProgressTask = true;
												}

												// Placement order for a drive: a matching enclosure,
												// then a connector by SAS connector ID (both only
												// under 203), then a matching backplane, then a
												// connector again. After that comes the connector
												// slot from the first connector ID, and last a
												// fallback parent. drvAdded stops the later steps
												// once one succeeds.
												boolean drvAdded = false;

												if (adapter.supports(203)) {

													for (int m = 0; m < enclsrList.size(); m++) {
														PDiskHelper helper = (PDiskHelper) INSTANCE
																.getHelper(HelperObjectType.PD);
														enclosure = (SESEnclosureDevice) ((MaxViewNode) enclsrList.get(m)
																.getData()).getRaidObject();

														int smrDriveZonedType = drive.getSMRDriveType();

														// A drive belongs to an enclosure only when both the
														// enclosure ID and the connector name (ignoring
														// case) match.
														if (drive.getEnclosureID() == enclosure.getEnclosureID()
																&& drive.getConnectorName().equalsIgnoreCase(
																		enclosure.getConnectorName())) {

															helper.init(drive);

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}

															// Icon depends on drive kind: non-spinning drives
															// use 14, SMR zoned types 1 to 3 use 23, and
															// everything else uses 1. Keep this order the same
															// in all placement steps so a drive gets the same
															// icon wherever it lands.
															if (drive.isNonSpinning()) {
																if (physicalDeviceHasProgressTask) {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask),
																			enclsrList.get(m));
																} else {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			enclsrList.get(m));
																}
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		enclsrList.get(m));
															} else {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		enclsrList.get(m));
															}

															drvAdded = true;
															break;
														}

													}

													if (!drvAdded) {
														// A null slot marks the end of the filled connector
														// entries, so the scan stops there. The
														// other-devices group node carries no raid object,
														// so reaching it ends the scan as well.
														for (TreeNode treeNode : connNodes) {

															if (treeNode == null) {
																LOGGER.info(
																		"While constructing the tree connector object found as empty"
																				+ treeNode);
																break;
															}

															MaxViewNode sasObject = (MaxViewNode) treeNode.getData();
															if (sasObject == null) {
																LOGGER.info(
																		"While constructing the tree node object found as empty"
																				+ sasObject);
																break;
															}

															SASConnector conctr = (SASConnector) sasObject
																	.getRaidObject();

															if (conctr == null) {
																LOGGER.info(
																		"While constructing the tree SASConnector object found as empty"
																				+ sasObject);
																break;
															}

															if (conctr.getConnectorID() == drive.getSASID()
																	.getConnectorID()) {
																int smrDriveZonedType = drive.getSMRDriveType();

																id = createId(hostIP, drive.getAddr());

																MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																		.getHelper(HelperObjectType.NODE);
																if (treeNodeIDMap.get(id) == null) {
																	physicalNode.setNodeExpanded(false);
																} else {
																	physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
																}

																if (drive.isNonSpinning()) {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);

																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																} else if (smrDriveZonedType > 0
																		&& smrDriveZonedType < 4) {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil.getTreeNodeName(
																							driveDisplayNameOnTree),
																					getDeviceStatusIcon(23,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"(" + MaxviewUtil.getTreeNodeName(
																							displayStateStr) + ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																} else {
																	PDiskHelper helper = (PDiskHelper) INSTANCE
																			.getHelper(HelperObjectType.PD);
																	helper.init(drive);
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil.getTreeNodeName(
																							driveDisplayNameOnTree),
																					getDeviceStatusIcon(1,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"(" + MaxviewUtil.getTreeNodeName(
																							displayStateStr) + ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			treeNode);
																}
																drvAdded = true;
																break;
															}
														}
													}
												}

												if (!drvAdded) {
													for (int backplaneDrive = 0; backplaneDrive < backplaneList
															.size(); backplaneDrive++) {
														PDiskHelper helper = (PDiskHelper) INSTANCE
																.getHelper(HelperObjectType.PD);
														backplane = (BackPlane) ((MaxViewNode) backplaneList
																.get(backplaneDrive).getData()).getRaidObject();

														int smrDriveZonedType = drive.getSMRDriveType();
														// A drive belongs to a backplane only when both the
														// backplane ID and the connector name (ignoring
														// case) match. backplaneList is filled only under
														// 203, so this step finds nothing otherwise.
														if (drive.getBackplaneID() == backplane.getBackplaneID()
																&& drive.getConnectorName().equalsIgnoreCase(
																		backplane.getConnectorName())) {
															helper.init(drive);

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}
															if (drive.isNonSpinning()) {
																if (physicalDeviceHasProgressTask) {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask),
																			backplaneList.get(backplaneDrive));
																} else {
																	node = new DefaultTreeNode("pdisks",
																			MaxViewNode.build(physicalNode, drive,
																					MaxviewUtil
																							.getTreeNodeName(driveDisplayNameOnTree),
																					getDeviceStatusIcon(14,
																							drive.getOverallStatus(),
																							nonEncrypted),
																					helper, id,
																					"("
																							+ MaxviewUtil.getTreeNodeName(
																									displayStateStr)
																							+ ")",
																					physicalDeviceHasProgressTask,
																					renderTooltip),
																			backplaneList.get(backplaneDrive));
																}
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		backplaneList.get(backplaneDrive));
															} else {
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		backplaneList.get(backplaneDrive));
															}

															drvAdded = true;
															break;
														}

													}
												}

												if (!drvAdded) {
													for (TreeNode treeNode : connNodes) {

														if (treeNode == null) {
															LOGGER.info(
																	"While constructing the tree connector object found as empty"
																			+ treeNode);
															break;
														}

														MaxViewNode sasObject = (MaxViewNode) treeNode.getData();
														if (sasObject == null) {
															LOGGER.info(
																	"While constructing the tree node object found as empty"
																			+ sasObject);
															break;
														}

														SASConnector conctr = (SASConnector) sasObject.getRaidObject();

														if (conctr == null) {
															LOGGER.info(
																	"While constructing the tree SASConnector object found as empty"
																			+ sasObject);
															break;
														}

														if (conctr.getConnectorID() == drive.getSASID()
																.getConnectorID()) {
															int smrDriveZonedType = drive.getSMRDriveType();

															id = createId(hostIP, drive.getAddr());

															MaxViewNode physicalNode = (MaxViewNode) INSTANCE
																	.getHelper(HelperObjectType.NODE);
															if (treeNodeIDMap.get(id) == null) {
																physicalNode.setNodeExpanded(false);
															} else {
																physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
															}

															if (drive.isNonSpinning()) {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);

																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(14,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															} else if (smrDriveZonedType > 0
																	&& smrDriveZonedType < 4) {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(23,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															} else {
																PDiskHelper helper = (PDiskHelper) INSTANCE
																		.getHelper(HelperObjectType.PD);
																helper.init(drive);
																node = new DefaultTreeNode("pdisks",
																		MaxViewNode.build(physicalNode, drive,
																				MaxviewUtil.getTreeNodeName(
																						driveDisplayNameOnTree),
																				getDeviceStatusIcon(1,
																						drive.getOverallStatus(),
																						nonEncrypted),
																				helper, id,
																				"(" + MaxviewUtil.getTreeNodeName(
																						displayStateStr) + ")",
																				physicalDeviceHasProgressTask,
																				renderTooltip),
																		treeNode);
															}
															drvAdded = true;
															break;
														}

													}
												}

												if (!drvAdded && drive.getConnectorIDVec() != null
														&& drive.getConnectorIDVec().size() > 0) {
													// Uses the first connector ID as a direct index into
													// connNodes. This relies on the connector with ID k
													// sitting in slot k, which holds only while
													// connectors fill slots in ascending ID order from
													// 0.
													int connectorId = (Integer) drive.getConnectorIDVec().get(0);

													id = createId(hostIP, drive.getAddr());

													MaxViewNode physicalNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														physicalNode.setNodeExpanded(false);
													} else {
														physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													int smrDriveZonedType = drive.getSMRDriveType();
													if (drive.isNonSpinning()) {
														// Progress is checked again here rather than reusing
														// the earlier flag, and the result picks the boolean
														// passed to build.
														if (checkProgress(localHost, adapter.getID(),
																Integer.MAX_VALUE, drive.getChannelID(),
																drive.getDeviceID(), drive)) {
															PDiskHelper helper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															helper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			helper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper helper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															helper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			helper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}
													} else if (smrDriveZonedType > 0
															&& smrDriveZonedType < 4) {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks", MaxViewNode.build(
																	physicalNode, drive,
																	MaxviewUtil.getTreeNodeName(
																			driveDisplayNameOnTree),
																	getDeviceStatusIcon(23, drive.getOverallStatus(),
																			nonEncrypted),
																	pdhelper, id, "("
																			+ MaxviewUtil.getTreeNodeName(
																					displayStateStr)
																			+ ")",
																	drive.getChannelID() + "_" + drive.getDeviceID(),
																	true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}

													} else {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			true, renderTooltip),
																	connNodes[connectorId]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	connNodes[connectorId]);
														}
													}

													drvAdded = true;
												}

												if (!drvAdded) {
													id = createId(hostIP, drive.getAddr());

													MaxViewNode physicalNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														physicalNode.setNodeExpanded(false);
													} else {
														physicalNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													int smrDriveZonedType = drive.getSMRDriveType();
													if (drive.isNonSpinning()) {
														if (checkProgress(localHost, adapter.getID(),
																Integer.MAX_VALUE, drive.getChannelID(),
																drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);
															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(14,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}

													} else if (smrDriveZonedType > 0
															&& smrDriveZonedType < 4) {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(23,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}
													} else {
														if (checkProgress(localHost, adapter.getID(), Integer.MAX_VALUE,
																drive.getChannelID(), drive.getDeviceID(), drive)) {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			drive.getChannelID() + "_"
																					+ drive.getDeviceID(),
																			true, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														} else {
															PDiskHelper pdhelper = (PDiskHelper) INSTANCE
																	.getHelper(HelperObjectType.PD);
															pdhelper.init(drive);

															node = new DefaultTreeNode("pdisks",
																	MaxViewNode.build(physicalNode, drive,
																			MaxviewUtil.getTreeNodeName(
																					driveDisplayNameOnTree),
																			getDeviceStatusIcon(1,
																					drive.getOverallStatus(),
																					nonEncrypted),
																			pdhelper, id,
																			"(" + MaxviewUtil.getTreeNodeName(
																					displayStateStr) + ")",
																			false, renderTooltip),
																	adapter.supports(259) ? pdNode : connNodes[0]);
														}

													}

												}

											}

											e222 = ch.getSortedTapeDrives();

											while (e222.hasMoreElements()) {
												PhysicalDevice tapeDriveDevice = (PhysicalDevice) e222.nextElement();
												if (tapeDriveDevice instanceof TapeDrive
														&& ((TapeDrive) tapeDriveDevice).isHasConnectorID()) {

													id = createId(hostIP, tapeDriveDevice.getAddr());

													node = null;

													// Every slot is compared by connector name and the
													// last match wins. If none matches, the slot from
													// the first connector ID is used.
													for (TreeNode connector : connNodes) {

														SASConnector sasConn = (SASConnector) ((MaxViewNode) connector
																.getData()).getRaidObject();

														if (tapeDriveDevice.getConnectorName()
																.equalsIgnoreCase(sasConn.getConnectorName())) {
															node = connector;
														}
													}

													if (node == null) {
														node = connNodes[((Integer) tapeDriveDevice.getConnectorIDVec()
																.get(0)).intValue()];
													}

													OtherDeviceHelper pdhelper = (OtherDeviceHelper) INSTANCE
															.getHelper(HelperObjectType.OTHER_DEVICE);
													MaxViewNode otherNode = (MaxViewNode) INSTANCE
															.getHelper(HelperObjectType.NODE);
													if (treeNodeIDMap.get(id) == null) {
														otherNode.setNodeExpanded(false);
													} else {
														otherNode.setNodeExpanded(treeNodeIDMap.get(id));
													}

													pdhelper.init(tapeDriveDevice);

													new DefaultTreeNode("non-dasd", MaxViewNode.build(otherNode,
															tapeDriveDevice,
															MaxviewUtil.getTreeNodeName(
																	((TapeDrive) tapeDriveDevice).getSlotDisplayName()),
															getOtherDeviceIcon((tapeDriveDevice).getDeviceType()),
															pdhelper, id), node);
												}

											}
										}

									}
									// create missing NVMe device nodes
									if (adapter.supports(259)) {
										List<PCIeNVMeDriveManagement> missingPCIeNVMeList = adapter
												.getMissingPCIeNVMeDriveList();
										for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : missingPCIeNVMeList) {
											MaxViewNode pciAddressMaxViewNode = (MaxViewNode) INSTANCE
													.getHelper(HelperObjectType.NODE);
											if (treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_"
													+ pcieNVMeDriveManagement.getPciAddress()) == null) {
												pciAddressMaxViewNode.setNodeExpanded(false);
											} else {
												pciAddressMaxViewNode
														.setNodeExpanded(
																treeNodeIDMap.get(ctlNodeId + "_PhysicalDevices_"
																		+ pcieNVMeDriveManagement.getPciAddress()));
											}
											PCIeAddressHelper missingNVMePCIeAddressHelper = (PCIeAddressHelper) INSTANCE
													.getHelper(HelperObjectType.PCIADDRESS);
											missingNVMePCIeAddressHelper.init(adapter, pcieNVMeDriveManagement);
											// Missing NVMe drives always show icon 14 with
											// severity 4 and a " (Missing)" suffix on the address.
											new DefaultTreeNode("NVMePCIAddress", MaxViewNode.build(pciAddressMaxViewNode,
													pcieNVMeDriveManagement,
													pcieNVMeDriveManagement.getPciAddress() + " (Missing)",
													getDeviceStatusIcon(14, 4, true), missingNVMePCIeAddressHelper,
													ctlNodeId + "_PhysicalDevices_"
															+ pcieNVMeDriveManagement.getPciAddress()),
													pdNode);
										}
									}

									// other devices are added under the other devices group node
									for (int m = 0; m < otherDev.size(); m++) {

										PhysicalDevice otherDevice = (PhysicalDevice) otherDev.get(m);

										id = createId(hostIP, otherDevice.getAddr());

										OtherDeviceHelper pdhelper = (OtherDeviceHelper) INSTANCE
												.getHelper(HelperObjectType.OTHER_DEVICE);
										MaxViewNode otherNode = (MaxViewNode) INSTANCE
												.getHelper(HelperObjectType.NODE);
										if (treeNodeIDMap.get(id) == null) {
											otherNode.setNodeExpanded(false);
										} else {
											otherNode.setNodeExpanded(treeNodeIDMap.get(id));
										}

										pdhelper.init(otherDevice);

										// Connectorless devices hang under the other-devices
										// group, which is always created when otherDev is
										// non-empty.
										new DefaultTreeNode("non-dasd",
												MaxViewNode.build(otherNode, otherDevice,
														MaxviewUtil.getTreeNodeName(otherDevice.getDisplayName()),
														getOtherDeviceIcon(otherDevice.getDeviceType()), pdhelper, id),
												connNodes[otherDevNode]);
									}

									// Pie models are built after their subtree is finished:
									// controller first, then system, then enterprise.
									cntlHelper.createPieModel();
								}
							}

						}

						systemHelper.createPieModel();

					}
				}
				enterHelper.createPieModel();

				LOGGER.debug("Formation of enterprise tree is completed and coming out of initRoot() method");

			} catch (UnsupportedOperationException ex) {
				LOGGER.error("Exception occured while forming/creating the enterprise treeview: ", ex);
			} finally {
				// Runs whether or not the build completed, so the pool is swapped after every
				// attempt.
				INSTANCE.swap();
				createInventoryData();
			}

		}

		LOGGER.debug("Outside of the synchronized block");

	}
}
