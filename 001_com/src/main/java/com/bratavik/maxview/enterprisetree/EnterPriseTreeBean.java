package com.bratavik.maxview.enterprisetree;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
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

/**
 * This class is a backing bean of enterprise tree, which creates a tree whose
 * leaf nodes are the physical disks & Logical Disk and other nodes act as
 * holder
 * 
 */
public class EnterPriseTreeBean {

	/**
	 * Shared by every instance of this bean and keyed by the MaxViewNode id, so a later put with
	 * the same id replaces the node registered earlier, even one from another instance's tree.
	 */
	private static HashMap<String, TreeNode> map = new HashMap<>();

	/**
	 * Static, so every instance shares the navigation positions; each new instance resets both to
	 * -1, which therefore stands for no position.
	 */
	private static int previousNodePosition;
	private static int nextNodePosition;
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final Lock LOCK = new ReentrantLock();
	/**
	 * Evaluated once when the class loads, so the same value holds for every instance.
	 */
	private static final boolean IS_DESKTOP_APPLICATION = ServerFacade.getInstance().isDesktopApplication();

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
		if (name == null) {
			// A null name ends the search before the stream is touched.
			LOGGER.info("name is null , returning");
			return null;
		}

		final ZipInputStream[] zipInputStreams = new ZipInputStream[] { zipInputStream };

		ZipEntry zipEntry = null;

		// Each call to getNextEntry consumes the entries before the match, so the stream returned
		// is the same stream positioned on the matching entry.
		while ((zipEntry = zipInputStreams[0].getNextEntry()) != null) {
			// Matches on a substring of the entry name, and the first such entry wins.
			if (zipEntry.getName().contains(name)) {
				return zipInputStreams[0];
			}
		}
		// Reached after the stream is exhausted, so it cannot be searched again.
		return null;
	}

	/**
	 * Drops the selection when its node is no longer part of the current tree, so views never act
	 * on a node removed from the tree.
	 */
	public void preRenderView(final ComponentSystemEvent event) {
		if (selectedNode != null) {
			TreeNode currentSelectedNode = null;
			currentSelectedNode = findNode(root, selectedNode);
			if (currentSelectedNode == null) {
				selectedNode = null;
			}
		}
	}

	private TreeNode findNode(final TreeNode node, final TreeNode targetNode) {
		if (node == null) {
			LOGGER.trace("node is  null");
		}
		if (targetNode == null) {
			LOGGER.trace("targetNode is  null");
		}
		final TreeNode[] nodeArray = new TreeNode[] { node };
		final TreeNode[] targetNodeArray = new TreeNode[] { targetNode };

		// Depth-first, parent before children; the first node equal to the target is returned.
		if (nodeArray[0].equals(targetNodeArray[0])) {
			return nodeArray[0];
		}
		for (final Object child : nodeArray[0].getChildren()) {
			final TreeNode treeNode = (TreeNode) child;
			final TreeNode found = findNode(treeNode, targetNodeArray[0]);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public static int getNextNodePosition() {
		return nextNodePosition;
	}

	public static int getPreviousNodePosition() {
		return previousNodePosition;
	}

	public static void setNextNodePosition(final int nextNodePosition) {
		if (nextNodePosition < 0) {
			LOGGER.trace("nextNodePosition is negative");
		}
		EnterPriseTreeBean.nextNodePosition = nextNodePosition;
	}

	public static void setPreviousNodePosition(final int previousNodePosition) {
		if (previousNodePosition < 0) {
			LOGGER.trace("previousNodePosition is null");
		}
		if (previousNodePosition < 0) {
			LOGGER.trace("previousNodePosition is negative");
		}

		// Negative values are logged but still stored; -1 is the value the constructor uses.
		EnterPriseTreeBean.previousNodePosition = previousNodePosition;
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
		// The tree is built before the positions are reset, so building it never sees the reset
		// values.
		init(GUIDataModel.getInstance().getManagedSystems());
		previousNodePosition = -1;
		nextNodePosition = -1;
	}

	public void addToNextNavigationNodeList(final NavigationNode navigationNode) {
		if (navigationNode == null) {
			LOGGER.trace("navigationNode is null");
		}
		// The node is added even when it is null; only the trace message depends on the add.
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
		final NavigationNode[] nodeArray = new NavigationNode[] { treeNode };

		// Expects selectedNode to be set and prevNavigationNodeList to hold at least one entry,
		// since the last entry is read before anything is added.
		final MaxViewNode newNode = (MaxViewNode) selectedNode.getData();
		final MaxViewNode currentNode = (MaxViewNode) prevNavigationNodeList.get(prevNavigationNodeList.size() - 1)
				.getNode().getData();

		// Only the last entry is compared by id, so selecting the same node again adds nothing,
		// while returning to a node visited earlier adds it again.
		if (!newNode.getId().equals(currentNode.getId())) {
			// The index of the node being left, e.g. with 3 entries this is 2 and the new node
			// lands at index 3; the tab shown there is saved so it can be restored on going back.
			previousNodePosition = prevNavigationNodeList.size() - 1;
			if (previousNodePosition >= 0) {
				final NavigationNode currentNavigationNode = prevNavigationNodeList.get(previousNodePosition);

				currentNavigationNode.setTabPosition(this.getTabIndexSelected());
			}
			if (prevNavigationNodeList.add(nodeArray[0])) {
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
		final TreeNode[] nodeArray = new TreeNode[] { node };
		LOGGER.debug("Inside the synchornized method createIdTreeNodeMap()");
		final MaxViewNode data = (MaxViewNode) nodeArray[0].getData();
		// The recursion depth equals the depth of the subtree below the node.
		map.put(data.getId(), nodeArray[0]);
		final List<TreeNode> children = nodeArray[0].getChildren();
		if ((children == null) || (children.size() <= 0)) {
			return;
		}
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
		final TreeNode[] guiNodeArray = new TreeNode[] { guiNode };
		final TreeNode[] nodeArray = new TreeNode[] { node };
		// A leaf or missing source node ends the recursion, leaving the copy childless.
		if ((guiNodeArray[0] == null) || (guiNodeArray[0].getChildCount() <= 0)) {
			return;
		}

		for (int i = 0; i < guiNodeArray[0].getChildCount(); i++) {
			// The DefaultTreeNode constructor attaches the copy to its parent; the copy shares the
			// data object with the source node and is not a deep copy.
			final TreeNode childGUINode = (TreeNode) guiNodeArray[0].getChildren().get(i);
			final TreeNode childNode = new DefaultTreeNode(childGUINode.getType(), childGUINode.getData(),
					nodeArray[0]);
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

		final TreeNode[] nodeArray = new TreeNode[] { node };
		LOGGER.debug("Inside the synchornized method expandInitialTreeNodes()");
		final MaxViewNode data = (MaxViewNode) nodeArray[0].getData();
		map.put(data.getId(), nodeArray[0]);
		final List<TreeNode> rootNodechildren = nodeArray[0].getChildren();

		if ((rootNodechildren == null) || (rootNodechildren.size() <= 0)) {
			return;
		}

		for (int treeNodeLevel1 = 0; treeNodeLevel1 < rootNodechildren.size(); treeNodeLevel1++) {
			createIdTreeNodeMap(rootNodechildren.get(treeNodeLevel1));
			final List<TreeNode> descendantsNode = rootNodechildren.get(treeNodeLevel1).getChildren();

			// The second level is expanded only under a first-level node that was collapsed;
			// children of an already expanded node keep their state.
			if (!rootNodechildren.get(treeNodeLevel1).isExpanded()) {
				// The MaxViewNode flag is set along with the TreeNode state so the two stay in
				// step.
				rootNodechildren.get(treeNodeLevel1).setExpanded(true);
				((MaxViewNode) rootNodechildren.get(treeNodeLevel1).getData()).setNodeExpanded(true);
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
		if (type == null) {
			LOGGER.info("type is null , returning");
			return;
		}

		final Object treeBean = BackingBean.getBackingBean("treeBean");
		if (treeBean != null) {
				// The node is read from the "treeBean" instance, while getUpdatedSmartTable reads
				// this instance's selectedNode.
				final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) treeBean).getSelectedNode().getData())
						.getRaidObject();
				String currentTab = type;

				// Only hard drives get a SMART refresh, and only when the requested tab matches
				// the localized "smart" label, ignoring case.
				if (raidObject instanceof CcodeHardDrive) {
					final CcodeHardDrive drive = (CcodeHardDrive) raidObject;
					if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(203)) {
						getUpdatedSmartTable();
					} else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(257)
							&& ((CcodeAdapter) drive.getAdapter()).getSmartPollSetting() == 0) {
						getUpdatedSmartTable();
					} else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart"))
							&& ((CcodeAdapter) drive.getAdapter()).supports(257)) {
						// For a drive in state 130 poll settings 2 and 3 both skip the refresh;
						// for any other state only 3 skips it.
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
		// The lock guards only the read of the field; callers get the live list, not a copy, so
		// changes made through it reach this bean.
		synchronized (OBJECTLOCK) {
			final List[] criticalMessageListArray = new List[] { criticalMessageList };
			return criticalMessageListArray[0];
		}

	}

	/**
	 * @return String currentTabName
	 *         {@link EnterPriseTreeBean#currentTabName currentTabName}
	 */
	public String getCurrentTabName() {
		return currentTabName;
	}

	/**
	 *
	 * @return deviceAlertColorOverlay
	 */
	public String getDeviceAlertColorOverlay() {
		return deviceAlertColorOverlay;
	}

	/**
	 * @return the count of device alerts
	 */
	public int getDeviceAlertCount() {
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
			final List[] deviceAlertListArray = new List[] { deviceAlertList };
			return deviceAlertListArray[0];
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
			final List[] informationalMessageListArray = new List[] { informationalMessageList };
			return informationalMessageListArray[0];
		}
	}

	/**
	 * @return the nextNavigationNodeList
	 */
	public List<NavigationNode> getNextNavigationNodeList() {
		final List[] nextNavigationNodeListArray = new List[] { nextNavigationNodeList };
		return nextNavigationNodeListArray[0];
	}

	/**
	 * Returns the node selected in an open dialog or wizard instead of the given
	 * one, if they differ.
	 */
	private TreeNode getOpenedDialogOrWizardSelectedNode(final TreeNode treeNode) {

		if (treeNode == null) {
			LOGGER.trace("treeNode is null");
		}
		final TreeNode[] treeNodeArray = new TreeNode[] { treeNode };

		final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
				.getBackingBean("dialogTemplateBean");

		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

		// The equals call needs a non-null treeNode whenever a dialog or wizard is open with a
		// selected node.
		if ((dialogTemplateBean != null) && dialogTemplateBean.isDialogOpened()
				&& (dialogTemplateBean.getSelectedNode() != null)
				&& !treeNodeArray[0].equals(dialogTemplateBean.getSelectedNode())) {
			LOGGER.info("Selected node is changed when dialog is opened, assigning to original selected node");
			treeNodeArray[0] = dialogTemplateBean.getSelectedNode();
		}

		// Checked after the dialog, so when a dialog and a wizard are both open the wizard's node
		// wins.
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
		final List[] prevNavigationNodeListArray = new List[] { prevNavigationNodeList };
		return prevNavigationNodeListArray[0];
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
		final TreeNode[] treeNodeArray = new TreeNode[] { root };
		return treeNodeArray[0];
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
		final TreeNode[] nodeArray = new TreeNode[] { node };
		// Returns the node itself when it has no parent; otherwise climbs parent links iteratively
		// to the topmost ancestor.
		TreeNode rootNode = nodeArray[0].getParent();
		try {
			if (nodeArray[0].getParent() == null) {
				return nodeArray[0];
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
		// A DefaultTreeNode built from a data object returns that object from getData, so this
		// hands back selectedNode itself, or null when nothing is selected.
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
		synchronized (OBJECTLOCK) {
			// This getter also writes: on an "enter" node any index above 2 becomes 0, e.g. 4 is
			// stored and returned as 0.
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
		// tryLock does not wait: when another thread holds the lock the lookup still runs, just
		// without it, and unlock is called only when this call acquired the lock.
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
		final List[] uartLogListArray = new List[] { uartLogList };
		return uartLogListArray[0];
	}

	/**
	 * Fetches the smart data update.
	 */
	public void getUpdatedSmartTable() {
		final ServerCommunicator communicator = ServerCommunicator.getInstance();
		final CcodeHardDrive newSmartFilledDrive = communicator
				.getSmartStatsForSingleDrive((RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject());
		if (newSmartFilledDrive != null) {
			// updating the smart data
			final PDiskPropBean pdiskPropBean = (PDiskPropBean) BackingBean.getBackingBean("pdiskpropBean");
			if (pdiskPropBean != null) {
				pdiskPropBean.setHardDrive(newSmartFilledDrive);
			} else {
				LOGGER.error("Physical disk property bean is null");
			}
		}
		// Runs even when no new SMART data arrived, so both tables are re-rendered either way; the
		// selectors match any component whose id ends with these names.
		PrimeFaces.current().ajax().update("@([id$=smartTable])");
		PrimeFaces.current().ajax().update("@([id$=smartTableForSAS])");
	}

	/***
	 * get the warningMessageList
	 * 
	 */
	public List<String> getWarningMessageList() {
		synchronized (OBJECTLOCK) {
			final List[] warningMessageListArray = new List[] { warningMessageList };
			return warningMessageListArray[0];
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
						final String waitingTimeToClose = extContext.getRequestParameterMap().get("waitingTime");
						final MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
						if (mainBean != null) {
							final ZonedDateTime lastOperationPerformedTime = mainBean.getLastOperationPerformedTime();
							if (lastOperationPerformedTime != null) {
								final long timeDifference = ChronoUnit.SECONDS
										.between(lastOperationPerformedTime, ZonedDateTime.now());

								// Both limits must pass, e.g. with waitingTime 45 nothing happens
								// after 40 seconds and the dialogs close after 50.
								if ((timeDifference >= 30L)
										&& (timeDifference >= Integer.parseInt(waitingTimeToClose))) {
									// The status dialogs are hidden first, then the tree, alerts,
									// property tab and task table are refreshed, and the cursor is
									// restored last.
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

}
