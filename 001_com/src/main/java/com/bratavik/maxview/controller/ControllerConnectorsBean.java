/*
 * Builds the connector table for the controller selected in the enterprise tree, and moves the
 * tree's selection when the user follows a link from that table. getInitRequest resolves the
 * adapter through getHelper, the helper attached to the selected node's data, and refills
 * connectorsList with ConnectorResourceNode rows. It also resets the bean-wide flags that the page
 * reads through the is-getters. The two navigateToNodeOnTree methods search the children of the
 * selected Controller node and hand the result back to the tree bean. The adapter field is shared
 * state: getInitRequest and the two-argument navigate store it, and setSelectionOnEnterpriseTree
 * reads it.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASLaneInfo;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ConnectorResourceNode;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class ControllerConnectorsBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private TreeNode root;
	private TreeNode selectedConnectorNode;
	/**
	 * getInitRequest returns this value unchanged, so the getter call serves as the page's trigger
	 * for a rebuild; only setInitRequest ever changes it.
	 */
	private volatile String initRequest;
	private boolean navigationLink;
	/**
	 * Cached by getInitRequest and by the two-argument navigateToNodeOnTree;
	 * setSelectionOnEnterpriseTree relies on one of them having run first.
	 */
	private CcodeAdapter adapter;
	/**
	 * Chooses the row layout in getInitRequest: one row per connector when true, one row per lane
	 * when false.
	 */
	private boolean smartArrayController;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Cleared and refilled in place by getInitRequest rather than replaced, so a list handed out
	 * earlier sees the new rows.
	 */
	private List<ConnectorResourceNode> connectorsList = new ArrayList<ConnectorResourceNode>();

	private ConnectorResourceNode selectedConnector;
	/**
	 * True after getInitRequest when at least one connector has a pending functional mode that
	 * differs from its current one.
	 */
	private boolean connectorInTransitMode;
	/**
	 * Set by getInitRequest when any connector passes one of the three discovery protocol checks;
	 * it is reset only at the start of the next rebuild.
	 */
	private boolean discoveryProtocolSupport;

	/**
	 * Yields the attached phy ID as a decimal string only when the adapter has this phy and
	 * isAttachedSASAddress is true; every other path gives the localized noDeviceAttached text.
	 */
	private String getAttachedPhyID(Short phyID) {
		CcodeAdapter adapter = getHelper().getAdapter();
		if (null != adapter) {
			SASPhy phy = adapter.getPhy(phyID.shortValue());
			if (null != phy) {
				if (isAttachedSASAddress(phyID)) {
					return Integer.toString(phy.getAttachedPhyID());
				}
			}
		} else {
			LOGGER.error("Adpter is null");
		}
		return MaxviewUtil.getMsgNls().getString("noDeviceAttached");
	}

	/**
	 * Returns the phy's attached SAS address unless it equals the all-zero constant, compared
	 * ignoring case; a null adapter or an unknown phy also gives noDeviceAttached.
	 */
	private String getAttachedSASAddress(Short phyId) {
		CcodeAdapter adapter = getHelper().getAdapter();
		if (null != adapter) {
			SASPhy phy = adapter.getPhy(phyId.shortValue());
			if (null != phy) {
				if (!phy.getAttachedSASAddress().equalsIgnoreCase("0000000000000000"))
					return phy.getAttachedSASAddress();
			}
		} else {
			LOGGER.error("Adapter is null");
		}
		return MaxviewUtil.getMsgNls().getString("noDeviceAttached");
	}

	public List<ConnectorResourceNode> getConnectorsList() {
		return (connectorsList == null) ? new ArrayList<ConnectorResourceNode>() : connectorsList;
	}

	/**
	 * The helper is looked up again on every call, so results follow the current tree selection.
	 * When the selected node's helper is not a ControllerHelper, callers get a new helper whose
	 * adapter is null and take their own null-adapter branch.
	 */
	private ControllerHelper getHelper() {
		Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getHelper();
		if (helperObj instanceof ControllerHelper) {
			return (ControllerHelper) helperObj;
		} else {
			return new ControllerHelper((CcodeAdapter) null);
		}
	}

	/**
	 * A getter with side effects: it rebuilds root, clears the transit flag and refills
	 * connectorsList. With a null adapter it returns before the list is cleared, so the rows of
	 * the previous call remain.
	 */
	public String getInitRequest() {
		root = new DefaultTreeNode("root", null);
		setConnectorInTransitMode(false);
		adapter = getHelper().getAdapter();
		if (null == adapter) {
			if (null != getLogger()) {
				getLogger().error("Adapter is null");
			}
			return initRequest;
		}
		SortedSet<SASConnector> connectors = adapter.getSASConnectors();
		Iterator<SASConnector> connectorsItr = connectors.iterator();
		// Without this, repeated page requests would append duplicate rows.
		connectorsList.clear();

		// Both flags are recomputed on every call; the discovery flag starts false and is only
		// ever raised inside the loop.
		setSmartArrayController(adapter.supports(203));
		setDiscoveryProtocolSupport(false);
		while (null != connectorsItr && connectorsItr.hasNext()) {
			SASConnector connector = connectorsItr.next();
			String connectorFunctionalMode = MaxviewUtil
					.getConnectorFunctionalModeInString(connector.getFunctionalMode());
			// Lane layout: each lane of the connector becomes one row, and its link rate, attached
			// address and attached phy ID are looked up by the lane's phy ID. A connector with
			// four lanes therefore yields four rows sharing one connector name.
			if (!smartArrayController) {
				SortedSet<SASLaneInfo> lanes = connector.getSASLanes();
				Iterator<SASLaneInfo> lanesItr = lanes.iterator();
				while (null != lanesItr && lanesItr.hasNext()) {
					SASLaneInfo laneInfo = lanesItr.next();
					ConnectorResourceNode connectorResourceNode = new ConnectorResourceNode(
							connector.getConnectorName(), Integer.toString(laneInfo.getPhyID()),
							Integer.toString(laneInfo.getLaneID()),
							getLinkRateForPhy(Short.valueOf(laneInfo.getPhyID())),
							Integer.toString(laneInfo.getLaneFunctionalMode()),
							getAttachedSASAddress(Short.valueOf(laneInfo.getPhyID())),
							Integer.toString(laneInfo.getConnectorID()), false);
					connectorResourceNode.setAttachedPhyID(getAttachedPhyID(Short.valueOf(laneInfo.getPhyID())));
					if (connectorsList.add(connectorResourceNode)) {
						LOGGER.trace("Added the element");
					}
				}
			} else {
				// Connector layout: a single row with empty phy, lane and link-rate fields, the
				// textual functional mode and the connector's own SAS address.
				ConnectorResourceNode connectorResourceNode = new ConnectorResourceNode(connector.getConnectorName(),
						"", "", "", connectorFunctionalMode, connector.getSASAddress(),
						Integer.toString(connector.getConnectorID()), true);
				connectorResourceNode.setConnectorLocation(connector.getConnectorLocation());
				// Both conditions must hold. An in-transit connector whose pending mode equals its
				// current mode gets no pending mode and no reboot action, and does not raise
				// connectorInTransitMode.
				if (connector.isInTransitMode()) {
					if (connector.getFunctionalMode() != connector.getPendingFunctionalMode()) {
						setConnectorInTransitMode(true);
						connectorResourceNode.setPendingFunctionalMode(
								MaxviewUtil.getConnectorFunctionalModeInString(connector.getPendingFunctionalMode()));
						connectorResourceNode.setAction(MaxviewUtil.getMsgNls().getString("reboot"));
					}
				}
				// Passes the connector itself to the adapter, so the count is per connector, not
				// per lane.
				connectorResourceNode.setAttachedDriveCount(Integer.toString(adapter.getAttachedDriveCount(connector)));
				connectorResourceNode.setNavigationLink(true);
				// The whole discovery protocol block runs only when adapter.supports returns true
				// for code 260.
				if (adapter.supports(260)) {
					// Each of the three checks pairs a protocol name that is not "Unknown" with
					// one adapter capability. Any single connector passing any single check raises
					// the flag for the whole table.
					if ((!(MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol())
							.equalsIgnoreCase("Unknown")))
							&& (adapter.isSupportsGetDefaultDiscoveryProtocol())) {
						setDiscoveryProtocolSupport(true);
					}
					if ((!(MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol())
							.equalsIgnoreCase("Unknown")))
							&& (adapter.isSupportsGetCurrentDiscoveryProtocol())) {
						setDiscoveryProtocolSupport(true);
					}
					if ((!(MaxviewUtil.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol())
							.equalsIgnoreCase("Unknown")))
							&& (adapter.isSupportsGetnextRebootForDiscoveryProtocol())) {
						setDiscoveryProtocolSupport(true);
					}

					// The protocol column is filled only when the adapter reports both the current
					// and the next-reboot protocol. The warning icon is cleared first and then set
					// when the current and pending names differ, ignoring case.
					if (adapter.isSupportsGetCurrentDiscoveryProtocol()
							&& adapter.isSupportsGetnextRebootForDiscoveryProtocol()) {
						connectorResourceNode.setDiscoveryProtocol(
								MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol()));
						connectorResourceNode.setRenderDiscoveryProtocolWarningIcon(false);
						if (!(MaxviewUtil.getDiscoveryProtocolInString(connector.getCurrentDiscoveryProtocol())
								.equalsIgnoreCase(MaxviewUtil
										.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol())))) {
							connectorResourceNode.setRenderDiscoveryProtocolWarningIcon(true);
							// The pending protocol name is the single argument formatted into the
							// localized warning tooltip.
							Object args[] = new Object[] { MaxviewUtil
									.getDiscoveryProtocolInString(connector.getPendingDiscoveryProtocol()) };
							connectorResourceNode
									.setDiscoveryProtocolWarningTooltip(MaxviewUtil.getMsgNls(
											"pendingPortDiscoveryProtocolWarningTooltip", args));
						}
					}
				}
				if (connectorsList.add(connectorResourceNode)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		return initRequest;
	}

	/**
	 * A link rate equal to JCRMUtil's phyNoDeviceAttached text is replaced with MaxviewUtil's
	 * noDeviceAttached text, so the table shows one wording from one message source.
	 */
	private String getLinkRateForPhy(Short phyId) {
		CcodeAdapter adapter = getHelper().getAdapter();
		if (null != adapter) {
			SASPhy phy = adapter.getPhy(phyId.shortValue());
			if (null != phy) {
				if (!phy.getDisplayNegotiatedLinkRate().equals(JCRMUtil.nls("phyNoDeviceAttached")))
					return phy.getDisplayNegotiatedLinkRate();
			}
		} else if (null != getLogger()) {
			getLogger().error("Adapter is null");
		}
		return MaxviewUtil.getMsgNls().getString("noDeviceAttached");
	}

	public boolean getNavigationLink() {
		return navigationLink;
	}

	/**
	 * Wraps root in a temporary node and returns its data, which is root itself; this is null
	 * until getInitRequest first runs.
	 */
	public TreeNode getRoot() {
		return (TreeNode) ((DefaultTreeNode) new DefaultTreeNode(root).getData());
	}

	/**
	 * Never returns null: when nothing is selected, each call builds a new empty row.
	 */
	public ConnectorResourceNode getSelectedConnector() {
		if (selectedConnector == null) {
			return new ConnectorResourceNode();
		}
		return selectedConnector;
	}

	public TreeNode getSelectedConnectorNode() {
		return (TreeNode) (((DefaultTreeNode) new DefaultTreeNode(selectedConnectorNode).getData()));
	}

	/**
	 * Returns false only when the phy exists and its attached address equals the all-zero constant
	 * exactly, case-sensitive unlike getAttachedSASAddress. A missing adapter or phy gives true.
	 */
	private boolean isAttachedSASAddress(Short phyId) {
		CcodeAdapter adapter = getHelper().getAdapter();
		if (null != adapter) {
			SASPhy phy = adapter.getPhy(phyId.shortValue());
			if (null != phy) {
				if (phy.getAttachedSASAddress().equals("0000000000000000"))
					return false;
			}
		} else if (null != getLogger()) {
			getLogger().error("Adapter is null");
		}
		return true;
	}

	public boolean isConnectorInTransitMode() {
		return connectorInTransitMode;
	}

	public boolean isDiscoveryProtocolSupport() {
		return discoveryProtocolSupport;
	}

	public boolean isSmartArrayController() {
		return smartArrayController;
	}

	/**
	 * Acts only when the selected tree node is of type Controller. It looks at Connectors groups
	 * under PhysicalDevices children and compares each group's connector ID, as a decimal string,
	 * with the row's connectorID, ignoring case.
	 */
	public void navigateToNodeOnTree(ConnectorResourceNode selectedNode) {
		if (selectedNode == null) {
			LOGGER.trace("selectedNode is null");
		}
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode selectedTreeNode = treeBean.getSelectedNode();
		TreeNode devicesNode = null;

		if (selectedTreeNode.getType().equalsIgnoreCase("Controller")) {
			for (int count = 0; count < selectedTreeNode.getChildCount(); count++) {
				devicesNode = (TreeNode) selectedTreeNode.getChildren().get(count);
				if (devicesNode.getType().equalsIgnoreCase("PhysicalDevices")) {
					for (int deviceCount = 0; deviceCount < devicesNode.getChildCount(); deviceCount++) {
						TreeNode groupNode = (TreeNode) devicesNode.getChildren().get(deviceCount);
						if (groupNode.getType().equalsIgnoreCase("Connectors")) {
							ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) groupNode.getData())
									.getHelper();
							SASConnector connector = connectorHelper.getConnector();

							String connectorId = Integer.toString(connector.getConnectorID());
							if ((null != connectorId)
									&& (connectorId.equalsIgnoreCase(selectedNode.getConnectorID()))) {
								// The old node is deselected before the switch so that only one
								// node carries the selected flag. The expanded parent and
								// grandparent keep the target visible after renderFromTabToTree.
								treeBean.getSelectedNode().setSelected(false);
								treeBean.setSelectedNode(groupNode, "");
								treeBean.getSelectedNode().setSelected(true);
								groupNode.getParent().setExpanded(true);
								groupNode.getParent().getParent().setExpanded(true);
								treeBean.renderFromTabToTree();
								selectedTreeNode.setExpanded(true);
								treeBean.setTabIndexSelected(0);
								// This break leaves only the inner loop; the outer loop goes on
								// over the remaining children of the controller.
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The three group labels map to the child node types MaxCachePool, LogicalDevices and
	 * PhysicalDevices. The first child of the matching type is used, and any other label leaves
	 * devicesNode null, so nothing is selected.
	 */
	public void navigateToNodeOnTree(ConnectorResourceNode selectedNode, String nodeGroupType) {
		if ((selectedNode != null) && (nodeGroupType != null)) {
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedTreeNode = treeBean.getSelectedNode();
			TreeNode devicesNode = null;
			// Refreshed here because setSelectionOnEnterpriseTree reads the adapter field rather
			// than taking it as an argument.
			adapter = getHelper().getAdapter();
			if (selectedTreeNode.getType().equalsIgnoreCase("Controller")) {
				for (int devicesCount = 0; devicesCount < selectedTreeNode.getChildCount(); devicesCount++) {
					if ((nodeGroupType.equalsIgnoreCase("maxCache Device"))
							&& (((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType()
									.equalsIgnoreCase("MaxCachePool"))) {
						devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
						break;
					}
					if ((nodeGroupType.equalsIgnoreCase("Logical Devices"))
							&& (((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType()
									.equalsIgnoreCase("LogicalDevices"))) {
						devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
						break;
					}
					if ((nodeGroupType.equalsIgnoreCase("Physical Devices"))
							&& (((TreeNode) selectedTreeNode.getChildren().get(devicesCount)).getType()
									.equalsIgnoreCase("PhysicalDevices"))) {
						devicesNode = (TreeNode) selectedTreeNode.getChildren().get(devicesCount);
						break;
					}
				}
			}
			if (devicesNode != null) {
				// Groups are tried in child order with the row's attached SAS phy address, and the
				// loop stops at the first group that moves the selection.
				for (int groupCount = 0; groupCount < devicesNode.getChildCount(); groupCount++) {
					TreeNode deviceGroupNode = (TreeNode) devicesNode.getChildren().get(groupCount);
					boolean nodeFound = setSelectionOnEnterpriseTree(selectedNode.getAttachedSASPhyAddress(),
							treeBean, deviceGroupNode, devicesNode, selectedTreeNode);
					if (nodeFound) {
						break;
					}

				}
			}
		} else {
			LOGGER.trace("selectedNode or nodeGroupType is null");
		}
	}

	/**
	 * Records the client-side collapse in the model so that a later re-render keeps the node
	 * closed.
	 */
	public void onNodeCollapse(NodeCollapseEvent event) {
		if (event == null) {
			LOGGER.trace("NodeCollapseEvent is null");
		}
		TreeNode currentTreeNode = event.getTreeNode();
		if (currentTreeNode != null) {
			currentTreeNode.setExpanded(false);
		}
	}

	/**
	 * Mirror of onNodeCollapse: records the expansion in the model.
	 */
	public void onNodeExpand(NodeExpandEvent event) {
		if (event == null) {
			LOGGER.trace("NodeExpandEvent is null");
		}
		TreeNode currentTreeNode = event.getTreeNode();
		currentTreeNode.setExpanded(true);
	}

	public void setConnectorInTransitMode(boolean connectorInTransitMode) {
		if (connectorInTransitMode) {
			LOGGER.trace("connectorInTransitMode is true");
		}
		this.connectorInTransitMode = connectorInTransitMode;
	}

	/**
	 * Stored as given; when it is null, getConnectorsList returns a new empty list on each call.
	 */
	public void setConnectorsList(List<ConnectorResourceNode> connectorsList) {
		if (connectorsList == null) {
			LOGGER.trace("connectorsList is null");
		}
		this.connectorsList = connectorsList;
	}

	public void setDiscoveryProtocolSupport(boolean discoveryProtocolSupport) {
		if (discoveryProtocolSupport) {
			LOGGER.trace("discoveryProtocolSupport is true");
		}
		this.discoveryProtocolSupport = discoveryProtocolSupport;
	}

	public void setInitRequest(String initRequest) {
		if (initRequest == null) {
			LOGGER.trace("initRequest is null");
		}
		this.initRequest = initRequest;
	}

	public void setNavigationLink(boolean navigationLink) {
		if (navigationLink) {
			LOGGER.trace("navigationLink is true");
		}
		this.navigationLink = navigationLink;
	}

	public void setSelectedConnector(ConnectorResourceNode selectedConnector) {
		if (selectedConnector == null) {
			LOGGER.trace("selectedConnector is null");
		}
		this.selectedConnector = selectedConnector;
	}

	public void setSelectedConnectorNode(TreeNode selectedConnectorNode) {
		if (selectedConnectorNode == null) {
			LOGGER.trace("selectedConnectorNode is null");
		}
		this.selectedConnectorNode = selectedConnectorNode;
	}

	/**
	 * Walks every phy of every hard drive. An Enclosure group matches on the phy's attached SAS
	 * address, a Connectors group on the phy's own SAS address, each only for a drive that has a
	 * node below that group. The first hit moves the tree selection and returns true so the caller
	 * stops. Null arguments are only logged.
	 */
	private boolean setSelectionOnEnterpriseTree(String selectedNodeID, EnterPriseTreeBean treeBean,
			TreeNode deviceGroupNode, TreeNode devicesNode, TreeNode selectedTreeNode) {
		if (selectedNodeID == null) {
			LOGGER.trace("selectedNodeID is null");
		}
		if (treeBean == null) {
			LOGGER.trace("treeBean is null");
		}
		if (deviceGroupNode == null) {
			LOGGER.trace("deviceGroupNode is null");
		}
		if (devicesNode == null) {
			LOGGER.trace("devicesNode is null");
		}
		if (selectedTreeNode == null) {
			LOGGER.trace("selectedTreeNode is null");
		}

		// Drives come in the adapter's enumeration order and phys in each drive's order. A group
		// whose type is neither Enclosure nor Connectors never matches, so the search then ends
		// with false.
		if (adapter != null) {
			Enumeration<?> en = adapter.enumerateHardDrives();
			while (en.hasMoreElements()) {
				HardDrive drive = (HardDrive) en.nextElement();
				Iterator iter = drive.getPhys();
				while (iter.hasNext()) {
					SASPhy phy = (SASPhy) iter.next();
					if (deviceGroupNode != null) {
						if (deviceGroupNode.getType().equalsIgnoreCase("Enclosure")) {
							if (phy.getAttachedSASAddress().equals(selectedNodeID) && holdsDrive(deviceGroupNode, drive)) {
								treeBean.getSelectedNode().setSelected(false);
								treeBean.setSelectedNode(deviceGroupNode, "");
								treeBean.getSelectedNode().setSelected(true);
								deviceGroupNode.setExpanded(true);
								if (devicesNode != null) {
									devicesNode.setExpanded(true);
								}
								selectedTreeNode.setExpanded(true);
								treeBean.renderFromTabToTree();
								treeBean.setTabIndexSelected(0);
								return true;
							}
						} else if (deviceGroupNode.getType().equalsIgnoreCase("Connectors")) {
							if (phy.getSASAddress().equals(selectedNodeID) && holdsDrive(deviceGroupNode, drive)) {
								treeBean.getSelectedNode().setSelected(false);
								treeBean.setSelectedNode(deviceGroupNode, "");
								treeBean.getSelectedNode().setSelected(true);
								deviceGroupNode.setExpanded(true);
								if (devicesNode != null) {
									devicesNode.setExpanded(true);
								}
								selectedTreeNode.setExpanded(true);
								treeBean.renderFromTabToTree();
								treeBean.setTabIndexSelected(0);
								return true;
							}
						}
					}
				}
			}
		} else {
			if (null != getLogger()) {
				getLogger().error("adapter is null");
			}
		}
		return false;
	}

	/**
	 * Whether a node at any depth below the group holds the drive as its raid object.
	 */
	private boolean holdsDrive(TreeNode groupNode, HardDrive drive) {
		// Depth-first and by identity (==), not equals. A drive two levels down, for example under
		// a child of a child of the group, still returns true.
		for (Object child : groupNode.getChildren()) {
			TreeNode childNode = (TreeNode) child;
			if (((childNode.getData() instanceof MaxViewNode) && (((MaxViewNode) childNode.getData()).getRaidObject() == drive))
					|| holdsDrive(childNode, drive)) {
				return true;
			}
		}
		return false;
	}

	public void setSmartArrayController(boolean smartArrayController) {
		if (smartArrayController) {
			LOGGER.trace("smartArrayController is true");
		}
		this.smartArrayController = smartArrayController;
	}

	/**
	 * Delegates to whatever getHelper resolves, which is a new null-adapter helper when the
	 * selected node does not carry a ControllerHelper.
	 */
	public void showDetailDialog(ActionEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		getHelper().showDetailDialog(event);
	}
}
