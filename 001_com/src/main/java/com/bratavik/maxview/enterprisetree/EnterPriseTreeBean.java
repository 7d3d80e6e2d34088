/*
 * Backs the enterprise tree page of a Jakarta Faces and PrimeFaces view. It mirrors the TreeNode
 * tree held by GUIDataModel and keeps an id-to-node map. It tracks the selected node with back and
 * forward history. For each node type it decides which tabs, page sources, ribbon links and alert
 * badges the page shows. Selection and polling both end in setRendering, which resets and
 * recomputes that state. Tab icons reach the client as PrimeFaces callback parameters: a false
 * default first, then a true value under the same name.
 */
package com.bratavik.maxview.enterprisetree;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NavigationNode;
import com.bratavik.maxview.home.HomeRibbonBean;
import com.bratavik.maxview.login.LoginBean;
import com.bratavik.maxview.main.MainBean;
import com.bratavik.maxview.pdisk.PDiskPropBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ComponentSystemEvent;
import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.primefaces.PrimeFaces;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.advancedstats.AdvancedStatsBean;
import com.bratavik.maxview.event.EventPanBean;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipFile;
import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.event.NodeSelectEvent;
import org.primefaces.event.TabChangeEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.array.ArraySummaryBean;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.ControllerPropBean;
import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.system.Property;
import java.util.Map;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enclosure.EnclosureSummaryBean;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.ldisk.LdiskSummaryBean;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.pdisk.PdiskSummaryBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.bratavik.maxview.array.ArrayResourceBean;
import com.bratavik.maxview.array.ArrayRibbonBean;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.backplane.BackplaneSummaryBean;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.connector.ConnectorSummaryBean;
import com.bratavik.maxview.connectors.ConnectorsBean;
import com.bratavik.maxview.controller.ControllerResourceBean;
import com.bratavik.maxview.controller.CtrlRibbonBean;
import com.bratavik.maxview.enclosure.EnclosureSlotsBean;
import com.bratavik.maxview.encryption.EncryptionBean;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.event.EventBean;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.ldisk.LDiskResourceBean;
import com.bratavik.maxview.maxcache.MaxCacheRibbonBean;
import com.bratavik.maxview.pdgroup.PhysicalDeviceGroupSummaryBean;
import com.bratavik.maxview.pdgroup.pciaddress.PCIeAddressHelper;
import com.bratavik.maxview.pdisk.OtherDeviceHelper;
import com.bratavik.maxview.pdisk.OtherDeviceSummaryBean;
import com.bratavik.maxview.pdisk.PDResourceBean;
import com.bratavik.maxview.pdisk.PDRibbonBean;
import com.bratavik.maxview.pdisk.PhysicalDiskPropertiesBean;
import com.bratavik.maxview.property.AdditionalPropertiesBean;
import com.bratavik.maxview.property.AdvancedPropertiesBean;
import com.bratavik.maxview.property.PropertyBean;
import com.bratavik.maxview.resource.ResourceBean;
import com.bratavik.maxview.slots.SlotsBean;
import com.bratavik.maxview.smart.SmartBean;
import com.bratavik.maxview.summary.SummaryBean;
import com.bratavik.maxview.system.SysRibbonBean;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.system.SystemPropBean;
import com.bratavik.maxview.system.SystemSummaryBean;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import com.bratavik.maxview.system.savearchieve.SaveArchieveDialogBean;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This class is a backing bean of enterprise tree, which creates a tree whose
 * leaf nodes are the physical disks & Logical Disk and other nodes act as
 * holder
 * 
 */
public class EnterPriseTreeBean {

	/**
	 * The nodes of this instance's tree (root), keyed by the MaxViewNode id; a later put with the
	 * same id replaces the node registered earlier.
	 */
	private HashMap<String, TreeNode> map = new HashMap<>();

	/**
	 * This session's navigation positions in its history lists; the constructor sets both to -1,
	 * which stands for no position.
	 */
	private int previousNodePosition;
	/**
	 * Only the constructor and setNextNodePosition write this field in this class;
	 * addToNextNavigationNodeList and removeNextNavigation change the list but leave the position
	 * alone.
	 */
	private int nextNodePosition;
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Static, so one lock is shared by every instance and session. update waits for it with
	 * lock(), while setRendering, getTreeNode, updateTree and updateAndRestoreTheTreeView only
	 * call tryLock and carry on without it when another thread holds it. Because it is a
	 * ReentrantLock, a thread that already holds it can take it again, for example when
	 * setRendering runs inside a locked section.
	 */
	private static final Lock LOCK = new ReentrantLock();
	/**
	 * Read once when the class loads. Host nodes use it so that the connection-in-progress warning
	 * is counted in setRendering and listed in updateDeviceAlerts only in desktop mode.
	 */
	private static final boolean IS_DESKTOP_APPLICATION = ServerFacade.getInstance().isDesktopApplication();

	/**
	 * Static monitor held by the message-list and alert-list getters and setters, by
	 * getTabIndexSelected and by updateDeviceAlerts. Being static, it is shared by all instances,
	 * so one session's updateDeviceAlerts holds off the list accessors of every other session
	 * until it ends.
	 */
	private static final Object OBJECTLOCK = new Object();
	/** Root TreeNode object */
	private TreeNode root;
	/**
	 * Property tab is selected true when node is selected
	 */
	private volatile boolean propertyTab;
	/**
	 * Smart tab is selected true when node is selected
	 */
	private volatile boolean smartTab;
	/**
	 * Event tab is selected true when node is selected
	 */
	private volatile boolean eventTab;

	/**
	 * Summary tab is selected true when node is selected
	 */
	private volatile boolean summaryTab;

	/**
	 * Resource tab is selected true when node is selected
	 */
	private volatile boolean resourceTab;

	/**
	 * errorCounterTab tab is selected true when node is selected
	 */
	private volatile boolean errorCounterTab;

	/**
	 * Index of the selected tab
	 */
	private volatile int tabIndexSelected;

	/**
	 * Checks if tabIndex is fixed or not
	 */
	private boolean tabIndexFixed;

	/**
	 * Currently selected TreeNode
	 */
	private TreeNode selectedNode;

	/**
	 * Advances the stream to the first zipEntry whose name contains the given
	 * name and returns the stream positioned on it, otherwise returns null.
	 * 
	 * @param zipInputStream Stream to search.
	 * @param name           Part of the name of the zipEntry. The search is done on
	 *                       the name.
	 * 
	 * @return The stream positioned on the found entry or null if none found.
	 * @throws IOException Usual exceptions.
	 */
	public static ZipInputStream findNestedZipEntry(final ZipInputStream zipInputStream, final String name)
			throws IOException {
		if (zipInputStream == null) {
			LOGGER.trace("zipInputStream is null");
		}
		// A null name returns null at once without reading the stream, so the stream position does
		// not change.
		if (name == null) {
			LOGGER.info("name is null , returning");
			return null;
		}

		ZipEntry zipEntry = null;

		// getNextEntry moves past each entry whose name does not match. On a hit, reads from the
		// returned stream give only that entry's bytes. Example: entries "a/log.txt" then
		// "b/Controller_1_ADUReport.zip", searched with "_ADUReport.zip", return the stream on the
		// second entry. The match is a substring test, so the first entry containing the text
		// wins. On a miss the stream is left at its end and null comes back.
		while ((zipEntry = zipInputStream.getNextEntry()) != null) {
			if (zipEntry.getName().contains(name)) {
				return zipInputStream;
			}
		}
		return null;
	}

	/**
	 * Drops the selection when its node is no longer part of the current tree, so views never act
	 * on a node removed from the tree. A tree built again (GUIDataModel.init, e.g. after a saved
	 * e-mail recipient) holds the same node as a new object, which then stays selected.
	 */
	public void preRenderView(final ComponentSystemEvent event) {
		// Runs before each render. Nothing happens while no node is selected.
		if (selectedNode != null) {
			TreeNode currentSelectedNode = null;
			// findNode compares nodes with equals, so a selection that is still reachable from
			// root is kept exactly as it is.
			currentSelectedNode = findNode(root, selectedNode);
			if (currentSelectedNode == null) {
				// The id is read from the old node's MaxViewNode before map is cleared, because it
				// is the only link to the node that replaced it.
				final String id = ((MaxViewNode) selectedNode.getData()).getId();
				map.clear();
				// Rebuilding from root's first child keys map to the nodes of the tree now shown.
				// Root must have at least one child here, or get(0) throws
				// IndexOutOfBoundsException.
				createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
				// An id that no longer exists leaves selectedNode null, so the view shows no
				// selection. A node that is found is flagged selected so the tree highlights it.
				selectedNode = map.get(id);
				if (selectedNode != null) {
					selectedNode.setSelected(true);
				}
			}
		}
	}

	/**
	 * Depth-first, pre-order search. A node is tested before its children, and children are tested
	 * in list order; the first node equal to targetNode is returned. Null means no node in the
	 * subtree is equal. Recursion depth equals tree depth.
	 */
	private TreeNode findNode(final TreeNode node, final TreeNode targetNode) {
		if (node == null) {
			LOGGER.trace("node is  null");
		}
		if (targetNode == null) {
			LOGGER.trace("targetNode is  null");
		}

		if (node.equals(targetNode)) {
			return node;
		}
		for (final Object child : node.getChildren()) {
			final TreeNode treeNode = (TreeNode) child;
			final TreeNode found = findNode(treeNode, targetNode);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public int getNextNodePosition() {
		return nextNodePosition;
	}

	public int getPreviousNodePosition() {
		return previousNodePosition;
	}

	public void setNextNodePosition(final int nextNodePosition) {
		if (nextNodePosition < 0) {
			LOGGER.trace("nextNodePosition is negative");
		}
		this.nextNodePosition = nextNodePosition;
	}

	public void setPreviousNodePosition(final int previousNodePosition) {
		if (previousNodePosition < 0) {
			LOGGER.trace("previousNodePosition is null");
		}
		if (previousNodePosition < 0) {
			LOGGER.trace("previousNodePosition is negative");
		}

		this.previousNodePosition = previousNodePosition;
	}

	/**
	 * Disable the link of treenode after selection
	 */
	private boolean disableLink = true;

	/**
	 * Property tab is disabled when true
	 */
	private volatile boolean disablePropTab = false;

	/**
	 * Resource tab is disabled when true
	 */
	private volatile boolean disableResourceTab = false;

	/**
	 * Smart tab is disabled when true
	 */
	private volatile boolean disableSmartTab = false;

	/**
	 * Connectors tab is disabled when true
	 */
	private volatile boolean disableConnectorsTab = false;

	/**
	 * Event tab is disabled when true
	 */
	private volatile boolean disableEventTab = false;

	/**
	 * Slots tab is disabled when true
	 */
	private volatile boolean disablePanelsSlotTab = false;

	/**
	 * PD Encryption tab is disabled when true
	 */
	private volatile boolean disableEncryptionTab = false;

	/**
	 * Error counter tab is disabled when true
	 */
	private volatile boolean disableErrorCounterTab = false;

	/**
	 * object of HomeRibbonBean backing bean
	 */
	private HomeRibbonBean homeRibbonBean;

	/**
	 * list of previous navigation tree nodes
	 */
	private List<NavigationNode> prevNavigationNodeList = new ArrayList<NavigationNode>();

	/**
	 * list of next navigation tree nodes
	 */
	private List<NavigationNode> nextNavigationNodeList = new ArrayList<NavigationNode>();

	/**
	 * Enable the connector tab of treenode after selection
	 */
	private volatile boolean connectorsTab;

	/**
	 * Enable the encryption tab of treenode after selection
	 */
	private volatile boolean encryptionTab;

	/**
	 * Enable the slot tab of treenode after selection
	 */
	private volatile boolean slotsTab;

	/**
	 * Enable the arrays tab of treenode after selection
	 */
	private volatile boolean arraysTab;

	/**
	 * Enable the logical devices tab of treenode after selection
	 */
	private volatile boolean logicalDevicesTab;

	/**
	 * object of LoginBean backing bean
	 */
	private LoginBean loginBean = (LoginBean) BackingBean.getBackingBean("loginBean");

	/**
	 * Advance Statistics after selection
	 */
	private volatile boolean advanceStaticsTab;

	/** Advanced statistics tab is disabled when true */
	private volatile boolean disableAdvancedStaticTab;

	/** currentTabName stores the current selected tab */
	private volatile String currentTabName;

	/** stores the name of selectedTab */
	private volatile String tabName;

	private volatile boolean cacheArraysTab;

	private volatile boolean cacheLogicalDevicesTab;

	private boolean interactiveToolTipsEnabled;

	private int deviceAlertCount;

	private List<String> informationalMessageList = new ArrayList<String>();

	private List<String> warningMessageList = new ArrayList<String>();

	private List<String> criticalMessageList = new ArrayList<String>();

	private boolean renderInformationalAlertMessage;

	private boolean renderWarningAlertMessage;

	private boolean renderCriticalAlertMessage;

	private boolean renderDeviceAlert;
	/**
	 * current devices alerts color overlay.
	 */
	private volatile String showDeviceAlertOverlayColor;

	/**
	 * Count of informational device alerts.
	 */
	private int deviceAlertInformationCount;

	/**
	 * Count of warning device alerts.
	 */
	private int deviceAlertWarningCount;

	/**
	 * Count of critical device alerts.
	 */
	private int deviceAlertCriticalCount;

	/**
	 * Holds all device alerts.
	 */
	private List<DeviceAlerts> deviceAlertList = new ArrayList<DeviceAlerts>();

	/**
	 * PD Advanced Property tab is selected true when node is selected
	 */
	private volatile boolean advancedPropertyTab;

	private boolean failedIconNode;

	private boolean warningIconNode;

	/**
	 * When this is true on UART page will be visible.
	 */
	private volatile boolean renderUARTTab;

	private volatile boolean renderADUReportTab;

	private volatile String aduReport;

	private List<String> uartLogList = new ArrayList<String>();

	private boolean renderUARTConsoleTab;

	private boolean renderDisabledReason;

	private boolean renderPersonaTab;

	private boolean nodeChanged;

	/**
	 * Additional Property tab is selected true when node is selected
	 */
	private boolean additionalPropertyTab;

	/**
	 * Color overlayed for devices containing alerts.
	 */
	private volatile String deviceAlertColorOverlay;

	/**
	 * When this is true the inventory tab is disabled.
	 */
	private boolean disableInventoryTab;

	/**
	 * Checks whether first time login status
	 */
	private boolean notFirstTimeLogin;

	/**
	 * Stores the last selected node
	 */
	private TreeNode lastSelectedNode = null;

	/**
	 * Stores the last clicked time
	 */
	private long lastClickTime = 0L;

	private boolean renderLockUpTab;

	private boolean renderFailedTab;

	/**
	 * Initializes the tree from the managed systems and resets the navigation
	 * positions.
	 */
	public EnterPriseTreeBean() {
		init(GUIDataModel.getInstance().getManagedSystems());
		previousNodePosition = -1;
		nextNodePosition = -1;
	}

	/**
	 * Appends at the end without checking for duplicates, so the same node can appear more than
	 * once.
	 */
	public void addToNextNavigationNodeList(final NavigationNode navigationNode) {
		if (navigationNode == null) {
			LOGGER.trace("navigationNode is null");
		}
		if (nextNavigationNodeList.add(navigationNode)) {
			LOGGER.trace("Added the element");
		}
	}

	/**
	 * Adds the node to the previous navigation list when the selected node differs
	 * from the last one, remembering the tab shown on the last one.
	 *
	 * @param treeNode
	 */
	public void addToPrevNavigationNodeList(final NavigationNode treeNode) {
		if (treeNode == null) {
			LOGGER.trace("treenode is null");
		}

		// The comparison uses the current selectedNode, not the id inside the argument; callers in
		// this class pass a NavigationNode built from selectedNode, so the two match.
		final MaxViewNode newNode = (MaxViewNode) selectedNode.getData();
		// Needs at least one entry in prevNavigationNodeList; on an empty list get(-1) throws
		// IndexOutOfBoundsException. init always seeds the list with the first selected node.
		final MaxViewNode currentNode = (MaxViewNode) prevNavigationNodeList.get(prevNavigationNodeList.size() - 1)
				.getNode().getData();

		// Equal ids mean a re-click or a refresh of the same device, so neither the history nor
		// the stored tab changes.
		if (!newNode.getId().equals(currentNode.getId())) {
			// Example: history [A] and new selection B gives previousNodePosition 0, which points
			// at A, the node being left.
			previousNodePosition = prevNavigationNodeList.size() - 1;
			if (previousNodePosition >= 0) {
				final NavigationNode currentNavigationNode = prevNavigationNodeList.get(previousNodePosition);

				// The tab shown on the node being left is saved into its history entry, so a back
				// step can reopen that tab. Example: leaving A while tab 2 is open stores 2 in A's
				// entry, and B is then appended with tab 0.
				currentNavigationNode.setTabPosition(this.getTabIndexSelected());
			}
			if (prevNavigationNodeList.add(treeNode)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	public void ccnPush() {

	}

	/**
	 * Registers the node and all its descendants in the id map.
	 *
	 * @param node
	 */
	private void createIdTreeNodeMap(final TreeNode node) {
		if (node == null) {
			LOGGER.trace("node is  null");
		}
		LOGGER.debug("Inside the synchornized method createIdTreeNodeMap()");
		// Each node's data must be a MaxViewNode, whose id becomes the key. When two nodes share
		// an id, the one visited later replaces the earlier one in map.
		final MaxViewNode data = (MaxViewNode) node.getData();
		map.put(data.getId(), node);
		final List<TreeNode> children = node.getChildren();
		// Leaves end the recursion; a null child list counts as a leaf.
		if ((children == null) || (children.size() <= 0)) {
			return;
		}
		// Pre-order, depth first: a node is stored before its children, and children in list
		// order.
		for (int i = 0; i < children.size(); i++) {
			createIdTreeNodeMap(children.get(i));
		}
	}

	/**
	 * Copies the children of guiNode recursively below node.
	 *
	 * @param guiNode
	 * @param node
	 */
	private void createTree(final TreeNode guiNode, final TreeNode node) {
		if (guiNode == null) {
			LOGGER.trace("guiNode is null");
		}
		if (node == null) {
			LOGGER.trace("node is null");
		}
		// A null or childless source ends this branch of the copy.
		if ((guiNode == null) || (guiNode.getChildCount() <= 0)) {
			return;
		}

		for (int i = 0; i < guiNode.getChildCount(); i++) {
			final TreeNode childGUINode = (TreeNode) guiNode.getChildren().get(i);
			// The new node takes the source's type and the same data object, not a copy. The
			// three-argument DefaultTreeNode constructor adds it to node's children. The copy
			// therefore shares MaxViewNode state, such as the expanded flag, with GUIDataModel's
			// tree.
			final TreeNode childNode = new DefaultTreeNode(childGUINode.getType(), childGUINode.getData(),
					node);
			createTree(childGUINode, childNode);
		}
	}

	/**
	 * Registers the node and its descendants in the id map and expands each
	 * collapsed child of the node together with its own children.
	 * 
	 * @param node
	 */
	private void expandInitialTreeNodes(final TreeNode node) {
		if (node == null) {
			LOGGER.trace("node is  null");
		}

		LOGGER.debug("Inside the synchornized method expandInitialTreeNodes()");
		final MaxViewNode data = (MaxViewNode) node.getData();
		// The top node is registered, but this method never expands it; init expands it separately
		// when it sets the first selection.
		map.put(data.getId(), node);
		final List<TreeNode> rootNodechildren = node.getChildren();

		if ((rootNodechildren == null) || (rootNodechildren.size() <= 0)) {
			return;
		}

		for (int treeNodeLevel1 = 0; treeNodeLevel1 < rootNodechildren.size(); treeNodeLevel1++) {
			// Each child's whole subtree goes into map, so after the loop map holds every node
			// below node.
			createIdTreeNodeMap(rootNodechildren.get(treeNodeLevel1));
			final List<TreeNode> descendantsNode = rootNodechildren.get(treeNodeLevel1).getChildren();

			// Only a collapsed child is opened, and only then are its own children opened; a child
			// that is already expanded keeps its children as they are. Example: collapsed A with
			// collapsed A1 and expanded A2 ends with A, A1 and A2 expanded, while an expanded B
			// leaves its children untouched.
			if (!rootNodechildren.get(treeNodeLevel1).isExpanded()) {
				rootNodechildren.get(treeNodeLevel1).setExpanded(true);
				((MaxViewNode) rootNodechildren.get(treeNodeLevel1).getData()).setNodeExpanded(true);
				// The TreeNode flag and the MaxViewNode flag are set together, so
				// restoreTreeViewOnUpdate, which reads only the MaxViewNode flag, reopens these
				// nodes after a later rebuild.
				for (int treeNodeLevel2 = 0; treeNodeLevel2 < descendantsNode.size(); treeNodeLevel2++) {
					if (!descendantsNode.get(treeNodeLevel2).isExpanded()) {
						descendantsNode.get(treeNodeLevel2).setExpanded(true);
						((MaxViewNode) descendantsNode.get(treeNodeLevel2).getData()).setNodeExpanded(true);
					}
				}
			}
		}
	}

	/**
	 * Refreshes the SMART table of the selected drive when the SMART tab is shown
	 * and the adapter's support and poll setting allow it.
	 *
	 * @param type
	 */
	public void fetchSmartData(final String type) {
		// A null tab name returns at once and nothing is refreshed.
		if (type == null) {
			LOGGER.info("type is null , returning");
			return;
		}

		// The drive is taken from the session's treeBean found through BackingBean, not from this
		// instance's field. Its selected node and that node's data must be non-null.
		final Object treeBean = BackingBean.getBackingBean("treeBean");
		if (treeBean != null) {
				final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) treeBean).getSelectedNode().getData())
						.getRaidObject();
				String currentTab = type;

				// Only a CcodeHardDrive can trigger a refresh. Any other raid object, such as a
				// logical drive, does nothing.
				if (raidObject instanceof CcodeHardDrive) {
					final CcodeHardDrive drive = (CcodeHardDrive) raidObject;
					// Each branch needs type to equal the localized smart title, ignoring case,
					// and the branches are tried in order. Feature 203 always refreshes. Feature
					// 257 with poll setting 0 refreshes. The last branch covers feature 257 with
					// any other setting.
					if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(203)) {
						getUpdatedSmartTable();
					} else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(257)
							&& ((CcodeAdapter) drive.getAdapter()).getSmartPollSetting() == 0) {
						getUpdatedSmartTable();
					} else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(257)) {
						// With feature 257 and a non-zero poll setting, a drive in state 130
						// refreshes only when the setting is neither 2 nor 3, and a drive in any
						// other state refreshes unless the setting is 3. Example: setting 2 skips
						// a state-130 drive but refreshes a drive in another state.
						if (drive.getState() == 130) {
							if (((CcodeAdapter) drive.getAdapter()).getSmartPollSetting() != 2
									&& ((CcodeAdapter) drive.getAdapter())
											.getSmartPollSetting() != 3) {
								getUpdatedSmartTable();
							}
						} else if (((CcodeAdapter) drive.getAdapter())
								.getSmartPollSetting() != 3) {
							getUpdatedSmartTable();
						}
					}
				}
		} else {
			LOGGER.error("treeBean is null");
		}
	}

	/**
	 * @return the aduReport
	 */
	public String getAduReport() {
		return aduReport;
	}

	/**
	 * get the criticalmessageList
	 */
	public List<String> getCriticalMessageList() {
		// The monitor covers only the read of the field. The caller gets the live list, which
		// setRendering and updateDeviceAlerts later clear and refill in place.
		synchronized (OBJECTLOCK) {
			return criticalMessageList;
		}

	}

	/**
	 * @return String currentTabName
	 *         {@link EnterPriseTreeBean#currentTabName currentTabName}
	 */
	public String getCurrentTabName() {
		// Empty after init until onTabChange records a tab title. updateAndRestoreTheTreeView
		// compares it with the smart and Events titles, so it must not be null when a refresh
		// runs.
		return currentTabName;
	}

	/**
	 *
	 * @return deviceAlertColorOverlay
	 */
	public String getDeviceAlertColorOverlay() {
		// setRendering writes this only when the alert count is above zero, so when a later
		// selection has no alerts the field keeps its last value.
		return deviceAlertColorOverlay;
	}

	/**
	 * @return the count of device alerts
	 */
	public int getDeviceAlertCount() {
		// The sum of the info, warning and critical counts that setRendering computed for the
		// selected node. updateDeviceAlerts publishes its per-level counts only while this is
		// above zero.
		return deviceAlertCount;
	}

	/**
	 * @return the deviceAlertCriticalCount
	 */
	public int getDeviceAlertCriticalCount() {
		return deviceAlertCriticalCount;
	}

	/**
	 * @return the deviceAlertInformationCount
	 */
	public int getDeviceAlertInformationCount() {
		return deviceAlertInformationCount;
	}

	/**
	 * @return the deviceAlertList
	 */
	public List<DeviceAlerts> getDeviceAlertList() {
		synchronized (OBJECTLOCK) {
			// Returns the list itself. updateDeviceAlerts replaces this field with each device's
			// alert collection in turn, so after an array or enclosure pass it holds the last
			// collection read, not all of them.
			return deviceAlertList;
		}
	}

	/**
	 * @return the deviceAlertWarningCount
	 */
	public int getDeviceAlertWarningCount() {
		return deviceAlertWarningCount;
	}

	/**
	 * get the informationalMessageList
	 */
	public List<String> getInformationalMessageList() {
		synchronized (OBJECTLOCK) {
			// Filled by updateDeviceAlerts with the messages of level-0 alerts and returned
			// without copying.
			return informationalMessageList;
		}
	}

	/**
	 * @return the nextNavigationNodeList
	 */
	public List<NavigationNode> getNextNavigationNodeList() {
		return nextNavigationNodeList;
	}

	/**
	 * Returns the node selected in an open dialog or wizard instead of the given
	 * one, if they differ.
	 */
	private TreeNode getOpenedDialogOrWizardSelectedNode(final TreeNode treeNode) {

		if (treeNode == null) {
			LOGGER.trace("treeNode is null");
		}
		// A one-element array lets each check below replace the candidate in place.
		final TreeNode[] treeNodeArray = new TreeNode[] { treeNode };

		final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
				.getBackingBean("dialogTemplateBean");

		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

		// An open dialog that holds a different node keeps its own node as the selection, so a
		// tree click made while it is open does not retarget the dialog.
		if ((dialogTemplateBean != null) && dialogTemplateBean.isDialogOpened()
				&& (dialogTemplateBean.getSelectedNode() != null)
				&& !treeNodeArray[0].equals(dialogTemplateBean.getSelectedNode())) {
			LOGGER.info("Selected node is changed when dialog is opened, assigning to original selected node");
			treeNodeArray[0] = dialogTemplateBean.getSelectedNode();
		}

		// The wizard check runs second, so when both a dialog and a wizard are open with different
		// nodes, the wizard's node wins.
		if ((wizardBean != null) && wizardBean.isWizardOpened() && (wizardBean.getSelectedNode() != null)
				&& !treeNodeArray[0].equals(wizardBean.getSelectedNode())) {
			LOGGER.info("Selected node is changed when wizard is opened, assigning to original selected node");
			treeNodeArray[0] = wizardBean.getSelectedNode();
		}

		return treeNodeArray[0];
	}

	/**
	 * @return the prevNavigationNodeList
	 */
	public List<NavigationNode> getPrevNavigationNodeList() {
		return prevNavigationNodeList;
	}

	/**
	 * If property tab is selected it is true
	 * 
	 * @return boolean propertyTab {@link EnterPriseTreeBean#propertyTab propertyTab}
	 */
	public boolean getpropertyTab() {
		return propertyTab;
	}

	/**
	 * getter method for root of Enterprise tree
	 * 
	 * @return the root
	 */
	public TreeNode getRoot() {
		return root;
	}

	/**
	 * @param node
	 * @return the topmost ancestor of the node, or the node itself if it has no
	 *         parent
	 */
	private TreeNode getRootNode(final TreeNode node) {
		if (node == null) {
			LOGGER.trace("node is null");
		}
		// Walks parent links upward to the topmost ancestor. For any node in root's tree the
		// result is root itself, whose children removeDuplicationSelection then walks. Example: a
		// node three levels below root reaches root after three parent steps.
		TreeNode rootNode = node.getParent();
		try {
			// A parentless node is its own root.
			if (node.getParent() == null) {
				return node;
			}
			while (rootNode.getParent() != null) {
				rootNode = rootNode.getParent();
			}
		} catch (final StackOverflowError stackOverflowError) {
			LOGGER.error(
					"StackOverflowError occured while fetching the root node for the enterprise tree node: " + stackOverflowError
							.getMessage());
		}
		return rootNode;
	}

	/**
	 * getter method for the selected node
	 * 
	 * @return selectedNode
	 */
	public TreeNode getSelectedNode() {
		return (TreeNode) (DefaultTreeNode) new DefaultTreeNode(selectedNode).getData();
	}

	/**
	 * Gets the current device alerts color overlay.
	 *
	 * @return the color overlay
	 */
	public String getShowDeviceAlertOverlayColor() {
		return showDeviceAlertOverlayColor;
	}

	/**
	 * @return int tabIndexSelected
	 */
	public int getTabIndexSelected() {
		// On the enter node, any index above 2 falls back to 0, and the reset is stored in the
		// field. Example: tab 4 was open on a controller; the enter node is then selected and this
		// returns 0. Indexes 0 to 2 pass through unchanged.
		synchronized (OBJECTLOCK) {
			if ((selectedNode != null) && (selectedNode.getType().equalsIgnoreCase("enter")) && (tabIndexSelected > 2)) {
				tabIndexSelected = 0;
			}
			return tabIndexSelected;
		}
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * Returns the TreeNode object based on the id which is sent as argument if
	 * it is present in the Map
	 * 
	 * @param id
	 * @return {@link TreeNode}
	 */
	public TreeNode getTreeNode(final String id) {
		// tryLock does not wait. When another thread holds LOCK, the lookup runs anyway, and only
		// a lock actually taken here is released in finally.
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Lock acquired");
		}
		try {
			if (map == null) {
				return null;
			} else if (map.containsKey(id)) {
				return map.get(id);
			}
			return null;
		} finally {
			if (locked) {
				LOCK.unlock();
				LOGGER.trace("Lock released");
			}
		}
	}

	/**
	 * @return the uartLogList
	 */
	public List<String> getUartLogList() {
		return uartLogList;
	}

	/**
	 * Fetches the smart data update.
	 */
	public void getUpdatedSmartTable() {
		final ServerCommunicator communicator = ServerCommunicator.getInstance();
		// Asks the server for fresh SMART statistics of the selected node's raid object.
		// selectedNode must be set and must hold a MaxViewNode whose raid object is a RaidObject.
		final CcodeHardDrive newSmartFilledDrive = communicator
				.getSmartStatsForSingleDrive((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject());
		// A null result keeps the drive the property bean already holds, but both tables below are
		// still re-rendered.
		if (newSmartFilledDrive != null) {
			// updating the smart data
			final PDiskPropBean pdiskPropBean = (PDiskPropBean) BackingBean.getBackingBean("pdiskpropBean");
			if (pdiskPropBean != null) {
				pdiskPropBean.setHardDrive(newSmartFilledDrive);
			} else {
				LOGGER.error("Physical disk property bean is null");
			}
		}
		// The selectors match any component whose client id ends with smartTable or
		// smartTableForSAS, so both tables refresh wherever they sit among naming containers.
		PrimeFaces.current().ajax().update("@([id$=smartTable])");
		PrimeFaces.current().ajax().update("@([id$=smartTableForSAS])");
	}

	/***
	 * get the warningMessageList
	 * 
	 */
	public List<String> getWarningMessageList() {
		synchronized (OBJECTLOCK) {
			return warningMessageList;
		}
	}

	/**
	 * Hides the ajax status dialogs, refreshes the page parts and restores the
	 * default cursor when at least 30 seconds and the waiting time sent with the
	 * request have passed since the last operation.
	 * 
	 */
	public void hideAjaxDialogWhenExpectedEventNotReceived() {

		try {
			final FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext != null) {
				final ExternalContext extContext = facesContext.getExternalContext();
				if (extContext != null) {
					if ((extContext.getRequestParameterMap() != null) && !extContext.getRequestParameterMap()
							.isEmpty()) {
						// The client sends waitingTime with the poll request. It is read only
						// after the 30-second test passes, because the && below short-circuits.
						final String waitingTimeToClose = extContext.getRequestParameterMap().get("waitingTime");
						final MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
						if (mainBean != null) {
							final ZonedDateTime lastOperationPerformedTime = mainBean.getLastOperationPerformedTime();
							if (lastOperationPerformedTime != null) {
								// Whole seconds between the last operation recorded by mainBean
								// and now, truncated by ChronoUnit.SECONDS.between.
								final long timeDifference = ChronoUnit.SECONDS
										.between(lastOperationPerformedTime, ZonedDateTime.now());

								// Both limits must pass, so the effective wait is the larger of 30
								// and waitingTime. Example: waitingTime "45" with 40 s elapsed
								// does nothing, and at 50 s the dialogs close. A missing or
								// non-numeric waitingTime makes parseInt throw
								// NumberFormatException, which the catch logs.
								if ((timeDifference >= 30L)
										&& (timeDifference >= Integer.parseInt(waitingTimeToClose))) {
									// Closing both status dialogs and then asking the client to
									// reload the tree, alerts, property tab and task table
									// recovers the page when the expected completion event never
									// arrived; defaultCursor runs last.
									PrimeFaces.current().executeScript("PF('ajaxRefreshStatusDlg').hide()");
									PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
									PrimeFaces.current().executeScript("updateEnterpriseTree()");
									PrimeFaces.current().executeScript("updateAlertFrmServer()");
									PrimeFaces.current().executeScript("updatePropertyTab()");
									PrimeFaces.current().executeScript("updateTaskTable()");
									PrimeFaces.current().executeScript("defaultCursor()");
								}
							} else {
								LOGGER.error("lastOperationPerformedTime is null");
							}
						} else {
							LOGGER.error("mainBean is null");
						}
					}
				} else {
					LOGGER.error("facesContext is null");
				}
			}
		} catch (NumberFormatException | ClassCastException e) {
			LOGGER.error("Exception occured while closing the ajax dialog due to: ", e);
		}
	}


    /**
     * Initializes the enterprise tree from the GUI data model and selects the first node.
     *
     * @param managedSystems the managed systems
     */
    public final void init(final ManagedSystems managedSystems) {
        try {
            // Clears the tab name first, so a tree rebuilt here never carries a smart or Events
            // refresh decision over from an earlier tab.
            setCurrentTabName("");
            // root is GUIDataModel's own tree, not a copy; update is the method that builds a
            // separate copy.
            root = GUIDataModel.getInstance().getRoot();
            // With no GUI root or an empty one, the tab flags, selection and history stay as they
            // were, and the page shows an empty tree.
            if (GUIDataModel.getInstance().getRoot() != null
                    && !GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
                // Only the summary tab starts shown, matching the tab index 0 stored in the first
                // history entry.
                summaryTab = true;
                propertyTab = false;
                eventTab = false;
                resourceTab = false;
                connectorsTab = false;
                slotsTab = false;
                advanceStaticsTab = false;
                setEncryptionTab(false);
                // An empty id map in GUIDataModel is taken as a first build: the first child of
                // root is selected and expanded, and its subtree is opened two levels deep.
                // Otherwise the expansion flags already stored in the MaxViewNode objects are
                // replayed, and the selection moves to the first child.
                if (GUIDataModel.getInstance().getTreeNodeIDMap().isEmpty()) {
                    // A selection that already exists is kept on this path; only a missing one is
                    // replaced by root's first child.
                    if (selectedNode == null) {
                        selectedNode = (TreeNode) root.getChildren().get(0);
                        selectedNode.setSelected(true);
                        selectedNode.setExpanded(true);
                        ((MaxViewNode) selectedNode.getData()).setNodeExpanded(true);
                    }
                    // Both calls register the whole subtree in map; the second pass repeats the
                    // same puts with the same nodes, so map ends the same either way.
                    createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
                    expandInitialTreeNodes((TreeNode) root.getChildren().get(0));
                    // History restarts with one entry, the selection at tab 0, which
                    // addToPrevNavigationNodeList needs as its last element. The forward list
                    // starts empty.
                    prevNavigationNodeList = new ArrayList<>();
                    if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                        LOGGER.trace("Added the element");
                    }
                    nextNavigationNodeList = new ArrayList<>();
                } else {
                    // Replays expansion from the MaxViewNode flags, which nodeExpand, nodeCollapse
                    // and nodeSelected keep in step with the TreeNode state.
                    restoreTreeViewOnUpdate(root);
                    createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
                    // On this path any earlier selection is replaced by the first child of root.
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    selectedNode.setSelected(true);
                    prevNavigationNodeList = new ArrayList<>();
                    if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                        LOGGER.trace("Added the element");
                    }
                    nextNavigationNodeList = new ArrayList<>();
                }
            }
        } catch (final IndexOutOfBoundsException ex) {
            // An IndexOutOfBoundsException from any step reruns the first-build steps whatever the
            // id map holds. An exception thrown inside this recovery is not caught.
            LOGGER.error("Exception occured with initializing the managed system to form tree. Trying old method : "
                    + ex.getMessage());
            setCurrentTabName("");
            root = GUIDataModel.getInstance().getRoot();
            if (GUIDataModel.getInstance().getRoot() != null
                    && !GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
                summaryTab = true;
                propertyTab = false;
                eventTab = false;
                resourceTab = false;
                connectorsTab = false;
                slotsTab = false;
                advanceStaticsTab = false;
                setEncryptionTab(false);
                if (selectedNode == null) {
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    selectedNode.setSelected(true);
                    selectedNode.setExpanded(true);
                    ((MaxViewNode) selectedNode.getData()).setNodeExpanded(true);
                }
                createIdTreeNodeMap((TreeNode) root.getChildren().get(0));
                expandInitialTreeNodes((TreeNode) root.getChildren().get(0));
                prevNavigationNodeList = new ArrayList<>();
                if (prevNavigationNodeList.add(new NavigationNode(selectedNode, 0))) {
                    LOGGER.trace("Added the element");
                }
                nextNavigationNodeList = new ArrayList<>();
            }
        }
    }

    /**
     * Getter method for property additionalPropertyTab.
     *
     * @return the value of property additionalPropertyTab
     */
    public boolean isAdditionalPropertyTab() {
        return additionalPropertyTab;
    }

    /**
     * Getter method for property advancedPropertyTab.
     *
     * @return the value of property advancedPropertyTab
     */
    public boolean isAdvancedPropertyTab() {
        // Each time the page reads this flag, an open dialog or wizard is reported to GUIDataModel
        // as open. This method only ever sets that state to true.
        final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

        if (dialogTemplateBean != null && dialogTemplateBean.isDialogOpened()) {
            GUIDataModel.getInstance().setWizardOrDialogOpened(true);
        }
        if (wizardBean != null && wizardBean.isWizardOpened()) {
            GUIDataModel.getInstance().setWizardOrDialogOpened(true);
        }

        return advancedPropertyTab;
    }

    /**
     * Getter method for property advanceStaticsTab.
     *
     * @return the value of property advanceStaticsTab
     */
    public boolean isAdvanceStaticsTab() {
        return advanceStaticsTab;
    }

    /**
     * Getter method for property arraysTab.
     *
     * @return the value of property arraysTab
     */
    public boolean isArraysTab() {
        return arraysTab;
    }

    /**
     * Getter method for property cacheArraysTab.
     *
     * @return the value of property cacheArraysTab
     */
    public boolean isCacheArraysTab() {
        return cacheArraysTab;
    }

    /**
     * Getter method for property cacheLogicalDevicesTab.
     *
     * @return the value of property cacheLogicalDevicesTab
     */
    public boolean isCacheLogicalDevicesTab() {
        return cacheLogicalDevicesTab;
    }

    /**
     * Getter method for property connectorsTab.
     *
     * @return the value of property connectorsTab
     */
    public boolean isConnectorsTab() {
        return connectorsTab;
    }

    /**
     * Getter method for property disableAdvancedStaticTab.
     *
     * @return the value of property disableAdvancedStaticTab
     */
    public boolean isDisableAdvancedStaticTab() {
        return disableAdvancedStaticTab;
    }

    /**
     * Getter method for property disableConnectorsTab.
     *
     * @return the value of property disableConnectorsTab
     */
    public boolean isDisableConnectorsTab() {
        return disableConnectorsTab;
    }

    /**
     * Getter method for property disableEncryptionTab.
     *
     * @return the value of property disableEncryptionTab
     */
    public boolean isDisableEncryptionTab() {
        return disableEncryptionTab;
    }

    /**
     * Getter method for property disableErrorCounterTab.
     *
     * @return the value of property disableErrorCounterTab
     */
    public boolean isDisableErrorCounterTab() {
        return disableErrorCounterTab;
    }

    /**
     * Getter method for property disableEventTab.
     *
     * @return the value of property disableEventTab
     */
    public boolean isDisableEventTab() {
        return disableEventTab;
    }

    /**
     * Getter method for property disableLink.
     *
     * @return the value of property disableLink
     */
    public boolean isDisableLink() {
        return disableLink;
    }

    /**
     * Getter method for property disablePanelsSlotTab.
     *
     * @return the value of property disablePanelsSlotTab
     */
    public boolean isDisablePanelsSlotTab() {
        return disablePanelsSlotTab;
    }

    /**
     * Getter method for property disablePropTab.
     *
     * @return the value of property disablePropTab
     */
    public boolean isDisablePropTab() {
        return disablePropTab;
    }

    /**
     * Getter method for property disableResourceTab.
     *
     * @return the value of property disableResourceTab
     */
    public boolean isDisableResourceTab() {
        return disableResourceTab;
    }

    /**
     * Getter method for property disableSmartTab.
     *
     * @return the value of property disableSmartTab
     */
    public boolean isDisableSmartTab() {
        return disableSmartTab;
    }

    /**
     * Getter method for property encryptionTab.
     *
     * @return the value of property encryptionTab
     */
    public boolean isEncryptionTab() {
        return encryptionTab;
    }

    /**
     * Getter method for property errorCounterTab.
     *
     * @return the value of property errorCounterTab
     */
    public boolean isErrorCounterTab() {
        return errorCounterTab;
    }

    /**
     * Getter method for property eventTab.
     *
     * @return the value of property eventTab
     */
    public boolean isEventTab() {
        return eventTab;
    }

    /**
     * Getter method for property failedIconNode.
     *
     * @return the value of property failedIconNode
     */
    public boolean isFailedIconNode() {
        // Recomputed from the selected node's image URL on every read, so the value passed to
        // setFailedIconNode lasts only until the next read.
        failedIconNode = isIconNameContains("error");
        return failedIconNode;
    }

    /**
     * Checks if is icon name contains.
     *
     * @param label the label
     * @return true, if is icon name contains
     */
    private boolean isIconNameContains(final String label) {

        if (selectedNode != null) {
            final MaxViewNode node = (MaxViewNode) selectedNode.getData();

            // A case-sensitive substring test on the image URL. Example: a URL containing
            // "warning" makes isWarningIconNode true, and one containing "error" makes
            // isFailedIconNode true. The URL must not be null.
            return node.getImgURL().contains(label);
        } else {
            return false;
        }
    }

    /**
     * Getter method for property interactiveToolTipsEnabled.
     *
     * @return the value of property interactiveToolTipsEnabled
     */
    public boolean isInteractiveToolTipsEnabled() {
        return interactiveToolTipsEnabled;
    }

    /**
     * Getter method for property logicalDevicesTab.
     *
     * @return the value of property logicalDevicesTab
     */
    public boolean isLogicalDevicesTab() {
        return logicalDevicesTab;
    }

    /**
     * Getter method for property nodeChanged.
     *
     * @return the value of property nodeChanged
     */
    public boolean isNodeChanged() {
        return nodeChanged;
    }

    /**
     * Getter method for property propertyTab.
     *
     * @return the value of property propertyTab
     */
    public boolean isPropertyTab() {
        return propertyTab;
    }

    /**
     * Getter method for property renderADUReportTab.
     *
     * @return the value of property renderADUReportTab
     */
    public boolean isRenderADUReportTab() {
        return renderADUReportTab;
    }

    /**
     * Getter method for property renderCriticalAlertMessage.
     *
     * @return the value of property renderCriticalAlertMessage
     */
    public boolean isRenderCriticalAlertMessage() {
        return renderCriticalAlertMessage;
    }

    /**
     * Getter method for property renderDeviceAlert.
     *
     * @return the value of property renderDeviceAlert
     */
    public boolean isRenderDeviceAlert() {
        // In the simulator the device alert area is always rendered. Otherwise the agent's
        // enable-device-alert setting must be on, and then the flag set by setRendering decides.
        if (JCRMAgentParameters.isSimulator()) {
            return true;
        }
        JCRMUtil.getAgentParameters();
        if (!JCRMAgentParameters.isEnableDeviceAlert()) {
            return false;
        } else {
            return renderDeviceAlert;
        }
    }

    /**
     * Getter method for property renderDisabledReason.
     *
     * @return the value of property renderDisabledReason
     */
    public boolean isRenderDisabledReason() {
        return renderDisabledReason;
    }

    /**
     * Getter method for property renderInformationalAlertMessage.
     *
     * @return the value of property renderInformationalAlertMessage
     */
    public boolean isRenderInformationalAlertMessage() {
        return renderInformationalAlertMessage;
    }

    /**
     * Getter method for property renderPersonaTab.
     *
     * @return the value of property renderPersonaTab
     */
    public boolean isRenderPersonaTab() {
        return renderPersonaTab;
    }

    /**
     * Getter method for property renderUARTConsoleTab.
     *
     * @return the value of property renderUARTConsoleTab
     */
    public boolean isRenderUARTConsoleTab() {
        return renderUARTConsoleTab;
    }

    /**
     * Getter method for property renderUARTTab.
     *
     * @return the value of property renderUARTTab
     */
    public boolean isRenderUARTTab() {
        return renderUARTTab;
    }

    /**
     * Getter method for property renderWarningAlertMessage.
     *
     * @return the value of property renderWarningAlertMessage
     */
    public boolean isRenderWarningAlertMessage() {
        return renderWarningAlertMessage;
    }

    /**
     * Getter method for property resourceTab.
     *
     * @return the value of property resourceTab
     */
    public boolean isResourceTab() {
        return resourceTab;
    }

    /**
     * Getter method for property slotsTab.
     *
     * @return the value of property slotsTab
     */
    public boolean isSlotsTab() {
        return slotsTab;
    }

    /**
     * Getter method for property smartTab.
     *
     * @return the value of property smartTab
     */
    public boolean isSmartTab() {
        return smartTab;
    }

    /**
     * Getter method for property summaryTab.
     *
     * @return the value of property summaryTab
     */
    public boolean isSummaryTab() {
        return summaryTab;
    }

    /**
     * Getter method for property tabIndexFixed.
     *
     * @return the value of property tabIndexFixed
     */
    public boolean isTabIndexFixed() {
        return tabIndexFixed;
    }

    /**
     * Getter method for property warningIconNode.
     *
     * @return the value of property warningIconNode
     */
    public boolean isWarningIconNode() {
        warningIconNode = isIconNameContains("warning");
        return warningIconNode;
    }

    /**
     * This method collapses the tree node when the user clicks on the minus/expanded icon.
     *
     * @param evt the node collapse event
     */
    public void nodeCollapse(final NodeCollapseEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        final TreeNode expandTreeNode = evt.getTreeNode();

        if (expandTreeNode != null) {
            // The MaxViewNode flag is cleared together with the TreeNode flag; otherwise
            // restoreTreeViewOnUpdate would reopen the node after the next poll.
            expandTreeNode.setExpanded(false);

            final MaxViewNode node = (MaxViewNode) expandTreeNode.getData();
            node.setNodeExpanded(false);
        }
    }

    /**
     * This method expands the tree node when the user clicks on the plus/collapsed icon.
     *
     * @param evt the node expand event
     */
    public void nodeExpand(final NodeExpandEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        // Sets both flags, so the expansion survives a rebuild through restoreTreeViewOnUpdate.
        evt.getTreeNode().setExpanded(true);
        final MaxViewNode node = (MaxViewNode) evt.getTreeNode().getData();
        node.setNodeExpanded(true);
    }

    /**
     * Node selected.
     *
     * @param evt the evt
     */
    public void nodeSelected(final NodeSelectEvent evt) {
        // The time is taken at entry, so the 500 ms window runs between the starts of two calls,
        // not their ends.
        long currentTime = System.currentTimeMillis();

        if (evt == null) {
            LOGGER.trace("evt is null");
        } else {
            nodeChanged = false;

            // nodeChanged is true only when the clicked node differs by equals from the current
            // selection. setRendering then resets the tab index to 0, while a re-click keeps the
            // tab that is open.
            if ((evt.getTreeNode() != null) && !evt.getTreeNode().equals(selectedNode)) {
                nodeChanged = true;
            }

            // While a dialog or wizard is open, its own node stays selected instead of the clicked
            // node.
            selectedNode = getOpenedDialogOrWizardSelectedNode(evt.getTreeNode());

            LOGGER.debug("Enterprise tree node is selected");

            // Added with tab 0. addToPrevNavigationNodeList skips the entry when its id matches
            // the last one in the history.
            addToPrevNavigationNodeList(new NavigationNode(selectedNode, 0));

            // A tree click releases a fixed tab index set by a navigation button or a refresh.
            setTabIndexFixed(false);

            // Recomputes the tabs, page sources, ribbons and alert counts for the new selection
            // before the double-click test runs.
            setRendering();

            LOGGER.debug("Finished all the task whcih has to performed after Enterprise tree node is clicked");

            // tree node expandable upon double-click:
            // Upon double-clicking on a node, the node will expand
            // or collapse itself.
            // The last clicked tree node is recorded in the server's memory,
            // and if the two clicks occur within 500 milliseconds,
            // the node's expanded state is toggled and the tree is refreshed.

            TreeNode selected = evt.getTreeNode();
            // Uses the clicked node, not the selection that may have been redirected to a dialog.
            // Example: clicks on the same node at 1000 ms and 1350 ms are 350 ms apart, below 500,
            // so the node's expansion flips; a second click at 1600 ms would be too slow.
            if (selected != null && selected.equals(lastSelectedNode) && (currentTime - lastClickTime) < 500) {
                if (!selected.isExpanded()) {
                    selected.setExpanded(true);
                    ((MaxViewNode) selected.getData()).setNodeExpanded(true);
                } else {
                    selected.setExpanded(false);
                    ((MaxViewNode) selected.getData()).setNodeExpanded(false);
                }
                // The client reloads the tree so that the new expanded state shows at once.
                PrimeFaces.current().executeScript("updateEnterpriseTree();");
            }

            // Recorded on every click, so a third quick click toggles again against the second.
            // Example: clicks at 0, 300 and 600 ms toggle at 300 and again at 600.
            lastClickTime = currentTime;
            lastSelectedNode = selected;
        }
    }

    /**
     * This method renders various tabs based on current node, event, etc..
     *
     * @param event the event
     */
    public void onTabChange(final TabChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        // The tab title must not be null. It is stored before the branches below run, and
        // updateAndRestoreTheTreeView later compares it when deciding what to refresh.
        final String currentTab = event.getTab().getTitle();

        setCurrentTabName(currentTab);

        // Titles are compared with localized strings, ignoring case. Smart and events are
        // exclusive here; the checks for cache statistics and the two support-archive tabs below
        // run on their own.
        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))) {
            fetchSmartData(event.getTab().getTitle());
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("events"))) {
            // Events tab: the event bean reloads the events filtered to the selected device.
            final EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");

            if (eventPanBean != null) {
                eventPanBean.getDeviceFilteredEvents();
            } else {
                LOGGER.error("EventPanBean is null");
            }
        }

        // The cache statistics tab restarts the advanced statistics bean each time it is opened.
        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("cacheStatistics"))) {
            final AdvancedStatsBean advanceStaticsBean = (AdvancedStatsBean) BackingBean.getBackingBean("advancedStatsBean");
            if (advanceStaticsBean != null) {
                advanceStaticsBean.init();
            } else {
                LOGGER.error("advanceStaticsBean is null");
            }
        }

        // The ADU Report and UART Log titles are plain English literals, not localized keys, so
        // they match only when the tab title is that exact text, ignoring case.
        if (currentTab.equalsIgnoreCase("ADU Report")) {
            readADUReportFromSupportArchive();
        }

        if (currentTab.equalsIgnoreCase("UART Log")) {
            readUartLogFromSupportArchive();
        }
    }

    /**
     * Read ADU report from support archive.
     */
    private void readADUReportFromSupportArchive() {
        // The display name must contain at least two space-separated words. The first two are
        // joined with an underscore. Example: "Controller 1" gives "Controller_1", and the nested
        // archive searched for is "Controller_1_ADUReport.zip".
        final String[] nameSplit = ((MaxViewNode) selectedNode.getData()).getDisplayName().split(" ");
        final String name = nameSplit[0] + "_" + nameSplit[1];
        // The support archive is the simulator input file. try-with-resources closes the
        // FileInputStream, and with it the zip streams stacked on top of it.
        try (FileInputStream fin = new FileInputStream(JCRMAgentParameters.getSimulatorInputFilePath())) {
            final ZipInputStream supportZipInputStream = new ZipInputStream(fin);
            final ZipInputStream aduReportEntryStream = findNestedZipEntry(supportZipInputStream, name + "_ADUReport.zip");
            if (aduReportEntryStream == null) {
                LOGGER.error("Unable to read ADU Report from Support archive");
                return;
            }
            // A ZipInputStream over the positioned entry stream reads the nested zip stored inside
            // the outer archive, without extracting it to disk.
            final ZipInputStream aduReportZipInputStream = new ZipInputStream(aduReportEntryStream);
            // Searches the inner zip for the first entry whose name contains "ADUReport.htm".
            final ZipInputStream aduReportHTMZipInputStream = findNestedZipEntry(aduReportZipInputStream, "ADUReport.htm");

            final InputStreamReader inputStreamReader = new InputStreamReader(aduReportHTMZipInputStream, StandardCharsets.UTF_8);
            final BufferedReader reader = new BufferedReader(inputStreamReader);

            final StringBuilder stringBuilder = new StringBuilder();
            String line = null;

            boolean beginJavaScriptTag = false;
            boolean endJavaScriptTag = false;

            boolean beginJavaScriptTagDone = false;
            boolean endJavaScriptTagDone = false;
            final String lineSeparator = System.getProperty("line.separator");

            // When a SecurityManager is installed, the read needs the enableSubclassImplementation
            // permission. A denial throws SecurityException, which the catch below logs, and
            // aduReport keeps its old value.
            final SecurityManager securityPermission = System.getSecurityManager();
            if (securityPermission != null) {
                securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
            }

            while ((line = reader.readLine()) != null) {

                // Only the first opening script tag and the first closing script tag are acted on;
                // later script blocks are copied as they stand. The flags that end in Done block a
                // second match.
                if (String.valueOf(line).contains("<script language=\"javascript\">") && !beginJavaScriptTagDone) {
                    beginJavaScriptTag = true;
                    beginJavaScriptTagDone = true;
                } else if (String.valueOf(line).contains("</script>") && !endJavaScriptTagDone) {
                    endJavaScriptTag = true;
                    endJavaScriptTagDone = true;
                }

                // The opening tag line is kept and followed by a jQuery document-ready opener, so
                // the report's first script body runs once the page has loaded.
                if (beginJavaScriptTag) {
                    stringBuilder.append(line);
                    stringBuilder.append(lineSeparator);
                    stringBuilder.append("$(document).ready(function(){");
                    stringBuilder.append(lineSeparator);
                    beginJavaScriptTag = false;
                } else if (endJavaScriptTag) {
                    stringBuilder.append("});");
                    stringBuilder.append(lineSeparator);
                    stringBuilder.append("</script>");
                    stringBuilder.append(lineSeparator);
                    endJavaScriptTag = false;
                } else {
                    stringBuilder.append(line);
                    stringBuilder.append(lineSeparator);
                }
            }

            // Removing extra new line character at end
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);

            reader.close();
            // Assigned only after the whole entry has been read; every failure path above leaves
            // the previous report in place.
            aduReport = stringBuilder.toString();
        } catch (IOException | SecurityException e) {
            LOGGER.error("Unable to read ADU Report from Support archive");
        }

    }

    /**
     * Read uart log from support archive.
     */
    private void readUartLogFromSupportArchive() {

        // Cleared first, so a failed read leaves an empty log and does not show the previous
        // controller's lines.
        uartLogList.clear();

        if (selectedNode != null) {
            final Object data = selectedNode.getData();
            if (data instanceof MaxViewNode) {
                final String displayName = ((MaxViewNode) selectedNode.getData()).getDisplayName();

                if (displayName != null) {
                    final String[] displayNameSplit = displayName.split(" ");
                    // Unlike the ADU path, the display name must be exactly two words. Example:
                    // "Controller 1" passes, while "Controller 1 (slot)" is logged and skipped.
                    if (displayNameSplit.length == 2) {

                        final String name = displayNameSplit[0] + "_" + displayNameSplit[1];

                        if (JCRMAgentParameters.getSimulatorInputFilePath() != null) {
                            // ZipFile gives random access to entries. try-with-resources closes
                            // the file after the scan, including when a read fails.
                            try (ZipFile supportZipFile = new ZipFile(JCRMAgentParameters.getSimulatorInputFilePath())) {
                                final Enumeration<? extends ZipEntry> supportZipEntries = supportZipFile.entries();
                                if (supportZipEntries != null) {
                                    final List<? extends ZipEntry> supportZipEntriesList = Collections.list(supportZipEntries);
                                    if (supportZipEntriesList != null) {
                                        for (final ZipEntry zipEntry : supportZipEntriesList) {
                                            if (zipEntry != null) {
                                                final String zipEntryName = zipEntry.getName();
                                                if (zipEntryName != null) {
                                                    // The device part of the name is matched
                                                    // case-sensitively and the suffix ignoring case.
                                                    // Example: "logs/Controller_1_Log.txt" matches for
                                                    // "Controller_1". Every matching entry is appended
                                                    // in archive order.
                                                    if (zipEntryName.contains(name) && String
                                                        .valueOf(zipEntryName.toUpperCase()).contains("_LOG.TXT")) {
                                                        try (InputStream inputStream = supportZipFile.getInputStream(zipEntry)) {
                                                            if (inputStream != null) {
                                                                final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                                                String line = null;
                                                                final SecurityManager securityPermission = System.getSecurityManager();
                                                                if (securityPermission != null) {
                                                                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                                                                }
                                                                // Each line of the entry is added as one list
                                                                // element, without its line terminator.
                                                                while ((line = reader.readLine()) != null) {
                                                                    if (uartLogList.add(line)) {
                                                                        LOGGER.trace("Added the element");
                                                                    }
                                                                }
                                                                reader.close();
                                                            } else {
                                                                LOGGER.info("InputStream variable is null");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    LOGGER.info("zipEntryName variable is null");
                                                }
                                            } else {
                                                LOGGER.info("zipEntry variable is null");
                                            }
                                        }
                                    } else {
                                        LOGGER.info("supportZipEntriesList variable is null");
                                    }
                                } else {
                                    LOGGER.info("supportZipEntries variable is null");
                                }
                            } catch (IOException | SecurityException e1) {
                                LOGGER.error("Exception Occured" + e1.getMessage());
                            }
                        } else {
                            LOGGER.info("JCRMAgentParameters.getSimulatorInputFilePath() is null");
                        }
                    } else {
                        LOGGER.info("displayNameSplit variable length is not equal to 2");
                    }
                } else {
                    LOGGER.info("displayName variable is null");
                }
            } else {
                LOGGER.info("data is not instance of Node");
            }
        } else {
            LOGGER.info("selectedNode is null");
        }
    }

    /**
     * Removes the duplication selection.
     *
     * @param treeNode the tree node
     */
    private void removeDuplicationSelection(final TreeNode treeNode) {
        if (treeNode == null) {
            LOGGER.trace("treeNode is null");
        }
        try {
            // Walks every descendant depth first, but not the starting node itself.
            for (final TreeNode eachTreeNode : (List<TreeNode>) treeNode.getChildren()) {
                // The node equal to the selection is flagged selected and every other node has its
                // flag cleared, so exactly the nodes equal to selectedNode end up highlighted
                // after a re-selection.
                if (selectedNode.equals(eachTreeNode)) {
                    eachTreeNode.setSelected(true);
                } else if (eachTreeNode.isSelected()) {
                    eachTreeNode.setSelected(false);
                }
                removeDuplicationSelection(eachTreeNode);
            }
        } catch (final StackOverflowError stackOverflowError) {
            LOGGER.error("StackOverflowError occured while removing the duplicate selection in the enterprise tree node: " + stackOverflowError.getMessage());
        }

    }

    /**
     * Removes the next navigation.
     *
     * @param index the index
     */
    public void removeNextNavigation(final int index) {

        if (index < 0) {
            LOGGER.trace("index is negative");
        }

        // List.remove(int) throws IndexOutOfBoundsException for an index outside 0 to size-1; the
        // negative check above only logs.
        nextNavigationNodeList.remove(index);
    }

    /**
     * Removes the prev navigation node list.
     *
     * @param index the index
     */
    public void removePrevNavigationNodeList(final int index) {

        if (index < 0) {
            LOGGER.trace("index is negative");
        }

        // Same bounds rule as removeNextNavigation: an index outside the list throws
        // IndexOutOfBoundsException.
        prevNavigationNodeList.remove(index);
    }

    /**
     * Render from navigation button.
     */
    public void renderFromNavigationButton() {
        // Fixing the tab index before rendering lets the page keep the tab that a back or forward
        // step restores. This path adds no history entry.
        setTabIndexFixed(true);
        setRendering();
    }


    /**
     * Records the selected node for navigation, releases the fixed tab index and refreshes the rendering of the tree view and tab view.
     */
    public void renderFromTabToTree() {
        // Unlike renderFromNavigationButton, this records the selection in the history and
        // releases the fixed tab index.
        addToPrevNavigationNodeList(new NavigationNode(selectedNode, 0));
        setTabIndexFixed(false);
        setRendering();
    }

    /**
     *  Restoring Tree on update (restoreTreeView)
     *
     * @param prev {@link HashMap<String,TreeNode>}
     *
     * @param curr {@link HashMap<String,TreeNode>}
     *
     * @return {@link boolean}
     * 
     */
    private boolean restoreExpandedView(HashMap<String, TreeNode> prev, HashMap<String, TreeNode> curr) {
        if (null != prev && null != curr) {
            // Works on copies, so removing null entries below does not change the callers' maps.
            HashMap<String, TreeNode> previousMap = new HashMap<String, TreeNode>(prev);
            HashMap<String, TreeNode> currentMap = new HashMap<String, TreeNode>(curr);
            boolean isAnyOneSelected = false;
            // Only ids present in both maps are transferred; nodes new to the tree keep their own
            // state, and ids that vanished are ignored.
            for (Map.Entry<String, TreeNode> currentTreeNodeMapEntry : currentMap.entrySet()) {
                if (previousMap.containsKey(currentTreeNodeMapEntry.getKey())) {
                    TreeNode oldobj = previousMap.get(currentTreeNodeMapEntry.getKey());
                    // An id stored with a null node counts as absent.
                    if (null == oldobj) {
                        previousMap.remove(currentTreeNodeMapEntry.getKey());
                        continue;
                    }
                    // Either flag marks the old node as open. The new node is expanded together
                    // with its parent, so an open node is not hidden under a collapsed parent.
                    if (oldobj.isExpanded() || ((MaxViewNode) oldobj.getData()).isNodeExpanded()) {
                        currentTreeNodeMapEntry.getValue().setExpanded(true);
                        // The parent's data must be a MaxViewNode, because its flag is set as
                        // well.
                        TreeNode parentNode = currentTreeNodeMapEntry.getValue().getParent();
                        parentNode.setExpanded(true);
                        ((MaxViewNode) parentNode.getData()).setNodeExpanded(true);
                    }
                    // When several old nodes were selected, the one visited last in HashMap order
                    // becomes the selection, and that order is unspecified.
                    if (oldobj.isSelected()) {
                        currentTreeNodeMapEntry.getValue().setSelected(true);
                        selectedNode = currentTreeNodeMapEntry.getValue();
                        isAnyOneSelected = true;
                    }
                }
            }
            // With no selected match, root's first child becomes the selection; root must then
            // have at least one child.
            if (!isAnyOneSelected) {
                ((TreeNode) root.getChildren().get(0)).setSelected(true);
                selectedNode = (TreeNode) root.getChildren().get(0);
            }
            // True means the transfer ran; false means one of the maps was null and nothing
            // changed.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Restore the tree view on update.
     *
     * @param tree {@link TreeNode}
     *
     * @return {@link void}
     * 
     */

    private void restoreTreeViewOnUpdate(TreeNode tree) {
        if (null == tree) {
            LOGGER.trace("tree is null");
        }
        // Visits every node below the given one, but not the node itself.
        for (TreeNode treeNode : (List<TreeNode>) tree.getChildren()) {
            MaxViewNode node = (MaxViewNode) treeNode.getData();
            // Only opens nodes whose MaxViewNode flag is set; nodes already expanded in the
            // TreeNode stay expanded even when the flag is clear.
            if (node.isNodeExpanded()) {
                treeNode.setExpanded(true);
            }
            restoreTreeViewOnUpdate(treeNode);
        }
    }

    /**
     * Restoring Tree on update.
     *
     * @param prev {@link HashMap<String,TreeNode>}
     *
     * @param curr {@link HashMap<String,TreeNode>}
     *
     * @return {@link boolean}
     * 
     */

    private boolean restoreView(HashMap<String, TreeNode> prev, HashMap<String, TreeNode> curr) {
        if (null != prev && null != curr) {
            // Copies again keep the callers' maps unchanged when null entries are removed.
            HashMap<String, TreeNode> previousMap = new HashMap<String, TreeNode>(prev);
            HashMap<String, TreeNode> currentMap = new HashMap<String, TreeNode>(curr);
            try {
                boolean isAnyOneSelected = false;
                for (Map.Entry<String, TreeNode> currentTreeNodeMapEntry : currentMap.entrySet()) {
                    if (previousMap.containsKey(currentTreeNodeMapEntry.getKey())) {
                        TreeNode oldobj = previousMap.get(currentTreeNodeMapEntry.getKey());
                        if (null == oldobj) {
                            previousMap.remove(currentTreeNodeMapEntry.getKey());
                            continue;
                        }
                        // Only the selection is transferred here; expansion comes from the
                        // MaxViewNode flags through restoreTreeViewOnUpdate, since the data
                        // objects are shared with the previous tree.
                        if (oldobj.isSelected()) {
                            currentTreeNodeMapEntry.getValue().setSelected(true);
                            selectedNode = currentTreeNodeMapEntry.getValue();
                            // Replays the expansion flags over the whole new tree once for each
                            // selected match.
                            restoreTreeViewOnUpdate(root);
                            isAnyOneSelected = true;
                        }
                    }
                }
                // No selected match makes root's first child the selection, in the same way as the
                // other restore paths.
                if (!isAnyOneSelected) {
                    ((TreeNode) root.getChildren().get(0)).setSelected(true);
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    restoreTreeViewOnUpdate(root);
                }
            } catch (IndexOutOfBoundsException e) {
                // Reached when root has no first child. The same selection step is tried once
                // more, and if it fails again the older restoreExpandedView is tried with the
                // copied maps.
                LOGGER.error("Exception occured while restoring the treeview on update, setting the selected node as enterprise view: "
                        + e.getMessage());
                try {
                    ((TreeNode) root.getChildren().get(0)).setSelected(true);
                    selectedNode = (TreeNode) root.getChildren().get(0);
                    restoreTreeViewOnUpdate(root);
                } catch (IndexOutOfBoundsException ex) {
                    LOGGER.error("Exception occured while setting the selected node as enterprise view: trying old method"
                            + e.getMessage());
                    if (!restoreExpandedView(previousMap, currentMap)) {
                        LOGGER.trace("Unable to restore expanded view");
                    }
                }
            }

            // True whenever both maps were non-null, even when a fallback was used.
            return true;
        } else {
            return false;
        }
    }

    /*
     * Sets the Additional Properties tab Status
     * 
     * @param boolean additionalPropertyTab
     */
    public void setAdditionalPropertyTab(boolean additionalPropertyTab) {
        if (additionalPropertyTab) {
            LOGGER.trace("additionalPropertyTab value is false");
        }
        this.additionalPropertyTab = additionalPropertyTab;
    }

    /*
     * Sets the ADU report generated
     */
    public void setAduReport(String aduReport) {
        if (null == aduReport) {
            LOGGER.trace("aduReport is null");
        }
        this.aduReport = aduReport;
    }

    /*
     * Sets the Advanced Properties tab Status
     * 
     * @param boolean advancedPropertyTab
     */
    public void setAdvancedPropertyTab(boolean advancedPropertyTab) {
        if (advancedPropertyTab) {
            LOGGER.trace("advancedPropertyTab value is false");
        }
        this.advancedPropertyTab = advancedPropertyTab;
    }

    /**
     * To set AdvanceStaticsTab status.
     *
     * @param boolean advanceStaticsTab
     * 
     */
    public void setAdvanceStaticsTab(boolean advanceStaticsTab) {
        if (advanceStaticsTab) {
            LOGGER.trace("advanceStaticsTab value is false");
        }
        this.advanceStaticsTab = advanceStaticsTab;
    }

    /*
     * Sets the Arrays tab Status
     * 
     * @param boolean arraysTab
     */
    public void setArraysTab(boolean arraysTab) {
        if (arraysTab) {
            LOGGER.trace("arraysTab value is false");
        }
        this.arraysTab = arraysTab;
    }

    /*
     * 
     * Sets the summary tab warning icon.
     */
    public void setArraySummaryTabWarningIcon() {
        if (null != PrimeFaces.current()) {
            // Starts with no warning. A later addCallbackParam under the same name replaces the
            // value sent to the client, so any true set below wins.
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        }
        ArraySummaryBean arraySummaryBean = (ArraySummaryBean) BackingBean.getBackingBean("arraySummaryBean");
        if (null != arraySummaryBean) {
            // Scans the settings-and-status properties in order and stops at the first match that
            // sets the warning.
            for (int arraySettingAndStatusPropertiesCount = 0; arraySettingAndStatusPropertiesCount < arraySummaryBean
                    .getDeviceSettingsAndStatusProps().size(); arraySettingAndStatusPropertiesCount++) {
                // A transformation status of "True" sets the warning. The null test on
                // PrimeFaces.current() is part of the condition, so without a current instance the
                // scan goes on.
                if (arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount)
                        .getName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("transformationStatus"))
                        && arraySummaryBean.getDeviceSettingsAndStatusProps()
                                .get(arraySettingAndStatusPropertiesCount).getValue().toString()
                                .equalsIgnoreCase("True")
                        && null != PrimeFaces.current()) {
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                    break;
                }
                // A status property whose value is an initializing logical drive, a failed
                // physical drive or Failed, compared ignoring case, sets the warning and ends the
                // scan.
                if (arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount)
                        .getName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("status"))) {
                    if (arraySummaryBean.getDeviceSettingsAndStatusProps().get(arraySettingAndStatusPropertiesCount)
                            .getValue().toString().equalsIgnoreCase("Has Initializing Logical Drive")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    } else if (arraySummaryBean.getDeviceSettingsAndStatusProps()
                            .get(arraySettingAndStatusPropertiesCount).getValue().toString()
                            .equalsIgnoreCase("Has Failed Physical Drive")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    } else if (arraySummaryBean.getDeviceSettingsAndStatusProps()
                            .get(arraySettingAndStatusPropertiesCount).getValue().toString()
                            .equalsIgnoreCase("Failed")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                            break;
                        }
                    }
                }
            }
            // The device-type check runs even when the first loop already set the warning; it can
            // only add another true.
            for (int arrayDevicePropertiesCount = 0; arrayDevicePropertiesCount < arraySummaryBean.getDeviceProps()
                    .size(); arrayDevicePropertiesCount++) {
                if (arraySummaryBean.getDeviceProps().get(arrayDevicePropertiesCount).getName()
                        .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("deviceType"))) {
                    // A split-mirror backup orphan device type sets the warning.
                    if (arraySummaryBean.getDeviceProps().get(arrayDevicePropertiesCount).getValue().toString()
                            .equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
                        if (null != PrimeFaces.current()) {
                            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                        }
                    }
                    // Stops at the first device-type property whatever its value, so only the
                    // first one found is checked.
                    break;
                }
            }
        } else {
            LOGGER.error("Array Summary Bean is null");
        }

    }

    /*
     * Sets the Warning/Error icon for the Arrays Tab
     */
    private void setArrayTabIcon() {

        List<Integer> summaryList = new ArrayList<Integer>();
        // Status and array-type codes are merged into one list, so getTabLevelIcon rates the array
        // against both groups at once.
        if (summaryList.addAll(ArrayHelper.statusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ArrayHelper.arrayTypeAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // The selected node must hold a RaidObject. getTabLevelIcon returns a name that is
        // compared below with error and warning, ignoring case; any other value leaves both flags
        // false.
        String summaryTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), summaryList);
        // Both flags go out as false first and are replaced when the icon name calls for it; error
        // and warning are exclusive here.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
            }
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        }
    }

    /**
     * Sets the Cache Arrays Tab Status.
     *
     * @param boolean cacheArraysTab
     * 
     */
    public void setCacheArraysTab(boolean cacheArraysTab) {
        if (cacheArraysTab) {
            LOGGER.trace("cacheArraysTab value is false");
        }
        this.cacheArraysTab = cacheArraysTab;
    }

    /**
     * Sets the boolean variable cacheLogicalDevicesTab to show or hide CacheLogicalDevicesTab.
     *
     * @param boolean cacheLogicalDevicesTab 
     *
     * @return {@link void}
     * 
     */
    public void setCacheLogicalDevicesTab(boolean cacheLogicalDevicesTab) {
        if (cacheLogicalDevicesTab) {
            LOGGER.trace("cacheLogicalDevicesTab value is false");
        }
        this.cacheLogicalDevicesTab = cacheLogicalDevicesTab;
    }

    /*
     * Sets the Connectors tab Status
     * 
     * @param boolean connectorsTab
     */
    public void setConnectorsTab(boolean connectorsTab) {
        if (connectorsTab) {
            LOGGER.trace("connectorsTab value is false");
        }
        this.connectorsTab = connectorsTab;
    }

    /*
     * Sets the warning icon for the connector tab
     * 
     * @param SASConnector connector
     */
    private void setConnectorTabIcon(SASConnector connector) {
        if (null == connector) {
            LOGGER.trace("connector is null");
        }
        // The checks run in order: target count, then discovery protocol, then maximum PCIe data
        // rate. A later check runs only when the earlier values match. A current target count of
        // 255 skips the target comparison and falls through to the protocol check.
        // Both flags are cleared first. Only the warning flag can become true for a connector.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        if (connector.getCurrentTargetCount() != 255
                && connector.getCurrentTargetCount() != connector.getPendingTargetCount()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else {
            if (connector.getCurrentDiscoveryProtocol() != connector.getPendingDiscoveryProtocol()) {
                if (null != PrimeFaces.current()) {
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                }
            } else {
                if (connector.getMaximumPCIeDataRate() != connector.getMaximumPendingPCIeDataRate()) {
                    if (null != PrimeFaces.current()) {
                        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                    }
                }
            }
        }
    }

    /*
     * Sets the summary tab and property tab warning icons for the controller
     */
    private void setControllerPropertyTabWarningIcon() {
        // Both bean lookups may return null, but the adapter cast needs the selected node to hold
        // a CcodeAdapter.
        ControllerPropBean controllerPropertyBean = (ControllerPropBean) BackingBean.getBackingBean("controllerPropBean");
        ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean
                .getBackingBean("controllerSummaryBean");
        CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) selectedNode.getData()).getRaidObject();
        // The summary-tab checks run in order, and the first true condition sets the warning: a
        // temperature event, an NVRAM warning or a status tooltip, then failed logical devices,
        // then an abnormal adapter state. If none holds, the warning is sent as false.
        if (null != controllerSummaryBean && (controllerSummaryBean.isDisplayControllerTemperatureEvent()
                || controllerSummaryBean.isRenderNVRAMWarningMessage() || null != controllerSummaryBean.getControllerStatusInformationToolTip())) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }

        } else if (null != controllerSummaryBean && controllerSummaryBean.containsFailedLogicalDevices()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else if (ccodeAdapter.isAbnormalState()) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
            }
        }
        // The property-tab warning covers the supercap status and temperature events, the green
        // backup status, and cache status 3 or 2. This check does not depend on the summary result
        // above.
        if (null != controllerPropertyBean
                && (controllerPropertyBean.isDisplaySuperCapStatusEvent()
                        || controllerPropertyBean.isDisplaySuperCapTemperatureEvent()
                        || controllerPropertyBean.getDisplayGreenBackupStatus() || ccodeAdapter.getCacheStatus() == 3
                        || ccodeAdapter.getCacheStatus() == 2)) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            }
        } else {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
            }

        }

    }

    /*
     * Sets the Warning/Error icon for the Controller Tab
     */
    private void setControllerTabIcon() {
        List<Integer> summaryList = new ArrayList<Integer>();
        // Five controller code groups decide the summary tab icon.
        if (summaryList.addAll(ControllerHelper.statusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.modeAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.nvramAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.physicalDeviceCountAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(ControllerHelper.cacheArrayCountAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // Four code groups decide the property tab icon.
        List<Integer> propertyList = new ArrayList<Integer>();
        if (propertyList.addAll(ControllerHelper.cacheStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.consistencyCheckAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.currentPowerModeAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (propertyList.addAll(ControllerHelper.rebootReasonDeviceAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // Three code groups decide the additional properties tab icon.
        List<Integer> additionalPropertyList = new ArrayList<Integer>();
        if (additionalPropertyList.addAll(ControllerHelper.backupPowerStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (additionalPropertyList.addAll(ControllerHelper.greenBackupCurrentTemperatureAlertCode)) {
            LOGGER.trace("Added the element");
        }
        if (additionalPropertyList.addAll(ControllerHelper.maximumReadRequestSizeAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // A single code group decides the security tab icon.
        List<Integer> securityTabList = new ArrayList<Integer>();
        if (securityTabList.addAll(ControllerHelper.sedEncryptionStatusAlertCode)) {
            LOGGER.trace("Added the element");
        }

        // The four lists are rated separately against the same raid object, so each tab gets its
        // own error or warning state.
        String summaryTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), summaryList);
        String propertyTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(), propertyList);
        String additionalPropertyTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                        additionalPropertyList);
        String securityTabIcon = MaxviewUtil
                .getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                        securityTabList);
        // The summary, property and additional-property flags go out as false first, so a later
        // true replaces them.
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabError", false);
        // Error and warning are exclusive within each tab, but the tabs are independent. Example:
        // a summary error and a property warning can both be shown.
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
            }
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        }
        if (propertyTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", true);
            }
        } else if (propertyTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            }
        }
        if (additionalPropertyTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabError", true);
            }
        } else if (additionalPropertyTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showAdditionalPropertyTabWarning", true);
            }
        }
        if (securityTabIcon.equalsIgnoreCase("error")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSecurityTabError", true);
            }
        } else if (securityTabIcon.equalsIgnoreCase("warning")) {
            if (null != PrimeFaces.current()) {
                PrimeFaces.current().ajax().addCallbackParam("showSecurityTabWarning", true);
            }
        }
    }

    /*
     * Sets the list of critical messages to be displayed in the tree view
     * 
     * @param List<String> criticalMessageList
     */
    public void setCriticalMessageList(List<String> criticalMessageList) {
        synchronized (OBJECTLOCK) {
            if (null == criticalMessageList) {
                LOGGER.trace("criticalMessageList is null");
            }
            // Replaces the list under the monitor. setRendering and updateDeviceAlerts clear this
            // field in place, so the list passed in is emptied by the next of those calls.
            this.criticalMessageList = criticalMessageList;
        }
    }

    /*
     * Sets the name of the currently rendered tab in the content area
     * 
     * @param String currentTabName
     */
    public void setCurrentTabName(String currentTabName) {
        if (null == currentTabName) {
            LOGGER.trace("currentTabName is null");
        }
        this.currentTabName = currentTabName;
    }

    /**
     * Sets the String variable deviceAlertColorOverlay to set deviceAlertColorOverlay.
     *
     * @param String deviceAlertColorOverlay 
     *
     **/

    public void setDeviceAlertColorOverlay(String deviceAlertColorOverlay) {
        if (null == deviceAlertColorOverlay) {
            LOGGER.trace("deviceAlertColorOverlay is null");
        }
        this.deviceAlertColorOverlay = deviceAlertColorOverlay;
    }


    /**
     * Sets the device alert count
     *
     * @param deviceAlertCount int the deviceAlertCount to set
     */
    public void setDeviceAlertCount(int deviceAlertCount) {

        if (deviceAlertCount < 0) {
            LOGGER.trace("deviceAlertCount value is in negative");

        }

        this.deviceAlertCount = deviceAlertCount;
    }

    /**
     * Sets the critical alert count
     *
     * @param deviceAlertCriticalCount int the deviceAlertCriticalCount to set
     */
    public void setDeviceAlertCriticalCount(int deviceAlertCriticalCount) {

        if (deviceAlertCriticalCount < 0) {
            LOGGER.trace("deviceAlertCriticalCount value is in negative");

        }

        this.deviceAlertCriticalCount = deviceAlertCriticalCount;
    }

    /**
     * Sets the informational alert count
     *
     * @param deviceAlertInformationCount int the deviceAlertInformationCount to
     *            set
     */
    public void setDeviceAlertInformationCount(int deviceAlertInformationCount) {

        if (deviceAlertInformationCount < 0) {
            LOGGER.trace("deviceAlertInformationCount value is in negative");

        }

        this.deviceAlertInformationCount = deviceAlertInformationCount;
    }

    /**
     * Sets the device alert list
     *
     * @param deviceAlertList the List<DeviceAlerts> to set
     */
    public void setDeviceAlertList(List<DeviceAlerts> deviceAlertList) {

        synchronized (OBJECTLOCK) {

            if (deviceAlertList == null) {
                LOGGER.trace("deviceAlertList is null");

            }

            this.deviceAlertList = deviceAlertList;
        }
    }

    /**
     * Sets the warning alert count
     *
     * @param deviceAlertWarningCount int the deviceAlertWarningCount to set
     */
    public void setDeviceAlertWarningCount(int deviceAlertWarningCount) {

        if (deviceAlertWarningCount < 0) {
            LOGGER.trace("deviceAlertWarningCount value is in negative");

        }

        this.deviceAlertWarningCount = deviceAlertWarningCount;
    }

    /**
     * @param disableAdvancedStaticTab the disableAdvancedStaticTab to set
     */
    public void setDisableAdvancedStaticTab(boolean disableAdvancedStaticTab) {

        if (disableAdvancedStaticTab) {

            LOGGER.trace("disableAdvancedStaticTab value is false");

        }

        this.disableAdvancedStaticTab = disableAdvancedStaticTab;
    }

    /**
     * @param disableErrorCounterTab the disableErrorCounterTab to set
     */
    public void setDisableErrorCounterTab(boolean disableErrorCounterTab) {

        if (disableErrorCounterTab) {

            LOGGER.trace("disableErrorCounterTab value is false");

        }

        this.disableErrorCounterTab = disableErrorCounterTab;
    }

    /**
     * @param disableLink the disableLink to set
     */
    public void setDisableLink(boolean disableLink) {

        if (disableLink) {

            LOGGER.trace("disableLink value is false");

        }

        this.disableLink = disableLink;
    }

    /**
     * @param disablePropTab the disablePropTab to set
     */
    public void setDisablePropTab(boolean disablePropTab) {

        if (disablePropTab) {

            LOGGER.trace("disablePropTab value is false");

        }

        this.disablePropTab = disablePropTab;
    }

       /**
     * Logic to set the enclosure tab icon
     *
     */
    private void setEnclosureTabIcon() {
        // The selected node must hold an SESEnclosureDevice; its path status is used in the third
        // warning case.
        SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) selectedNode.getData()).getRaidObject();
        // Enclosure status codes are the only group rated for this tab.
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            EnclosureHelper.statusAlertCode);
        // Looked up before the flags are sent. A null bean only removes the third warning case.
        EnclosureSummaryBean enclosureSummaryBean = (EnclosureSummaryBean) BackingBean.getBackingBean("enclosureSummaryBean");
        
        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        // Example: when the code rating gives warning, that warning is sent and the bean checks
        // are skipped. When the rating gives neither error nor warning, a degraded first asset
        // property together with path status 3 still sets the warning.
        if (summaryTabIcon.equalsIgnoreCase("error")) {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);
        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
        }
        //* For warnings on Summary tab of Enclosure nodes
        //* 1. If any Active Path Status for Single status is Warning/Degraded
        //* 2. If any Redundant Path Status for Single status is Warning/Degraded
        //* 3. If the enclosure status is Degraded and the active/redundant path status is 3
        else if ((enclosureSummaryBean != null) && (enclosureSummaryBean.isActivePathIconRenderForSingleStatus() ||
                                                    enclosureSummaryBean.isRedundantPathIconRenderForSingleStatus() ||
                                                    (enclosureSummaryBean.getAssetProps().get(0).getValue().
                                                     toString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("enclosureStatusDegraded")) &&
                                                     (sesEnclosureDevice.getEnclosureActiveRedundantPathStatus() == 3))) &&
                   (PrimeFaces.current() != null))
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
    }
    

    /**
     * @param encryptionTab the encryptionTab to set
     */
    public void setEncryptionTab(boolean encryptionTab) {

        if (encryptionTab) {

            LOGGER.trace("encryptionTab value is false");

        }

        this.encryptionTab = encryptionTab;
    }

    /**
     * @param errorCounterTab the errorCounterTab to set
     */
    public void setErrorCounterTab(boolean errorCounterTab) {

        if (errorCounterTab) {

            LOGGER.trace("errorCounterTab value is false");

        }

        this.errorCounterTab = errorCounterTab;
    }

    /**
     * @param eventTab the eventTab to set
     */
    public void setEventTab(boolean eventTab) {

        if (eventTab) {

            LOGGER.trace("eventTab value is false");

        }

        this.eventTab = eventTab;
    }

    /**
     * @param failedIconNode the failedIconNode to set
     */
    public void setFailedIconNode(boolean failedIconNode) {

        if (failedIconNode) {

            LOGGER.trace("failedIconNode value is false");

        }

        this.failedIconNode = failedIconNode;
    }

    /**
     * Sets the informational message list
     *
     * @param informationalMessageList List<String> the informationalMessageList
     *            to set
     */
    public void setInformationalMessageList(List<String> informationalMessageList) {

        synchronized (OBJECTLOCK) {

            if (informationalMessageList == null) {
                LOGGER.trace("informationalMessageList is null");

            }

            this.informationalMessageList = informationalMessageList;
        }
    }

    /**
     * @param interactiveToolTipsEnabled the interactiveToolTipsEnabled to set
     */
    public void setInteractiveToolTipsEnabled(boolean interactiveToolTipsEnabled) {

        if (interactiveToolTipsEnabled) {

            LOGGER.trace("interactiveToolTipsEnabled value is false");

        }

        this.interactiveToolTipsEnabled = interactiveToolTipsEnabled;
    }


    /**
     * @param logicalDevicesTab the logicalDevicesTab to set
     */
    public void setLogicalDevicesTab(boolean logicalDevicesTab) {

        if (logicalDevicesTab) {

            LOGGER.trace("logicalDevicesTab value is false");

        }

        this.logicalDevicesTab = logicalDevicesTab;
    }

  
    

    /**
     * Logic to set the logical device tab icon
     *
     */
    private void setLogicalDeviceTabIcon() {

        // Eleven logical-drive code groups are merged, so one rating covers status, cache,
        // encryption, stripe size, write policy and parity queue codes together.
        List<Integer> summaryList = new ArrayList<Integer>();

        // Summary tab alert codes
 
        if (summaryList.addAll(LDiskHelper.statusAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.statusMaxCacheAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.accelerationMethodAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.deviceTypeAlertCode)) {

            LOGGER.trace("Added the element");
        }
        if (summaryList.addAll(LDiskHelper.diskNameAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.encryptedAlertCode)) {

            LOGGER.trace("Added the element");
        }

        if (summaryList.addAll(LDiskHelper.maxCacheStateAlertCode)) {

            LOGGER.trace("Added the element");
        }
        
        if(summaryList.addAll(LDiskHelper.maxCacheStatusAlertCode)){
            
            LOGGER.trace("Added the element");
        }
        

        if (summaryList.addAll(LDiskHelper.stripeSizeAlertCode)) {

            LOGGER.trace("Added the element");
        }
       
        if(summaryList.addAll(LDiskHelper.writeCachePolicyAlertCode)){
            
            LOGGER.trace("Added the element");
        }
        if(summaryList.addAll(LDiskHelper.parityInitializationQueuedAlertCode)) {
            
            LOGGER.trace("Added the element");
        }
        // The selected node must hold a RaidObject; the returned name sets at most one of the two
        // summary flags.
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            summaryList);

        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);

        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        }
    }

    /**
     * Logic to set the PCI address device tab icon
     *
     */
    private void setPCIAddressDeviceTabIcon() {

        // The list holds the single code 101, which is rated like the helper lists of the other
        // device types.
        List<Integer> summaryList = new ArrayList<Integer>();

        // Summary tab alert codes
 
        if (summaryList.add(Integer.valueOf(101))) {
            LOGGER.trace("Added the element");
        }

      
        // The selected node must hold a RaidObject, here the NVMe management object set up by
        // setRendering.
        String summaryTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject(),
                                                            summaryList);
      
        
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
            PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
           
        // Error wins over warning, and anything else leaves both flags false.
        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

            

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        } 
     }

    /**
     * Logic to check if there are any warnings to display on Logical Summary Tab
     * 
     */
    public void setLogicalSummaryTabWarningIcon() {

        // The conditions run left to right and stop at the first true one. isFailedIconNode and
        // isWarningIconNode are reached only when the bean's own flags are false, and reading them
        // refreshes the cached icon flags. Example: a failed-node icon URL alone sets the warning.
        LdiskSummaryBean logicalSummaryBean = (LdiskSummaryBean)BackingBean.getBackingBean("ldiskSummaryBean");

        //Ordering is important because multiple conditions can be true
        if ((logicalSummaryBean != null) && (logicalSummaryBean.isDisplaySasSataWarningIcon() ||
                                             logicalSummaryBean.isDisplayTaskInProgressWarningIcon() ||
                                             isFailedIconNode() || isWarningIconNode())) {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
        } else {
            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        }

     }


    /**
     * @param nextNavigationNodeList the nextNavigationNodeList to set
     */
    public void setNextNavigationNodeList(List<NavigationNode> nextNavigationNodeList) {

        if (nextNavigationNodeList == null) {
            LOGGER.trace("nextNavigationNodeList is null");

        }

        this.nextNavigationNodeList = nextNavigationNodeList;
    }
  

    /**
     * @param nodeChanged the nodeChanged to set
     */
    public void setNodeChanged(boolean nodeChanged) {

        if (nodeChanged) {

            LOGGER.trace("nodeChanged value is false");

        }

        this.nodeChanged = nodeChanged;
    }

    /**
     * Logic to set the physical device tab icon
     *
     */
    private void setPhysicalDeviceTabIcon() {

        // Five code groups rate the summary tab and four rate the property tab.
        List<Integer> summaryList  = new ArrayList<Integer>();
        List<Integer> propertyList = new ArrayList<Integer>();
        {

            // Summary tab alert codes
 
            if (summaryList.addAll(PDiskHelper.statusAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.erasePatternAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.configurationTypeAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.firmwareLevelAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (summaryList.addAll(PDiskHelper.xlrConfigurationAlertCode)) {
                LOGGER.trace("Added the element");

            }

            // Property tab alert codes

            if (propertyList.addAll(PDiskHelper.fiftySixDaysWarningAlertCode)) {
                LOGGER.trace("Added the element");

            }

            if (propertyList.addAll(PDiskHelper.risDataAlertCode)) {
                LOGGER.trace("Added the element");

            }        
            

            if (propertyList.addAll(PDiskHelper.smartTripWearOutAlertCode)) {
                LOGGER.trace("Added the element");

            }
            

            if (propertyList.addAll(PDiskHelper.usageRemainingAlertCode)) {
                LOGGER.trace("Added the element");

            }
        }

        // The selected node must hold a RaidObject; both ratings use the same object.
        String summaryTabIcon  = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData())
                                                                             .getRaidObject(),
                                                            summaryList);
        String propertyTabIcon = MaxviewUtil.getTabLevelIcon((RaidObject) ((MaxViewNode) selectedNode.getData())
                                                                             .getRaidObject(),
                                                            propertyList);

        //Initially setting flag values as false if no icons are rendered
        //Ordering is important because multiple conditions can be true
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", false);
        PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
        
        // Summary and property are rated independently, and within each one error is tried before
        // warning.
        if (summaryTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabError", true);

        } else if (summaryTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);

        }

        if (propertyTabIcon.equalsIgnoreCase("error")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabError", true);

        } else if (propertyTabIcon.equalsIgnoreCase("warning")) {

            if (PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);

        }
    }

    /**
     * Logic to check if there are any warnings on Physical Properties Tab
     * 
     */
    private void setPhysicalPropertiesTabWarningIcon() {

        // The summary warning is cleared here, and the property warning is only ever set to true
        // in this method.
        PdiskSummaryBean physicalSummaryBean = (PdiskSummaryBean)BackingBean.getBackingBean("pdiskSummaryBean");           
         
        // The summary warning goes out as false before any check runs.
        if (PrimeFaces.current() != null)
            PrimeFaces.current().ajax()
                     .addCallbackParam("showSummaryTabWarning", false);   
        
        if (physicalSummaryBean != null) {
            
                // The SSD wear-out and 56-day warnings take precedence; the RIS configuration
                // warning is the second case, and both set the same property flag.
                if ((PrimeFaces.current() != null) && 
                    (physicalSummaryBean.hasSmartTripWearOutWarningForSSD() ||
                     physicalSummaryBean.hasFiftySixDaysWarningForSSD())) {
                    
                PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            } else if ((PrimeFaces.current() != null) && (physicalSummaryBean.isDisplayRISConfigWarningIcon())) {                    
                    
                    PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
                }
            } else
            LOGGER.error("physicalSummaryBean is null");
        }
    



    /**
     * Logic to check if there are any warnings to be shown on Physical
     * Summary Tab
     * 
     */
    public void setPhysicalSummaryTabWarningIcon() {

        PdiskSummaryBean physicalSummaryBean = (PdiskSummaryBean)BackingBean.getBackingBean("pdiskSummaryBean");

        // The selected node must hold a MaxViewNode; drives that are not CcodeHardDrive skip the
        // temperature check.
        final Object raidObject = ((MaxViewNode) selectedNode.getData()).getRaidObject();
        float currentTemperature = 0.0f;
        float thresholdTemperature= 0.0f;
        
        // The warning starts as false, so each of the checks below can only raise it.
        if( PrimeFaces.current() != null)
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
            
        if (raidObject instanceof CcodeHardDrive) {
            CcodeHardDrive hardDrive = (CcodeHardDrive)raidObject;
            // A null reading is treated as "Not Available", so the numeric comparison is skipped.
            final String currentTemperatureInString = (hardDrive.getCurrentTemperature()== null ? "Not Available" : hardDrive.getCurrentTemperature());
            final String thresholdTemperatureInString = (hardDrive.getThresholdTemperature()== null ? "Not Available" : hardDrive.getThresholdTemperature());
            // Both readings must be real values, not "Not Available" and not "Not Applicable" in
            // any letter case, before they are parsed.
            if(!((currentTemperatureInString.equalsIgnoreCase("Not Available") || 
                                     thresholdTemperatureInString.equalsIgnoreCase("Not Available")) || 
                     (currentTemperatureInString.equalsIgnoreCase("Not Applicable") || 
                      thresholdTemperatureInString.equalsIgnoreCase("Not Applicable")))) {
            // The raw strings are parsed, so they must be plain numbers.
            currentTemperature = Float.parseFloat(hardDrive.getCurrentTemperature());
            thresholdTemperature = Float.parseFloat(hardDrive.getThresholdTemperature());
                 // Example: current 45 and threshold 40 give 45 >= 40, so the warning is set and
                 // the method returns without consulting the bean. Current 38 falls through to the
                 // bean checks.
                 if( (PrimeFaces.current() != null)  && (!Float.isInfinite(currentTemperature) && 
                                                         !Float.isNaN(currentTemperature)) && 
                         (!Float.isInfinite(thresholdTemperature) && 
                          !Float.isNaN(thresholdTemperature)) && 
                     (currentTemperature >= thresholdTemperature)) {
                     PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                     return;
                 }
            }
        }
        
        // The bean checks are tried in order and the first true one sets the warning: a task in
        // progress, then dead chunks, predictive failure, a failed disk or SSD wear, then RIS
        // configuration or a completed erase, then dead metadata.
        if (physicalSummaryBean != null) {
            
            if ((physicalSummaryBean.isDisplayTaskInProgressWarningIcon()) && 
                (PrimeFaces.current() != null)) {
             
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                 
            } else if ((PrimeFaces.current() != null) && (physicalSummaryBean.isDisplayDeadChunksWarningIcon() || 
                                                          physicalSummaryBean.isDisplayPredictiveFailureWarningIcon() || 
                                                          physicalSummaryBean.isFailedDisk() ||
                                                          physicalSummaryBean.hasSmartTripWearOutWarningForSSD() ||
                                                          physicalSummaryBean.hasFiftySixDaysWarningForSSD())) {
                
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                
            } else if ((PrimeFaces.current() != null)  && 
                       (physicalSummaryBean.isDisplayRISConfigWarningIcon() || 
                        physicalSummaryBean.eraseCompletedDrive())) {
                 
                    PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
                 
            } else if (PrimeFaces.current() != null  && (physicalSummaryBean.isDisplayDeadMetaDataDriveWarningIcon())) {
                
                PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
        } else
            LOGGER.error("physicalSummaryBean is null");
        
    }



    /**
     * @param navigationNodeList the prevNavigationNodeList to set
     */
    public void setPrevNavigationNodeList(List<NavigationNode> navigationNodeList) {
        if (navigationNodeList == null) {
            LOGGER.trace("navigationNodeList is null");

        }

        prevNavigationNodeList = navigationNodeList;
    }

    /**
     * @param value the propertyTab value to set
     */
    public void setpropertyTab(boolean value) {

        if (value) {

            LOGGER.trace("value value is false");

        }

        propertyTab = value;
    }

    /**
     * @param renderADUReportTab the renderADUReportTab to set
     */
    public void setRenderADUReportTab(boolean renderADUReportTab) {

        if (renderADUReportTab) {

            LOGGER.trace("renderADUReportTab value is false");

        }

        this.renderADUReportTab = renderADUReportTab;
    }

    /**
     * @param renderCriticalAlertMessage the renderCriticalAlertMessage to set
     */
    public void setRenderCriticalAlertMessage(boolean renderCriticalAlertMessage) {

        if (renderCriticalAlertMessage) {

            LOGGER.trace("renderCriticalAlertMessage value is false");

        }

        this.renderCriticalAlertMessage = renderCriticalAlertMessage;
    }

    /**
     * @param renderDeviceAlert the renderDeviceAlert to set
     */
    public void setRenderDeviceAlert(boolean renderDeviceAlert) {

        if (renderDeviceAlert) {

            LOGGER.trace("renderDeviceAlert value is false");

        }

        this.renderDeviceAlert = renderDeviceAlert;
    }


    /**
     * @param renderDisabledReason the renderDisabledReason to set
     */
    public void setRenderDisabledReason(boolean renderDisabledReason) {
        
        if (renderDisabledReason) {

            LOGGER.trace("renderDisabledReason value is false");

        }
        
        this.renderDisabledReason = renderDisabledReason;
    }

    /**
     * @param renderInformationalAlertMessage the renderInformationalAlertMessage
     *            to set
     */
    public void setRenderInformationalAlertMessage(boolean renderInformationalAlertMessage) {

        if (renderInformationalAlertMessage) {

            LOGGER.trace("renderInformationalAlertMessage value is false");

        }

        this.renderInformationalAlertMessage = renderInformationalAlertMessage;
    }



    /**
     * Enable/disable tabs based on selection.
     */
    private void setRendering() {
        /*
         * Routine Steps:
         * 1. Disable Ribbon based on selection of tree.
         * 2. Enable/disable tab rendering.
         */
        boolean lockAcquired = LOCK.tryLock();
        // Runs the render even when another thread holds the lock; only a lock actually taken here
        // is released in finally.
        if (lockAcquired) {
            LOGGER.trace("Lock acquired");
        }

        try {
            // Hides the first-load dialog on the client before any other rendering step.
            PrimeFaces.current().executeScript("hideInitialAjaxDialog()");
            // remove duplicate selections in the tree
            removeDuplicationSelection(getRootNode(this.selectedNode));
            // Local per-level counters. The branches fill them from the selected device's alerts,
            // and the closing block uses them to choose the badge color.
            int deviceAlertInfoCount = 0;
            int deviceAlertWarnCount = 0;
            int deviceAlertCritiCount = 0;
            // Clears the lists in place, so a page still holding the lists returned by the getters
            // sees them empty until updateDeviceAlerts refills them.
            this.deviceAlertList.clear();
            this.criticalMessageList.clear();
            this.warningMessageList.clear();
            this.informationalMessageList.clear();
            // Every optional tab and badge is reset before the type branches, so a flag set for
            // the previous node never leaks to the new one.
            setRenderUARTTab(false);
            setRenderADUReportTab(false);
            setRenderDeviceAlert(false);
            setDeviceAlertCount(0);
            // The alert panel is hidden, and the property tab and ribbon forms are re-rendered,
            // before the branches decide what to show again.
            PrimeFaces.current().executeScript("hideDeviceAlertOutputPanel()");
            PrimeFaces.current().ajax().update("@([id$=form_propTab], [id$=form_ribbon])");
            setAdvancedPropertyTab(false);
            setRenderUARTConsoleTab(false);
            setRenderPersonaTab(false);
            setAdditionalPropertyTab(false);
            setRenderLockUpTab(false);
            setRenderFailedTab(false);
            // The disabled-reason text follows the agent parameter on every render, whatever node
            // is selected.
            if (JCRMUtil.getAgentParameters().isEnableDisabledReason()) {
                setRenderDisabledReason(true);
            } else {
                setRenderDisabledReason(false);
            }

            if (this.selectedNode != null) {
                String type = this.selectedNode.getType();

                // Lookups of the session beans. Beans used without a null check must exist, or the
                // branch that uses them throws NullPointerException.
                SummaryBean summaryBean = (SummaryBean) BackingBean.getBackingBean("summaryBean");
                ConnectorsBean connectorsBean = (ConnectorsBean) BackingBean.getBackingBean("connectorsBean");
                PropertyBean propertyBean = (PropertyBean) BackingBean.getBackingBean("propertyBean");
                SmartBean smartBean = (SmartBean) BackingBean.getBackingBean("smartBean");
                ResourceBean resourceBean = (ResourceBean) BackingBean.getBackingBean("resourceBean");
                EncryptionBean encryptionBean = (EncryptionBean) BackingBean.getBackingBean("encryptionBean");
                SysRibbonBean sysRibbonBean = (SysRibbonBean) BackingBean.getBackingBean("sysRibbonBean");
                CtrlRibbonBean ctrlRibbonBean = (CtrlRibbonBean) BackingBean.getBackingBean("ctrlRibbonBean");
                LDRibbonBean ldRibbonBean = (LDRibbonBean) BackingBean.getBackingBean("ldRibbonBean");
                PDRibbonBean pdRibbonBean = (PDRibbonBean) BackingBean.getBackingBean("pdRibbonBean");
                MaxCacheRibbonBean maxcacheRibbonBean = (MaxCacheRibbonBean) BackingBean.getBackingBean("maxcacheRibbonBean");
                SlotsBean slotsBean = (SlotsBean) BackingBean.getBackingBean("slotsBean");
                AdvancedPropertiesBean advancedPropertiesBean = (AdvancedPropertiesBean) BackingBean.getBackingBean("advancedPropertiesBean");
                AdditionalPropertiesBean additionalPropertiesBean
                        = (AdditionalPropertiesBean) BackingBean.getBackingBean("additionalPropertiesBean");
                ArrayRibbonBean arrayRibbonBean = (ArrayRibbonBean) BackingBean.getBackingBean("arrayRibbonBean");
                EventBean evtBean = (EventBean) BackingBean.getBackingBean("eventBean");
                // Stored in a field, and setDisableLinks is called on it before any type-specific
                // setup.
                this.homeRibbonBean = (HomeRibbonBean) BackingBean.getBackingBean("homeRibbonBean");

                this.homeRibbonBean.setDisableLinks();
                //Advance statistics tab name should be displayed.
                this.setTabName(MaxviewUtil.getMsgNls().getString("advancedStats"));
                String serverName = "";
                // A newly clicked node opens at the first tab; refreshes and navigation keep
                // nodeChanged false, so the tab stays where it was.
                if (nodeChanged) {
                    this.setTabIndexSelected(0);
                }
                // Interactive tooltips follow the agent parameter on every render with a
                // selection.
                if (JCRMUtil.getAgentParameters().getEnableInteractiveToolTips(null)) {
                    this.setInteractiveToolTipsEnabled(true);
                } else {
                    this.setInteractiveToolTipsEnabled(false);
                }
                // All tab disable flags start cleared. Only the Controller abnormal-state path and
                // the pdisks branch set some of them again.
                this.disableConnectorsTab = false;
                this.disablePropTab = false;
                this.disableResourceTab = false;
                this.disableEventTab = false;
                this.disableSmartTab = false;
                this.disableEncryptionTab = false;
                this.disablePanelsSlotTab = false;
                this.disableErrorCounterTab = false;
                // The type comparison chain ends at the first match. The order matters only for
                // readability, because type strings are distinct. A type that matches no branch
                // leaves the tab flags as they were before.
                if (type.equalsIgnoreCase("enter")) {


                    // Each branch starts by clearing the disabled reasons of all six ribbons, so
                    // reasons assigned for the previous node never show against this one.
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Root node Tab.
                    this.summaryTab = true;
                    // The enterprise root node shows summary and properties only, plus the persona
                    // tab set just below.
                    this.propertyTab = true;
                    this.advanceStaticsTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.disablePropTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setRenderPersonaTab(true);
                    // This is all about bean setup, the data is assigned in
                    //inidiviual bean.
                    summaryBean.setSource("../enterprise/EnterPriseSummary.xhtml");
                    propertyBean.setSource("../system/SystemProperties.xhtml");
                    SystemHelper systemHelper = null;
                    IHelper ihelper = ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // When the first child of the enterprise node is a host, that host's helper
                    // replaces the enterprise helper before it is handed to systemPropBean.
                    if (ihelper instanceof SystemHelper || ihelper instanceof EnterpriseHelper) {
                        if (ihelper instanceof EnterpriseHelper) {
                            int enterpriseChildCount = this.selectedNode.getChildCount();
                            if (enterpriseChildCount > 0) {
                                TreeNode systemTreeNode = (TreeNode) this.selectedNode.getChildren().get(0);
                                if (systemTreeNode.getType().equalsIgnoreCase("host")) {
                                    ihelper = ((MaxViewNode) systemTreeNode.getData()).getHelper();
                                }
                            }
                        }

                        systemHelper = (SystemHelper) ihelper;
                        SystemPropBean systemPropBean = (SystemPropBean) BackingBean.getBackingBean("systemPropBean");
                        if (systemPropBean != null) {
                            systemPropBean.setSystemHelper(systemHelper);
                            systemPropBean.init();
                        } else {
                            LOGGER.error("System Property Bean is null");
                        }
                    }
                    // All links are disabled before the reasons are assigned below, so the ribbons
                    // show reasons for links that stay disabled on the root node.
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();


                    // Here we are going to setup the ribbon.

                    this.summaryTab = true;
                    // The property-tab warning for the web server settings is computed here.
                    // summaryTab was already true, so the reassignment above has no effect on the
                    // flag.
                    setSystemPropertyTabWarningIcon();
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);

                    // Reasons are logged here unconditionally and again at the end when the
                    // disabled-reason parameter is on.
                    sysRibbonBean.logDisabledReasons();
                    ctrlRibbonBean.logDisabledReasons();
                    arrayRibbonBean.logDisabledReasons();
                    ldRibbonBean.logDisabledReasons();
                    pdRibbonBean.logDisabledReasons();
                    maxcacheRibbonBean.logDisabledReasons();

                    // disable / enable the inventory tab by checking the below flags
                    //If no system is reachable both counts are equal
                    //If no controller is found the Inventory tab is disabled as well
                    int systemNotReachableCount = 0;
                    // Counts every managed system, the unreachable ones, and the CcodeAdapter
                    // children of their raid systems.
                    int systemCount = 0;
                    int controllerCount = 0;
                    ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                    if (managedSystems != null && managedSystems.size() > 0) {
                        for (ManagedSystem managedSystem : managedSystems.getManagedSystems()) {
                            systemCount = systemCount + 1;
                            RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                            // A system counts as unreachable even when its raid system object
                            // exists.
                            if (!managedSystem.isReachable()) {
                                systemNotReachableCount = systemNotReachableCount + 1;
                            }
                            if (raidSystem != null) {
                                // Only direct children are counted, so a controller is found when
                                // it is an immediate child of the raid system.
                                Enumeration children = raidSystem.enumerateChildren();
                                while (children.hasMoreElements()) {
                                    Object child = children.nextElement();
                                    if (child instanceof CcodeAdapter) {
                                        controllerCount = controllerCount + 1;
                                    }

                                }
                            }
                        }
                    }
                    setDisableInventoryTab(false);
                    // Example: 3 systems all unreachable gives 3 == 3, so the inventory tab is
                    // disabled. Two reachable systems with no controller are disabled as well.
                    // With no managed systems both counts are 0, which also disables the tab.
                    if (systemCount == systemNotReachableCount || controllerCount < 1) {
                        setDisableInventoryTab(true);
                        //Inventory tab is disabled if its selected we need to change the select tab to summary.
                        if (getTabIndexSelected() == 2) {
                            setTabIndexSelected(0);
                            nodeChanged = true;
                            PrimeFaces.current().executeScript("PF('infoWidgetVar').select(0)");
                        }
                    }

                    // The first-load dialog script runs once per bean; the flag is kept for the
                    // rest of the session.
                    if (!isNotFirstTimeLogin()) {
                        PrimeFaces.current().executeScript("showOrHideInitialAjaxDialog()");
                        setNotFirstTimeLogin(true);
                    }
                } else if (type.equalsIgnoreCase("host")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Hostname node tab.
                    this.summaryTab = true;
                    this.propertyTab = false;
                    this.advanceStaticsTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.disablePropTab = false;
                    this.slotsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../system/SystemSummary.xhtml");
                    resourceBean.setSource("../system/SystemResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    SystemHelper systemHelper = null;
                    systemHelper = (SystemHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // systemResourceBean is only looked up and its result is not stored, while the
                    // summary and property beans receive the host's SystemHelper and are
                    // initialized.
                    SystemSummaryBean systemSummaryBean = (SystemSummaryBean) BackingBean.getBackingBean("systemSummaryBean");
                    BackingBean.getBackingBean("systemResourceBean");
                    SystemPropBean systemPropBean = (SystemPropBean) BackingBean.getBackingBean("systemPropBean");
                    if (systemSummaryBean != null) {
                        systemSummaryBean.setSystemHelper(systemHelper);
                        systemSummaryBean.init();
                    } else {
                        LOGGER.error("systemSummaryBean is null");
                    }
                    if (systemPropBean != null) {
                        systemPropBean.setSystemHelper(systemHelper);
                        systemPropBean.init();
                    } else {
                        LOGGER.error("systemPropBean is null");
                    }

                    // Runs after init so that the helper's system properties are built for the
                    // summary page that was just set up.
                    if (systemSummaryBean != null) {
                        systemSummaryBean.getHelper().initSystemProperties();
                    }

                    /* Create the donut chart on the client side */
                    PrimeFaces.current().executeScript("createDonutChart()");

                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    // The maxCache ribbon gets its links from the raid object with the flag true,
                    // instead of an assigned disabled reason.
                    maxcacheRibbonBean.setDisableLinks(true, ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    // The host node's raid object must be a ManagedSystem. Its server name is used
                    // by the disconnected-hosts check at the end.
                    RaidSystem raidSystem = ((ManagedSystem) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getRaidSystemForTree();
                    if (raidSystem != null) {
                        serverName = raidSystem.getServerName();
                    } else {
                        LOGGER.error("RaidSystem is null");
                    }
                    setSystemSummaryTabWarningIcon();
                    ManagedSystem ms = ((ManagedSystem) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    // Either condition sets the count to 1 and the warning count to 1, so the
                    // badge shows warning coloring. When both hold, the count is still 1.
                    if (IS_DESKTOP_APPLICATION && ms.isConnectingToRedfish()) {
                        this.setDeviceAlertCount(1);
                        deviceAlertWarnCount = 1;
                    }
                    if (ms != null && !ms.isReachable()) {
                        this.setDeviceAlertCount(1);
                        deviceAlertWarnCount = 1;
                    }
                } else if (type.equalsIgnoreCase("Controller")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // The UART tab appears only in the simulator, and the ADU report tab also
                    // needs its own parameter.
                    if (JCRMAgentParameters.isSimulator()) {
                        this.setRenderUARTTab(true);
                        if (JCRMAgentParameters.isEnableMaxViewADUReportTab()) {
                            this.setRenderADUReportTab(true);
                        }
                    }
                    // Controller node tab
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.connectorsTab = true;
                    this.propertyTab = true;
                    this.resourceTab = true;
                    this.eventTab = true;
                    this.disablePropTab = false;
                    this.smartTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.disablePropTab = false;
                    this.disableEventTab = false;
                    this.disableResourceTab = false;
                    this.disableConnectorsTab = false;
                    this.smartTab = false;
                    this.slotsTab = false;
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setAdditionalPropertyTab(true);

                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    // Feature 203 enables device alert counting and the live UART console. Without
                    // it all three counts stay 0 and no badge is shown.
                    if (ccodeAdapter.supports(203)) {
                        // Feature 259 hides the connectors tab that was set visible above.
                        if (ccodeAdapter.supports(259)) {
                            this.connectorsTab = false;
                        }
                        List<DeviceAlerts> ccodeAdapterList = Collections.list(ccodeAdapter.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            // Example: alert levels [0, 1, 3, 2] give info 1, warning 1 and
                            // critical 2, so the total is 4 and the badge is red because a
                            // critical alert exists.
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        if (JCRMUtil.getAgentParameters().isEnableLiveUART()) {
                            setRenderUARTConsoleTab(true);
                        }
                    }
                    // The encryption tab is shown for feature 222, feature 267 or SPDM controller
                    // info support, and hidden otherwise.
                    if (ccodeAdapter.supports(222)
                            || ccodeAdapter.supports(267)
                            || ccodeAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
                        setEncryptionTab(true);
                    } else {
                        setEncryptionTab(false);
                    }
                    // Feature 259 also hides the additional properties tab that was made visible
                    // above.
                    if (ccodeAdapter.supports(259)) {
                        setAdditionalPropertyTab(false);
                    }
                    summaryBean.setSource("../controller/ControllerSummary.xhtml");
                    propertyBean.setSource("../controller/ControllerProp.xhtml");
                    resourceBean.setSource("../controller/ControllerResource.xhtml");
                    additionalPropertiesBean.setSource("../controller/ControllerAdditionalProperties.xhtml");
                    ControllerHelper controllerHelper = null;
                    controllerHelper = (ControllerHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean.getBackingBean("controllerSummaryBean");
                    // The controller summary helper is swapped and rebuilt on each render; a null
                    // bean is only logged.
                    if (controllerSummaryBean != null) {
                        controllerSummaryBean.setControllerHelper(controllerHelper);
                        controllerSummaryBean.getHelper().initProperties();
                    } else {
                        LOGGER.error("controllerSummaryBean is null");
                    }
                    ControllerResourceBean controllerResourceBean = (ControllerResourceBean) BackingBean.getBackingBean("controllerResourceBean");
                    if (controllerResourceBean != null) {
                        controllerResourceBean.setControllerHelper(controllerHelper);
                        // Of Controller resource is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (controllerResourceBean.getPdiskList() != null && controllerResourceBean.getPdiskList().size() > 0) {
                            // The resource tables are cleared before the page fills them again, so
                            // selecting the same controller twice does not duplicate rows.
                            controllerResourceBean.clearPdiskList();
                        }
                        if (controllerResourceBean.getLdiskList() != null && controllerResourceBean.getLdiskList().size() > 0) {
                            controllerResourceBean.clearLdiskList();
                        }
                        if (controllerResourceBean.getPoolList() != null && controllerResourceBean.getPoolList().size() > 0) {
                            controllerResourceBean.clearPoolList();
                        }
                        if (controllerResourceBean.getSelectedPdisksList() != null && controllerResourceBean.getSelectedPdisksList().size() > 0) {
                            controllerResourceBean.clearSelectedPdisksList();
                        }
                        if (controllerResourceBean.getSelectedLdisksList() != null && controllerResourceBean.getSelectedLdisksList().size() > 0) {
                            controllerResourceBean.clearSelectedLdisksList();
                        }
                        if (controllerResourceBean.getSelectedPoolDisksList() != null && controllerResourceBean.getSelectedPoolDisksList().size() > 0) {
                            controllerResourceBean.clearSelectedPoolDisksList();
                        }
                    } else {
                        LOGGER.error("controllerResourceBean is null");
                    }
                    evtBean.setSource("../event/EventTabView.xhtml");
                    connectorsBean.setSource("../controller/ControllerConnectors.xhtml");
                    encryptionBean.setSource("../controller/ControllerEncryption.xhtml");

                    // Here we are going to setup the ribbon.
                    if (ccodeAdapter.supports(203)) {
                        // Disabled reasons are assigned only for adapters with feature 203; other
                        // adapters keep the cleared reasons.
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    // The adapter's raid system must be non-null to supply the server name.
                    serverName = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getRaidSystem().getServerName();
                    // The summary and property warnings are sent for every controller, and the
                    // code-based tab icons follow only for feature 203.
                    setControllerPropertyTabWarningIcon();
                    if (ccodeAdapter.supports(203)) {
                        setControllerTabIcon();
                    }
                    // An abnormal controller disables every data tab and the firmware update,
                    // create, delete, init and locate links, and then disables all physical device
                    // links.
                    if (ccodeAdapter.isAbnormalState()) {
                        disableConnectorsTab = true;
                        disablePropTab = true;
                        disableResourceTab = true;
                        disableEventTab = true;
                        disableSmartTab = true;
                        disableEncryptionTab = true;
                        disablePanelsSlotTab = true;
                        disableErrorCounterTab = true;
                        ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                        if (ccodeAdapter.supports(203)) {

                            sysRibbonBean.assignDisabledReason(this.selectedNode);
                            ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                            arrayRibbonBean.assignDisabledReason(this.selectedNode);
                            ldRibbonBean.assignDisabledReason(this.selectedNode);
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                            pdRibbonBean.assignDisabledReason(this.selectedNode);
                        }
                        sysRibbonBean.setDisableFWUpdateLink(true);
                        ldRibbonBean.setDisableCreateVDLink(true);
                        ldRibbonBean.setDisableDeleteVDLink(true);
                        pdRibbonBean.setDisableInitLink(true);
                        pdRibbonBean.setDisableLocateLink(true);
                        // disable all physical device links
                        pdRibbonBean.disableAllLinks();
                    }

                    //If the controller is in lockup or failed state the below tabs should be disabled from rendering.
                    if (MaxviewUtil
                            .containsIgnoreCase("Lockup Error",
                                    ccodeAdapter.getDisplayName())
                            || MaxviewUtil
                            .containsIgnoreCase("Failed",
                                    ccodeAdapter.getDisplayName())) {
                        // A display name containing "Lockup Error" or "Failed", ignoring case,
                        // hides the main tabs and shows exactly one of the lockup and failed tabs
                        // instead; "Lockup Error" is tested first.
                        this.summaryTab = false;
                        this.connectorsTab = false;
                        this.propertyTab = false;
                        this.resourceTab = false;
                        this.eventTab = false;
                        this.additionalPropertyTab = false;
                        renderLockUpTab = false;
                        this.renderFailedTab = false;
                        this.encryptionTab = false;
                        if (MaxviewUtil
                                .containsIgnoreCase("Lockup Error",
                                        ccodeAdapter.getDisplayName())) {
                            renderLockUpTab = true;
                        } else {
                            this.renderFailedTab = true;
                        }
                        // Reasons are assigned here whatever feature support the adapter has, so a
                        // locked or failed controller always explains its disabled links.
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        sysRibbonBean.setDisableFWUpdateLink(true);
                        ldRibbonBean.setDisableCreateVDLink(true);
                        ldRibbonBean.setDisableDeleteVDLink(true);
                        pdRibbonBean.setDisableInitLink(true);
                        pdRibbonBean.setDisableLocateLink(true);
                    }
                    // The total is 0 for adapters without feature 203, because the counters were
                    // never filled.
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);


                } else if (type.equalsIgnoreCase("MaxCachePool")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // The cache pool's parent node must hold the CcodeAdapter.
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getParent().getData()).getRaidObject());
                    // With feature 203 the summary tab is replaced by the cache arrays and cache
                    // logical devices tabs; without it the summary tab keeps its previous state.
                    if (ccodeAdapter.supports(203)) {
                        this.summaryTab = false;
                        this.setCacheArraysTab(true);
                        this.setCacheLogicalDevicesTab(true);
                    }
                    // This flag is cleared again by the closing check unless the tab name has
                    // become cacheStatistics.
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../maxcachegroup/MaxCacheGroupSummary.xhtml");
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("LogicalDevices")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Logical Devices tab.
                    this.summaryTab = true;
                    // The logical devices group shows its group summary page, and every ribbon
                    // link is disabled.
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../ldgroup/LDGroupSummary.xhtml");
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("PhysicalDevices")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Physical Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../pdGroup/PhysicalDeviceGroupSummary.xhtml");
                    // The group summary bean is optional here; a null bean is only logged.
                    Object dGroupSummaryBean = BackingBean.getBackingBean("physicalDeviceGroupSummaryBean");
                    if (dGroupSummaryBean != null) {
                        PhysicalDeviceGroupSummaryBean physicalDeviceGroupSummaryBean
                                = (PhysicalDeviceGroupSummaryBean) dGroupSummaryBean;
                        // Of physical devices resource is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (physicalDeviceGroupSummaryBean.getPhysicalDeviceList() != null && physicalDeviceGroupSummaryBean.getPhysicalDeviceList().size() > 0) {
                            physicalDeviceGroupSummaryBean.clearPhysicalDeviceList();
                        }
                    } else {
                        LOGGER.error("physicalDeviceGroupSummaryBean is null");
                    }
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("Connectors")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Connectors tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);

                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../connector/ConnectorSummary.xhtml");
                    //Here we are going to setup the ribbon.
                    sysRibbonBean.disableAllLinks();
                    // Only the controller ribbon keeps assigned reasons for a connector node; the
                    // other ribbons are disabled.
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ConnectorHelper connectorHelper = null;
                    connectorHelper = (ConnectorHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // The bean is looked up under this exact registered name; a null result is
                    // logged and the helper is not initialized.
                    ConnectorSummaryBean connectorSummaryBean = (ConnectorSummaryBean) BackingBean.getBackingBean("ConnectorSummaryBean");
                    if (connectorSummaryBean != null) {
                        connectorSummaryBean.setConnectorHelper(connectorHelper);
                        connectorSummaryBean.getHelper().initProperties((MaxViewNode) this.selectedNode.getData());
                        connectorSummaryBean.getHelper().initProps();
                    } else {
                        LOGGER.error("connectorSummaryBean is null");
                    }
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                    // The selected node must hold a SASConnector for the pending-change
                    // comparison.
                    SASConnector connector = (SASConnector) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    setConnectorTabIcon(connector);
                } else if (type.equalsIgnoreCase("Enclosure")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Enclosure tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    // Enclosures show summary, resource, slots and events.
                    this.resourceTab = true;
                    this.slotsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../enclosure/EnclosureSummary.xhtml");
                    resourceBean.setSource("../enclosure/EnclosureResource.xhtml");
                    slotsBean.setSource("../enclosure/EnclosureSlots.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    EnclosureHelper enclosureHelper = null;
                    enclosureHelper = (EnclosureHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    EnclosureSlotsBean enclosureSlotsBean = (EnclosureSlotsBean) BackingBean.getBackingBean("enclosureSlotsBean");
                    EnclosureSummaryBean enclosureSummaryBean = (EnclosureSummaryBean) BackingBean.getBackingBean("enclosureSummaryBean");
                    SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    if (enclosureSummaryBean != null) {
                        enclosureSummaryBean.setEnclosureHelper(enclosureHelper);
                        enclosureSummaryBean.getHelper().initProps();
                        // Of enclosure slots is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (enclosureSlotsBean != null && enclosureSlotsBean.getPhysicalDeviceList() != null && enclosureSlotsBean.getPhysicalDeviceList().size() > 0) {
                            // Clears the slot table only when it already holds rows, so the page
                            // can fill it again without duplicates.
                            enclosureSlotsBean.clearPhysicalDeviceList();
                        }
                    } else {
                        LOGGER.error("enclosureSummaryBean is null");
                    }

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                    // Feature 203 on the enclosure's adapter enables alert counting and the
                    // enclosure tab icon; without it the total stays 0.
                    if (sesEnclosureDevice.getAdapter().supports(203)) {
                        List<DeviceAlerts> sesEnclosureDeviceList = Collections.list(sesEnclosureDevice.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        // Include the alerts of the drives inside this enclosure.
                        Vector<CcodeHardDrive> ccodeHardDrives = sesEnclosureDevice.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
                        // Drive alerts are added to the enclosure's own counts. Example: 2
                        // enclosure warnings plus 1 critical on a drive in it gives total 3 and a
                        // red badge.
                        for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                            // A drive belongs to the enclosure when both the enclosure ID and the
                            // connector name match, the name ignoring case. Drives with the same
                            // ID on another connector are excluded.
                            if (ccodeHardDrive.getEnclosureID() == sesEnclosureDevice.getEnclosureID() && ccodeHardDrive.getConnectorName().equalsIgnoreCase(sesEnclosureDevice.getConnectorName())) {
                                List<DeviceAlerts> ccodeHardDriveList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 0) {
                                        deviceAlertInfoCount++;
                                    }
                                }
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 1) {
                                        deviceAlertWarnCount++;
                                    }
                                }
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                        deviceAlertCritiCount++;
                                    }
                                }
                            }
                        }
                        setEnclosureTabIcon();
                    }
                    // Zero when feature 203 is missing, so no badge is shown.
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equals("Backplane")) {

                    // This branch and virtualSGPIO compare the type with equals, so their case
                    // must match exactly, unlike the equalsIgnoreCase branches.
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Backplane tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../backplane/BackplaneSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    //Here we are going to setup the ribbon.
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    BackplaneHelper backplaneHelper = null;
                    backplaneHelper = (BackplaneHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // The bean name must match its registration exactly; a null bean is only
                    // logged.
                    BackplaneSummaryBean backplaneSummaryBean = (BackplaneSummaryBean) BackingBean.getBackingBean("BackplaneSummaryBean");
                    if (backplaneSummaryBean != null) {
                        backplaneSummaryBean.setBackplaneHelper(backplaneHelper);
                        backplaneSummaryBean.getHelper().initProps();

                    } else {
                        LOGGER.error("BackplaneSummaryBean is null");
                    }
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                } else if (type.equals("virtualSGPIO")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Virtual SGPIO tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.resourceTab = false;
                    this.slotsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../virtualsgpio/VirtualSGPIOSummary.xhtml");
                    // Here we are going to setup the ribbon.
                    // disabling all the link
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if (type.equalsIgnoreCase("vdisks")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Virtual Drives tab.
                    CcodeLogicalDrive lDrive = ((CcodeLogicalDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    if (lDrive.getAdapter().supports(203)) {
                        // Counting, the smart-controller pages and the ribbon reasons all need
                        // feature 203 on the drive's adapter.
                        List<DeviceAlerts> ccodeLogicalDeviceList = Collections.list(lDrive.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                    }
                    // maxCache drives use the maxCache summary page and the maxCache ribbon's own
                    // link logic.
                    if (lDrive.isMaxCache()) {
                        summaryBean.setSource("../maxcache/MaxCacheDisplaySummary.xhtml");
                        maxcacheRibbonBean.setDisableLinks(false, (((MaxViewNode) this.selectedNode.getData()).getRaidObject()));

                    } //this else block is applicable for all controller(smart ldisk) and maxcache smart
                    else {
                        // Adapters with feature 203 use the smart controller summary page; others
                        // keep the source set by earlier code.
                        if (lDrive.getAdapter().supports(203)) {
                            summaryBean.setSource("../ldisk/LogicalDiskSmartControllerSummary.xhtml");
                        }
                        //Applicable for only maxcache smart controller
                        if (lDrive.getAdapter().supports(203) && lDrive.getAdapter().supports(209)) {
                            // Here we are going to setup the ribbon.
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                            // A cache drive on an adapter with features 203 and 209 renames the
                            // advanced tab, which lets the closing check keep advanceStaticsTab
                            // true.
                            if (lDrive.getDriveType().equalsIgnoreCase("Cache")) {
                                setTabName(MaxviewUtil.getMsgNls().getString("cacheStatistics"));
                            }
                        } else {    //Applicable for only controller(smart ldisk)
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        }

                    }
                    // The smart controller resource page is set only for feature 203.
                    if (lDrive.getAdapter().supports(203)) {
                        resourceBean.setSource("../ldisk/LogicalDiskSmartControllerResource.xhtml");
                    }
                    evtBean.setSource("../event/EventTabView.xhtml");
                    if (lDrive.getAdapter().supports(203)) {
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    if (lDrive.getAdapter().supports(203)) {
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    if (lDrive.getAdapter().supports(203)) {
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    LDiskHelper lDiskHelper = null;
                    lDiskHelper = (LDiskHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    LdiskSummaryBean ldiskSummaryBean = (LdiskSummaryBean) BackingBean.getBackingBean("ldiskSummaryBean");
                    LDiskResourceBean ldiskResourceBean = (LDiskResourceBean) BackingBean.getBackingBean("ldiskResourceBean");
                    // These beans are used without a null check, so they must exist for a vdisks
                    // render.
                    ldiskSummaryBean.setLogicalDeviceHelper(lDiskHelper);
                    ldiskSummaryBean.getHelper().initProperties();
                    // Tables are rebuilt on each render, so an earlier drive's rows are not
                    // carried over.
                    ldiskResourceBean.initializeAllTables();
                    if (lDrive.getAdapter().supports(203)) {
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    serverName = ((CcodeLogicalDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    // The summary warning check runs for every logical drive, and the code-based
                    // icon only for feature 203.
                    setLogicalSummaryTabWarningIcon();
                    if (lDrive.getAdapter().supports(203)) {
                        setLogicalDeviceTabIcon();
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equalsIgnoreCase("pdisks")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Physical Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = true;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setAdditionalPropertyTab(false);
                    PDiskHelper pDiskHelper = null;
                    // The selected node must hold a CcodeHardDrive.
                    CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    // Interface type 8 disables the SMART tab unless the adapter supports NVMe
                    // SMART data.
                    if (drive.getInterfaceType() == 8) {
                        if (!drive.getAdapter().supports(Adapter.NVME_SMART_DATA_SUPPORT)) {
                            this.disableSmartTab = true;
                        }
                    }
                    pDiskHelper = (PDiskHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    PdiskSummaryBean pdiskSummaryBean = (PdiskSummaryBean) BackingBean.getBackingBean("pdiskSummaryBean");
                    PhysicalDiskPropertiesBean physicalDiskPropertiesBean
                            = (PhysicalDiskPropertiesBean) BackingBean.getBackingBean("physicalDiskPropertiesBean");
                    PDResourceBean pdResourceBean = (PDResourceBean) BackingBean.getBackingBean("pdResourceBean");
                    // The summary helper is swapped and rebuilt, and the resource tables are
                    // reset; these beans must exist.
                    pdiskSummaryBean.setPhysicalDeviceHelper(pDiskHelper);
                    pdiskSummaryBean.getHelper().initProperties();
                    // Of physical devices resource is selected once before the data may exists already.
                    // To avoid data duplication.
                    pdResourceBean.initializeTables();
                    // Feature 203 adds the additional properties page and alert counting, and
                    // decides the error counter and advanced tabs.
                    if (drive.getAdapter().supports(203)) {
                        this.setAdditionalPropertyTab(true);
                        additionalPropertiesBean.setSource("../pdisk/PhysicalDiskAdditionalProperties.xhtml");
                        physicalDiskPropertiesBean.setPhysicalDeviceHelper(pDiskHelper);
                        List<DeviceAlerts> ccodeHardDriveList = Collections.list(drive.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        // State 8 hides the error counter tab, and every other state shows it.
                        if (drive.getState() == 8) {
                            this.setErrorCounterTab(false);
                        } else {
                            this.setErrorCounterTab(true);
                        }
                        // The advanced tab follows whether the adapter has any logical drives. It
                        // is later subject to the closing tab-name check.
                        if (((CcodeAdapter) drive.getAdapter()).getLogicalDriveCollection(null).size() > 0) {
                            this.setAdvanceStaticsTab(true);
                        } else {
                            this.setAdvanceStaticsTab(false);
                        }

                    }

                    // The same state 8 also hides the SMART tab.
                    if (drive.getState() == 8) {
                        this.setSmartTab(false);
                    } else {
                        this.setSmartTab(true);
                    }
                    // The property tab is enabled only for interface type 2 with SMART stats
                    // supported and SMART info present; every other drive has it disabled.
                    if (drive.getInterfaceType() == 2 && ((CcodeAdapter) drive.getAdapter()).isSmartStatsSupported() && drive.getSmartStatsInfo() != null) {
                        this.disablePropTab = false;
                    } else {
                        this.disablePropTab = true;
                    }
                    // Repeats the reset done at the start of the render, so a newly clicked drive
                    // opens at the first tab.
                    if (nodeChanged) {
                        this.setTabIndexSelected(0);
                    }
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    if (drive.getAdapter().supports(203)) {
                        summaryBean.setSource("../pdisk/PhysicalDiskSmartControllerSummary.xhtml");
                    }
                    // Java binds && tighter than ||, so this reads as "interface 5, or interface 8
                    // with feature 289". An interface-5 drive qualifies without feature 289.
                    // Either way the SAS page is set only when the adapter supports smart
                    // statistics. If neither test matches, the drive has no SMART page.
                    smartBean.setSource("");
                    if (drive.getInterfaceType()
                            == 2 && ((CcodeAdapter) drive
                            .getAdapter()).isSmartStatsSupported()) {
                        smartBean.setSource("../pdisk/PhysicalDiskProperty.xhtml");
                    } else if (drive.getInterfaceType() == 5 || drive.getInterfaceType() == 8 && drive.getAdapter().supports(Adapter.NVME_SMART_DATA_SUPPORT)) {
                        if (((CcodeAdapter) drive.getAdapter()).isSmartStatsSupported()) {
                            smartBean.setSource("../pdisk/SASPhysicalDiskProperty.xhtml");
                        }
                    }
                    // Resource and event pages are set for every physical drive.
                    resourceBean.setSource("../pdisk/PhysicalDiskResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    if (drive.getAdapter().supports(203)) {
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }

                    serverName = ((CcodeHardDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    // The summary warning runs before the properties check, and the code-based
                    // icon is set last, only for feature 203.
                    setPhysicalSummaryTabWarningIcon();
                    setPhysicalPropertiesTabWarningIcon();
                    if (drive.getAdapter().supports(203)) {
                        setPhysicalDeviceTabIcon();
                    }

                    // Zero without feature 203, so no badge is shown.
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equalsIgnoreCase("non-dasd")) {
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Other device tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../pdisk/OtherDeviceSummary.xhtml");

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                    OtherDeviceHelper otherDeviceHelper = null;
                    otherDeviceHelper = (OtherDeviceHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    OtherDeviceSummaryBean otherDeviceSummaryBean = (OtherDeviceSummaryBean) BackingBean.getBackingBean("otherDeviceSummaryBean");
                    // Bean and helper are used without null checks; both must exist for this node
                    // type.
                    otherDeviceSummaryBean.setOtherDeviceHelper(otherDeviceHelper);
                    otherDeviceSummaryBean.getHelper().initProperties();


                } else if (type.equalsIgnoreCase("Array")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Array tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../array/ArraySummary.xhtml");
                    resourceBean.setSource("../array/ArrayResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    // The array's adapter must have a raid system to supply the server name.
                    serverName = ((CcodeArray) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    ArrayHelper arrayHelper = null;
                    arrayHelper = (ArrayHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    ArraySummaryBean arraySummaryBean = (ArraySummaryBean) BackingBean.getBackingBean("arraySummaryBean");
                    ArrayResourceBean arrayResourceBean = (ArrayResourceBean) BackingBean.getBackingBean("arrayResourceBean");
                    // The bean and helper must exist; the resource tables are rebuilt so that
                    // earlier rows are not kept.
                    arraySummaryBean.setArrayHelper(arrayHelper);
                    arraySummaryBean.getHelper().initProperties();
                    arrayResourceBean.initializeAllTables();
                    // Icons are computed before the alert counts; the two do not depend on each
                    // other.
                    setArrayTabIcon();
                    CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    // Every array alert is counted, whatever its controller ID.
                    List<DeviceAlerts> ccodeArrayList = Collections.list(ccodeArray.getDeviceAlerts());
                    deviceAlertInfoCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            deviceAlertInfoCount++;
                        }
                    }
                    deviceAlertWarnCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            deviceAlertWarnCount++;
                        }
                    }
                    deviceAlertCritiCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                            deviceAlertCritiCount++;
                        }
                    }
                    // Include the alerts of the logical drives of this array.
                    Vector<CcodeLogicalDrive> ccodeLogicalDrives = ccodeArray.getLogicalDriveCollection(null);
                    // Alerts of every logical drive of the array are added. Example: 1 array
                    // warning plus 2 info alerts on one drive gives total 3 and a warning badge.
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        List<DeviceAlerts> ccodeLogicalDriveList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if ("Arrays".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Arrays tab.
                    this.summaryTab = false;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(true);
                    this.setLogicalDevicesTab(true);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // Here we are going to setup the ribbon.disabling the Ribbon
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }

                } else if (type.equalsIgnoreCase("otherdevice")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // OtherDevice tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdisk/OtherDevicesGroupNode.xhtml");

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                } else if ("Accelerators".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Accelerators tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../controller/acceleratorgroup/AcceleratorGroupSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("Accelerator".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    //Accelerator tab.

                    //Summary tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../controller/acceleratorgroup/accelerator/AcceleratorSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    // The accelerator keeps the system ribbon's assigned reasons after its links
                    // are disabled.
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("UnconfiguredDevices".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    //Non Raid Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdGroup/pciaddress/PCIeAddressGroupSummary.xhtml");

                    sysRibbonBean.disableAllLinks();
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("NVMePCIAddress".equalsIgnoreCase(type)) {
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // PCIe Address tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdGroup/pciaddress/PCIeAddressSummary.xhtml");
                    //Helper to support nvme module GUI only
                    PCIeAddressHelper pcieAddressHelper = (PCIeAddressHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // The selected node must hold a PCIeNVMeDriveManagement object whose adapter
                    // is a CcodeAdapter.
                    PCIeNVMeDriveManagement nvmeDriveManagement = ((PCIeNVMeDriveManagement) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    CcodeAdapter adapter
                            = (CcodeAdapter) nvmeDriveManagement.getAdapter();
                    // The helper is initialized with the adapter and drive management object
                    // before the summary page reads it.
                    pcieAddressHelper.init(adapter, nvmeDriveManagement);
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    // Counts all alerts of the NVMe management object, whatever the controller ID.
                    List<DeviceAlerts> ccodeArrayList = Collections.list(nvmeDriveManagement.getDeviceAlerts());
                    deviceAlertInfoCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            deviceAlertInfoCount++;
                        }
                    }
                    deviceAlertWarnCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            deviceAlertWarnCount++;
                        }
                    }
                    deviceAlertCritiCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                            deviceAlertCritiCount++;
                        }
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                    // The tab icon is rated with code 101 after the counts are set.
                    setPCIAddressDeviceTabIcon();

                }
                // The advanced stats tab has a page only where onTabChange starts the statistics:
                // under the cache statistics title of a cache logical device.
                this.advanceStaticsTab = this.advanceStaticsTab && MaxviewUtil.getMsgNls().getString("cacheStatistics").equals(getTabName());
                // Reasons are logged only when the disabled-reason parameter is on.
                if (JCRMUtil.getAgentParameters().isEnableDisabledReason()) {
                    sysRibbonBean.logDisabledReasons();
                    ctrlRibbonBean.logDisabledReasons();
                    arrayRibbonBean.logDisabledReasons();
                    ldRibbonBean.logDisabledReasons();
                    pdRibbonBean.logDisabledReasons();
                    maxcacheRibbonBean.logDisabledReasons();
                }
                // The badge is shown only for a positive total, and the client panel only when
                // device alerts are enabled or in the simulator.
                if (this.getDeviceAlertCount() > 0) {
                    if (JCRMUtil.getAgentParameters().isEnableDeviceAlert() || JCRMAgentParameters.isSimulator()) {
                        PrimeFaces.current().executeScript("showDeviceAlertOutputPanel()");
                    }
                    this.setRenderDeviceAlert(true);
                    // Critical takes precedence, then warning, then info. Example: counts 0, 2 and
                    // 0 give the warning style; 3, 0 and 0 give info.
                    if (deviceAlertCritiCount > 0) {
                        this.setShowDeviceAlertOverlayColor("#aa191e");
                        this.setDeviceAlertColorOverlay("danger");
                    } else if (deviceAlertCritiCount == 0 && deviceAlertWarnCount > 0) {
                        this.setShowDeviceAlertOverlayColor("#f26921");
                        this.setDeviceAlertColorOverlay("warning");
                    } else {
                        this.setShowDeviceAlertOverlayColor("#3498db");
                        this.setDeviceAlertColorOverlay("info");
                    }
                }
                //Check whether the serverName exists in disconnected hosts list ,if yes then disable Ribbon
                GUIDataModel dataModel = GUIDataModel.getInstance();
                // serverName is set only by the host, Controller, vdisks, pdisks and Array
                // branches. For a disconnected server five ribbons are disabled, but the array
                // ribbon is left as it is.
                if (dataModel.getDisconnectedHosts().contains(serverName)) {
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                }
            }
        } finally {
            // Released before the temperature check below; that check runs even when the render
            // threw.
            if (lockAcquired) {
                LOCK.unlock();
                LOGGER.trace("Lock released");
            }
            if (this.selectedNode != null && this.selectedNode.getType() != null) {
                if (this.selectedNode.getType().equalsIgnoreCase("pdisks")) {
                    if (this.selectedNode.getData() != null) {
                        MaxViewNode maxViewNode = (MaxViewNode) this.selectedNode.getData();
                        if (maxViewNode.getRaidObject() != null) {
                            CcodeHardDrive drive = (CcodeHardDrive) maxViewNode.getRaidObject();
                            PDiskHelper pDiskHelper = (PDiskHelper) maxViewNode.getHelper();
                            // For a physical drive the helper shows or hides the temperature
                            // warning on every render, in this finally block.
                            pDiskHelper.showOrHideTemperatureWarning(drive);
                        }
                    }
                }
            }
        }

    }


	public void setRenderPersonaTab(final boolean renderPersonaTab) {
		if (renderPersonaTab == true) {
			LOGGER.trace("renderPersonaTab value is false");
		}
		this.renderPersonaTab = renderPersonaTab;
	}

	public void setRenderUARTConsoleTab(final boolean renderUARTConsoleTab) {
		if (renderUARTConsoleTab == true) {
			LOGGER.trace("renderUARTConsoleTab value is false");
		}
		this.renderUARTConsoleTab = renderUARTConsoleTab;
	}

	public void setRenderUARTTab(final boolean renderUARTTab) {
		if (renderUARTTab == true) {
			LOGGER.trace("renderUARTTab value is false");
		}
		this.renderUARTTab = renderUARTTab;
	}

	public void setRenderWarningAlertMessage(final boolean renderWarningAlertMessage) {
		if (renderWarningAlertMessage == true) {

			LOGGER.trace("renderWarningAlertMessage value is false");
		}
		this.renderWarningAlertMessage = renderWarningAlertMessage;
	}

	public void setResourceTab(final boolean resourceTab) {
		if (resourceTab == true) {

			LOGGER.trace("resourceTab value is false");
		}
		this.resourceTab = resourceTab;
	}

	public void setRoot(final TreeNode root) {
		if (root == null) {
			LOGGER.trace("root is null");
		}
		this.root = root;
	}

	// Intentionally ignored; the selection is applied through setSelectedNode(TreeNode, String)
	public void setSelectedNode(final TreeNode selectedNode) {
	}

	public void setSelectedNode(TreeNode selectedNode, final String dummyData) {
		// The incoming node is redirected to an open dialog's or wizard's own node, as in
		// nodeSelected.
		selectedNode = getOpenedDialogOrWizardSelectedNode(selectedNode);
		this.selectedNode = selectedNode;
		// Only the alert and task badges are re-rendered; tabs are not recomputed here.
		PrimeFaces.current().ajax().update("@([id$=deviceALertBadgeID], [id$=taskCountBadgeID])");

	}

	public void setShowDeviceAlertOverlayColor(final String showDeviceAlertOverlayColor) {
		if (showDeviceAlertOverlayColor == null) {
			LOGGER.trace("showDeviceAlertOverlayColor is null");
		}
		this.showDeviceAlertOverlayColor = showDeviceAlertOverlayColor;
	}

	public void setSlotsTab(final boolean slotsTab) {
		if (slotsTab == true) {

			LOGGER.trace("slotsTab value is false");
		}
		this.slotsTab = slotsTab;
	}

	public void setSmartTab(final boolean smartTab) {
		if (smartTab == true) {

			LOGGER.trace("smartTab value is false");
		}
		this.smartTab = smartTab;
	}

	public void setSummaryTab(final boolean summaryTab) {
		if (summaryTab == true) {

			LOGGER.trace("summaryTab value is false");
		}
		this.summaryTab = summaryTab;
	}

	public void setSystemPropertyTabWarningIcon() {
		final SystemPropBean systemPropBean = (SystemPropBean) BackingBean
        .getBackingBean("systemPropBean");
    	// Any of the four web-server information icons sets the property warning; otherwise it
    	// goes out as false.
    	if (systemPropBean != null && (systemPropBean.isRenderInformationIconForWebServerPort() || systemPropBean
          .isRenderInformationIconForSecureProtocol() || systemPropBean
              .isRenderInformationIconForWebServerTimeOut() || systemPropBean.isRenderInformationIconForWebServerIP())) {

            if(PrimeFaces.current() != null)
            {
            	PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", true);
            }

		} else {
            if(PrimeFaces.current() != null)
            {
            	PrimeFaces.current().ajax().addCallbackParam("showPropertyTabWarning", false);
            }
		}
	}

	private void setSystemSummaryTabWarningIcon() {
		final SystemSummaryBean systemSummaryBean = (SystemSummaryBean) BackingBean
        .getBackingBean("systemSummaryBean");
    	// A network status warning or an unreachable server sets the summary warning; otherwise it
    	// is sent as false.
    	if (systemSummaryBean != null
            && (systemSummaryBean.isDisplaySystemNetworkStatusWarning() || !systemSummaryBean.isServerReachable())) {
            if(PrimeFaces.current() != null)
            {
            	PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", true);
            }
		} else {
            if(PrimeFaces.current() != null)
            {
            	PrimeFaces.current().ajax().addCallbackParam("showSummaryTabWarning", false);
            }
		}
	}

	public void setTabIndexFixed(final boolean tabIndexFixed) {
		if (tabIndexFixed == true) {

			LOGGER.trace("tabIndexFixed value is false");
		}

		this.tabIndexFixed = tabIndexFixed;
	}

	public void setTabIndexSelected(final int tabIndexSelected) {
		if (tabIndexSelected < 0) {
			LOGGER.trace("tabIndexSelected value is in negative");
		}
		this.tabIndexSelected = tabIndexSelected;
	}

	public void setTabName(final String tabName) {
		if (tabName == null) {

			LOGGER.trace("tabName is null");
		}
		this.tabName = tabName;
	}

	public void setUartLogList(final List<String> uartLogList) {
		if (uartLogList == null) {
			LOGGER.trace("uartLogList is null");
		}
		this.uartLogList = uartLogList;
	}

	public void setWarningIconNode(final boolean warningIconNode) {
		if (warningIconNode == true) {
			LOGGER.trace("warningIconNode value is false");
		}

		this.warningIconNode = warningIconNode;
	}

	public void setWarningMessageList(final List<String> warningMessageList) {
		synchronized (OBJECTLOCK) {
			if (warningMessageList == null) {
				LOGGER.trace("warningMessageList is null");
			}
			this.warningMessageList = warningMessageList;
		}
	}

	public void showTabWarningIconBasedOnSelectedNode() {
		final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
        .getBackingBean("dialogTemplateBean");
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
    	// While a dialog, wizard or progress dialog is open, and outside the simulator, the icons
    	// are left alone so they do not flicker during an operation.
    	if (((dialogTemplateBean != null && dialogTemplateBean.isDialogOpened())
            || (wizardBean != null && wizardBean.isWizardOpened())
            || (mainBean != null && mainBean.isAjaxDialogVisible())) && !JCRMAgentParameters
            .isSimulator()) {
			// Ignore when Dialog is open no change for warning tab
			return;
		}

		// Recomputes only the icon flags, not the tabs, using the same per-type checks as
		// setRendering.
		if (getSelectedNode() != null) {
            // The code-based icons again need feature 203 and a non-null raid object.
            if (getSelectedNode().getType().equalsIgnoreCase("Controller")) {
				setControllerPropertyTabWarningIcon();
				if (getSelectedNode().getData() != null) {
					Object raidObject = ((MaxViewNode) getSelectedNode().getData()).getRaidObject();
            		if (raidObject != null) {
            			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
            			if (ccodeAdapter.supports(203)) {
					setControllerTabIcon();
				}
					}
				}
            } else if (getSelectedNode().getType().equalsIgnoreCase("vdisks")) {
				setLogicalSummaryTabWarningIcon();

				if (getSelectedNode().getData() != null) {
					Object raidObject = ((MaxViewNode) getSelectedNode().getData()).getRaidObject();
					if (raidObject != null) {

						CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
						if (ccodeLogicalDrive.getAdapter().supports(203)) {
					setLogicalDeviceTabIcon();
				}
					}
				}
            } else if (getSelectedNode().getType().equalsIgnoreCase("pdisks")) {
				// The summary check runs before the properties check, matching the order in
				// setRendering.
				setPhysicalSummaryTabWarningIcon();
				setPhysicalPropertiesTabWarningIcon();

				if (getSelectedNode().getData() != null) {
					Object raidObject = ((MaxViewNode) getSelectedNode().getData()).getRaidObject();
					if (raidObject != null) {

						CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
						if (ccodeHardDrive.getAdapter().supports(203)) {
					setPhysicalDeviceTabIcon();
				}
					}
				}
            } else if (getSelectedNode().getType().equalsIgnoreCase("host")) {
				// Host and enter nodes re-send their single warning; Array recomputes from codes.
				setSystemSummaryTabWarningIcon();
            } else if (getSelectedNode().getType().equalsIgnoreCase("enter")) {
				setSystemPropertyTabWarningIcon();
            } else if (getSelectedNode().getType().equalsIgnoreCase("Array")) {
				setArrayTabIcon();
            } else if (getSelectedNode().getType().equalsIgnoreCase("Enclosure")) {
				if (getSelectedNode().getData() != null) {
					Object raidObject = ((MaxViewNode) getSelectedNode().getData()).getRaidObject();
					if (raidObject != null) {

						SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) raidObject;
						if (sesEnclosureDevice.getAdapter().supports(203)) {
					setEnclosureTabIcon();
				}
					}
				}
				}
		}
	}

	public boolean update(final ManagedSystems managedSystems) {
		// Blocks until the lock is free, unlike the tryLock callers.
		LOCK.lock();
		LOGGER.trace("Lock acquired");

		try {
			LOGGER.debug("Inside the synchornized method for updating managed system");
			TreeNode tempRoot = null;

			/*
			 * Building the tree
			 */
			tempRoot = new DefaultTreeNode("root", null);
				// An absent or empty GUI tree returns false and leaves root and map as they were.
				if (GUIDataModel.getInstance().getRoot() == null
					|| GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
					return false;
				}
				// Only the first child, the enterprise node, is copied; any other top-level child
				// is ignored.
				final TreeNode guiEnterpView = (TreeNode) GUIDataModel.getInstance().getRoot().getChildren().get(0);
			if (guiEnterpView != null) {
					// The copy shares the MaxViewNode data objects with GUIDataModel's tree.
					final TreeNode enterpView = new DefaultTreeNode(guiEnterpView.getType(),
						guiEnterpView.getData(), tempRoot);

				// building tree after creation of tree
				if (enterpView != null) {
						createTree(guiEnterpView, enterpView);
						// map is rebuilt from the copy before any of the returns below.
						map.clear();
						createIdTreeNodeMap((TreeNode) tempRoot.getChildren().get(0));
				}
			}

			/*
			 * Creating root
			 */
			if (tempRoot.getChildCount() <= 0) {
				return true;
			}
			// An enterprise node without children returns false, and root keeps its old value.
			if (((TreeNode) tempRoot.getChildren().get(0)).getChildCount() <= 0) {
				return false;
			}
			// Root is replaced only when the copy holds at least one node below the enterprise
			// node.
			root = tempRoot;
			return true;
		} finally {
			LOCK.unlock();
			LOGGER.trace("Lock released");
		}
	}


    public void updateDeviceAlerts() {
        // Holds the static monitor, so the list getters and setters of every instance wait until
        // the lists are rebuilt.
        synchronized (OBJECTLOCK) {
            AtomicInteger informationMessageCount = new AtomicInteger(0);
            AtomicInteger warningMessageCount = new AtomicInteger(0);
            AtomicInteger criticalMessageCount = new AtomicInteger(0);
            // Kept in a local variable for the casts below; the switch itself reads the field.
            TreeNode currentSelectedNode = this.selectedNode;

            // Clear the list on each call to update
            this.deviceAlertList.clear();
            // The lists are cleared in place, so the objects the page holds are refilled and not
            // replaced.
            this.criticalMessageList.clear();
            this.warningMessageList.clear();
            this.informationalMessageList.clear();
            // The level flags start false each call and are raised after the switch only when
            // counts exist.
            this.renderInformationalAlertMessage = false;
            this.renderWarningAlertMessage = false;
            this.renderCriticalAlertMessage = false;

            // The type is matched case-sensitively here, unlike the equalsIgnoreCase checks in
            // setRendering.
            switch (this.selectedNode.getType()) {
                case "host":
                    if (Launch.getLaunch() != null) {
                        ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                        if (managedSystems != null) {
                            ManagedSystem managedSystem = managedSystems.findLocalManagedSystem();
                            // The local managed system is checked, not necessarily the system
                            // behind the selected host node.
                            if (managedSystem != null && !managedSystem.isReachable()) {
                                // The reachability message is prefixed with "Message: ", while the
                                // connection message below has no prefix.
                                if (this.warningMessageList
                                        .add("Message: " + MaxviewUtil.getMsgNls().getString("serverReachablityToolTip"))) {
                                    LOGGER.trace("Added the element");
                                }
                                // getAndAdd(1) raises the count by one; the test of the old value
                                // only logs.
                                if (warningMessageCount.getAndAdd(1) < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }

                    if (IS_DESKTOP_APPLICATION && Launch.getLaunch() != null) {
                        ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                        if (managedSystems != null) {
                            ManagedSystem managedSystem = managedSystems.findLocalManagedSystem();
                            // Listed only in desktop mode, matching how setRendering counts it.
                            if (managedSystem != null && managedSystem.isConnectingToRedfish()) {
                                if (this.warningMessageList.add(MaxviewUtil.getMsgNls()
                                    .getString("connectionInProgressAlertMessage"))) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndAdd(1) < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }

                    break;

                case "Controller":
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    // The controller's alerts are listed without a controller ID filter; every
                    // alert goes into its level list.
                    this.deviceAlertList = Collections.list(ccodeAdapter.getDeviceAlerts());
                    // Levels map to lists: 0 informational, 1 warning, 2 or 3 critical; other
                    // levels are dropped.
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (informationMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (warningMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                        if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                            if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (criticalMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                    }
                    break;

                case "Array":
                    CcodeArray ccodeArray = ((CcodeArray) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeArray.getDeviceAlerts());
                    // Array level alerts
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        // Only alerts whose controller ID equals the array's adapter ID are
                        // listed, while setRendering counts every alert, so the count and the
                        // listed messages can differ.
                        if (ccodeArray.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    // Logical-Drive within arrays
                    Vector<CcodeLogicalDrive> ccodeLogicalDrives = ccodeArray.getLogicalDriveCollection(null);
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        // The field is replaced for each logical drive, so after the loop it holds
                        // the last drive's alerts; the message lists keep all of them.
                        this.deviceAlertList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                        for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                            if (ccodeLogicalDrive.getAdapterID() == deviceAlert.getControllerID()) {
                                if (deviceAlert.getDeviceAlertLevel() == 0) {
                                    if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (informationMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                                if (deviceAlert.getDeviceAlertLevel() == 1) {
                                    if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (warningMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                                if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                    if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (criticalMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "Enclosure":
                    // The enclosure's own alerts are listed first, then those of its drives.
                    SESEnclosureDevice sesEnclosureDevice = ((SESEnclosureDevice) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(sesEnclosureDevice.getDeviceAlerts());
                    // Enclosure level alerts
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (sesEnclosureDevice.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    // PDISK within an Enclosure
                    Vector<CcodeHardDrive> ccodeHardDrives = sesEnclosureDevice.getAdapter().getPhysicalDeviceCollection(
                            new PhysicalDeviceTypeFilter(0));
                    // Only drives whose enclosure ID and connector name match the enclosure
                    for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                        // Same membership rule as setRendering: same enclosure ID and the same
                        // connector name, ignoring case.
                        if ((ccodeHardDrive.getEnclosureID() == sesEnclosureDevice.getEnclosureID())
                                && ((ccodeHardDrive.getConnectorName()).equalsIgnoreCase(sesEnclosureDevice.getConnectorName()))) {
                            // Replaced per drive, so the field ends with the last matching drive's
                            // alerts.
                            this.deviceAlertList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                            for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                                if (ccodeHardDrive.getAdapterID() == deviceAlert.getControllerID()) {
                                    if (deviceAlert.getDeviceAlertLevel() == 0) {
                                        if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (informationMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                    if (deviceAlert.getDeviceAlertLevel() == 1) {
                                        if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (warningMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                    if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                        if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (criticalMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "vdisks":
                    CcodeLogicalDrive ccodeLogicalDrive = ((CcodeLogicalDrive) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        // Only alerts whose controller ID matches the drive's adapter ID are
                        // listed.
                        if (ccodeLogicalDrive.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;

                case "pdisks":
                    // Same filter for a single physical drive.
                    CcodeHardDrive ccodeHardDrive = ((CcodeHardDrive) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (ccodeHardDrive.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;

                case "NVMePCIAddress":
                    PCIeNVMeDriveManagement pcIeNVMeDriveManagement = ((PCIeNVMeDriveManagement) ((MaxViewNode) currentSelectedNode
                        .getData()).getRaidObject());
                    // Same filter for the NVMe management object.
                    this.deviceAlertList = Collections.list(pcIeNVMeDriveManagement.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (pcIeNVMeDriveManagement.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;
                default:
                    // Other node types show no alert sections at all, including the badge flag
                    // that setRendering may have set.
                    this.renderInformationalAlertMessage = false;
                    this.renderWarningAlertMessage = false;
                    this.renderCriticalAlertMessage = false;
                    this.renderDeviceAlert = false;
                    break;
            }

            // The count from setRendering gates publication. Example: a host with an unreachable
            // system has count 1 and one warning message, so the warning section and warning count
            // 1 are shown.
            if (getDeviceAlertCount() > 0) {
                if (informationMessageCount.get() > 0) {
                    this.renderInformationalAlertMessage = true;
                }
                if (warningMessageCount.get() > 0) {
                    this.renderWarningAlertMessage = true;
                }

                if (criticalMessageCount.get() > 0) {
                    this.renderCriticalAlertMessage = true;
                }

                // Per-level counts are published only inside the gate, so with a zero total the
                // previous counts stay in the fields.
                setDeviceAlertInformationCount(informationMessageCount.get());
                setDeviceAlertWarningCount(warningMessageCount.get());
                setDeviceAlertCriticalCount(criticalMessageCount.get());
            }

        }
    }

    public void updateOnReload() {
        // A page reload closes any open dialog or wizard state, so polling and icon updates are no
        // longer held back.
        DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        if (dialogTemplateBean != null) {
            dialogTemplateBean.setDialogOpened(false);
        }
        // Close the wizard on page reload
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        if (wizardBean != null) {
            wizardBean.setWizardOpened(false);
        }

        LOGGER.debug("Main page loaded completely, setting alertEventReceived to true");

        FacesContext context = FacesContext.getCurrentInstance();

        if (context != null) {
            ExternalContext externalContext = context.getExternalContext();

            if (externalContext != null) {
                // Putting null under the bean names removes the session's dialog and wizard
                // instances, so the next lookup creates fresh ones.
                externalContext.getSessionMap().put("dialogTemplateBean", null);
                externalContext.getSessionMap().put("wizardBean", null);
            }
        }

    }

    public void updateSelectedNodeTabView() {
        DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");

        // Leave the tab view alone while a dialog or wizard is open, except on the simulator
        if (((dialogTemplateBean != null && dialogTemplateBean.isDialogOpened()) 
                || (wizardBean != null && wizardBean.isWizardOpened())
                || (mainBean != null && mainBean.isAjaxDialogVisible()))
                && !JCRMAgentParameters.isSimulator()) {
            return;
        }

        // Keeping nodeChanged false lets setRendering keep the tab that is open.
        setNodeChanged(false);
        // Show the warning based on the selected Node
        setRendering();
        showTabWarningIconBasedOnSelectedNode();
    }





	/**
	 * To getUpdate the tree view on UI
	 */
	public void updateTree() {
		/* Trying to obtain the lock to go ahead and update the tree */
		final boolean locked = LOCK.tryLock();
		if (locked) {
			LOGGER.trace("Lock acquired");
		}
		/* Stays true unless an open dialog blocks the polling */
		boolean refreshTree = true;
		try {
			/* Purpose of below try catch block is to get the method calling updateTree() method */
			try {
				// Index 2 is typically the caller: 0 is getStackTrace and 1 is updateTree. A VM
				// may omit frames, hence the length check.
				StackTraceElement stackTraceElementList[] = Thread.currentThread().getStackTrace();
				/* In case from maxview application(from method) if it is in method
				 * updateTree() or updateAndRestoreTheTreeView() then length of whole stack
				 * inside stackTraceElementList is greater than 3
				 */
				if (stackTraceElementList != null && stackTraceElementList.length > 2) {
					StackTraceElement stackTraceElement = stackTraceElementList[2]; // this element contains the method name from where it is called
					String methodName = stackTraceElement.getMethodName();
					String className = stackTraceElement.getClassName();
					// Condition is specific to maxview application. Since stackTraceElementList also contains information
					// other than from maxview application
					if (className.contains("com.bratavik"))
						LOGGER.debug("updateTree() method is called from method: " + methodName + " from the class: " + className);
				} else {
					LOGGER.debug("IndexOB in StackTraceElement Array");
				}
			} catch (SecurityException e) { // Catch block if there is a problem in getting the information of method name
				// which calls updateTree() method
				LOGGER.error("Unable to get from which method updateTree() method is called: " + e);
			}
			// Without mainBean the dialog checks are skipped and refreshTree stays true.
			MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
			if (mainBean == null) {
				LOGGER.error("mainBean is null");
			} else {
				// A pending hide request closes the refresh dialog and clears mainBean's
				// visibility flag. The dialog test below then no longer sees that dialog as open.
				if (GUIDataModel.getInstance().isHideAjaxProgressDialog()) {
					PrimeFaces current = PrimeFaces.current();
					current.executeScript("PF('ajaxRefreshStatusDlg').hide()");
					GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
					current.executeScript("defaultCursor()");
					mainBean.setAjaxDialogVisible(false);
				}
				// The same for the locate-operation progress dialog.
				if (GUIDataModel.getInstance().isHideLocateOperationAjaxProgressDialog()) {
					PrimeFaces current = PrimeFaces.current();
					current.executeScript("PF('ajaxStatusDlg').hide()");
					GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(false);
					current.executeScript("defaultCursor()");
					mainBean.setAjaxDialogVisible(false);
				}
				// Gets Dialog status
				DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
				WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

				// If a dialog is opened, the polling only goes on when the apply button was clicked
				if (((dialogTemplateBean != null && dialogTemplateBean.isDialogOpened()) || (wizardBean != null && wizardBean.isWizardOpened()) || (mainBean != null && mainBean.isAjaxDialogVisible())) && !JCRMAgentParameters.isSimulator()) {
					// An open dialog whose apply button was pressed lets the refresh go on and
					// disables the button on the client; any other open dialog, wizard or progress
					// dialog stops this poll.
					if (dialogTemplateBean != null && dialogTemplateBean.isApplyButtonClicked()) {
						PrimeFaces current = PrimeFaces.current();
						current.executeScript("PF('applybutton').disable()");
					} else {
						refreshTree = false;
					}
				}
			}
		} finally {
			/* Lock release once the dialog checks are done */
			if (locked) {
				LOCK.unlock();
				LOGGER.trace("Lock released");
			}
		}
		// Runs after the lock is released. GUIDataModel.init and the tree swap happen outside it,
		// and updateAndRestoreTheTreeView tries the lock again.
		if (refreshTree) {
			// A failed heartbeat skips the reload and shows the error dialog instead.
			if (validAgentHeartBeat()) {
				GUIDataModel guiDataModel = GUIDataModel.getInstance();
				// Reloads the shared GUI model from the server before this bean rebuilds its own
				// view of it.
				guiDataModel.init(ServerCommunicator.getInstance());

				// set the tree
				boolean callSetRenderingMethod = updateAndRestoreTheTreeView();
				// setRendering runs only when the restore step ran and asked for it.
				if (callSetRenderingMethod)
					setRendering();
			} else {
				showErrorDialogAndCollectSupportArchive();
			} // end valid agent
		}
	}

	/**
	 * To updateAndRestoreTheTreeView
	 *
	 * @return boolean value
	 */
	private boolean updateAndRestoreTheTreeView() {
		boolean callSetRenderingMethod = false;
		/* Trying to obtain the lock to go ahead and update the tree */
		final boolean locked = LOCK.tryLock();
		// tryLock again: the rebuild goes on even when another thread holds the lock.
		if (locked) {
			LOGGER.trace("Lock acquired");
		}
		try {
			// Rechecked here, so a heartbeat lost during GUIDataModel.init skips the swap.
			if (validAgentHeartBeat()) {
				// Entries with null nodes are dropped from map itself and left out of the copy, so
				// restoreView compares only real nodes.
				HashMap<String, TreeNode> clonedMap = new HashMap<>();
				for (Iterator<Map.Entry<String, TreeNode>> itr = map.entrySet().iterator(); itr.hasNext();) {
					Map.Entry<String, TreeNode> entry = itr.next();
					String id = entry.getKey();
					TreeNode node = entry.getValue();
					if (node == null) {
						itr.remove();
					} else {
						clonedMap.put(id, node);
					}
				}

				// The old nodes stay reachable through clonedMap, which still holds the previous
				// tree's selection and expansion.
				root = GUIDataModel.getInstance().getRoot();

				// empty current map
				map.clear();

				// create new map:
				createIdTreeNodeMap((TreeNode) root.getChildren().get(0));

				if (clonedMap != null && map != null) {
					// Moves the selection to the new node with the same id, or to root's first
					// child.
					if (!restoreView(clonedMap, map)) {
						LOGGER.trace("Unable to restore view");
					}
					// Fixing the tab index and clearing nodeChanged make the following
					// setRendering keep the tab that is open.
					setTabIndexFixed(true);
					setNodeChanged(false);
					callSetRenderingMethod = true;
				}
				// On a physical drive with the SMART tab open, SMART data is fetched again; the
				// tab name must not be null.
				if (getSelectedNode() != null && getSelectedNode().getType().equals("pdisks") && getCurrentTabName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart")))
					fetchSmartData("Smart");
				else if (getSelectedNode() != null) {
					// Otherwise, with the Events tab open, the device events are reloaded;
					// "Events" is a literal compared ignoring case.
					EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
					if (eventPanBean != null && getCurrentTabName().equalsIgnoreCase("Events"))

						eventPanBean.getDeviceFilteredEvents();
				}
			}
		} catch (NoSuchElementException e) {
			// reset the hide progress dialog flags to false
			GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
			// Failing rebuilds clear both hide requests, so a later poll does not close dialogs
			// because of this pass.
			GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(false);
			LOGGER.error(e);
		} catch (IllegalArgumentException iae) {
			// reset the hide progress dialog flags to false
			GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
			GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(false);
			LOGGER.error(iae);
		} finally {
			/* Lock release once after updating the tree is done */
			if (locked) {
				LOCK.unlock();
				LOGGER.trace("Lock released");
			}
		}
		return callSetRenderingMethod;
	}

	/**
	 * To showErrorDialogOnTheUI if StorlibConsole connection fails with driver
	 */
	private void showErrorDialogAndCollectSupportArchive() {
		PrimeFaces current = PrimeFaces.current();
		// The error dialog is always shown; the archive is collected only for the driver or
		// firmware error.
		current.executeScript("PF('errorAlertNotificationDialogVar').show();");
		// The message stored by validAgentHeartBeat must start with the localized
		// driver-or-firmware text to trigger collection.
		if (loginBean.getConnectivityError().startsWith(MaxviewUtil.getMsgNls().getString("driverOrFirmwareNotResponding"))) {
			SaveArchieveDialogBean saveArchieveDialogBean = (SaveArchieveDialogBean) BackingBean.getBackingBean("saveArchieveDialogBean");
			// Five localized log names are requested: GUI, Agent, CIM, CLI and Storlib.
			ArrayList<String> logNames = new ArrayList<>();
			if (logNames.add(MaxviewUtil.getMsgNls().getString("GUI")))
				LOGGER.trace("Added the element");
			if (logNames.add(MaxviewUtil.getMsgNls().getString("Agent")))
				LOGGER.trace("Added the element");
			if (logNames.add(MaxviewUtil.getMsgNls().getString("CIM")))
				LOGGER.trace("Added the element");
			if (logNames.add(MaxviewUtil.getMsgNls().getString("CLI")))
				LOGGER.trace("Added the element");
			if (logNames.add(MaxviewUtil.getMsgNls().getString("Storlib")))
				LOGGER.trace("Added the element");
			// Needs the launch and its managed systems; the archive is saved only when a local
			// system exists.
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (managedSystem != null)
				saveArchieveDialogBean.saveArchieveFileToPath(logNames, managedSystem);
			else
				LOGGER.error("managedSystem is null");
		}
	}

	/**
	 * To check is valid agent is running or not
	 *
	 * @return validAgent
	 */
	private boolean validAgentHeartBeat() {
		// Console-only mode skips the check and always counts as a valid heartbeat.
		if (!ServerFacade.getInstance().getConsoleOnly()) {
			ManagedSystem localManagedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (localManagedSystem != null) {
				// Any non-empty response status counts as a failed heartbeat. It disables login
				// and stores the text for the error dialog.
				String connectionString = localManagedSystem.getResponseStatus();
				if (!connectionString.equals("")) {
					loginBean.setDisableLogin(true);
					loginBean.setConnectivityError(connectionString);
					return false;
				}
			}
		}
		return true;
	}

	public boolean isDisableInventoryTab() {
		return disableInventoryTab;
	}

	public void setDisableInventoryTab(boolean disableInventoryTab) {
		if (disableInventoryTab)
			LOGGER.trace("disableInventoryTab value is false");
		this.disableInventoryTab = disableInventoryTab;
	}

	public boolean isNotFirstTimeLogin() {
		return notFirstTimeLogin;
	}

	public void setNotFirstTimeLogin(boolean notFirstTimeLogin) {
		if (notFirstTimeLogin)
			LOGGER.trace("notFirstTimeLogin is true");
		this.notFirstTimeLogin = notFirstTimeLogin;
	}

	/**
	 * To get whether Locked-up tab is render or not
	 *
	 * @return renderLockUpTab to check
	 */
	public boolean isRenderLockUpTab() {
		// True only for a Controller node whose display name contains "Lockup Error", ignoring
		// case; setRendering clears it at the start of every render.
		return renderLockUpTab;
	}

	/**
	 * To set whether Locked-up tab is to be render or not
	 *
	 * @param renderLockUpTab to render
	 */
	public void setRenderLockUpTab(boolean renderLockUpTab) {
		if (renderLockUpTab)
			LOGGER.trace("renderLockUpTab value is false");
		this.renderLockUpTab = renderLockUpTab;
	}

	/**
	 * To get whether Failed tab is render or not
	 *
	 * @return renderFailedTab to check
	 */
	public boolean isRenderFailedTab() {
		// True for a Controller node whose display name contains "Failed" but not "Lockup Error",
		// ignoring case; setRendering clears it at the start of every render.
		return renderFailedTab;
	}

	/**
	 * To set whether Failed tab is to be render or not
	 *
	 * @param renderFailedTab to render
	 */
	public void setRenderFailedTab(boolean renderFailedTab) {
		if (renderFailedTab)
			LOGGER.trace("renderFailedTab value is false");
		this.renderFailedTab = renderFailedTab;
	}
}
