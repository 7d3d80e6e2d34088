package com.bratavik.maxview.enterprisetree;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.main.MainBean;
import com.bratavik.maxview.system.SystemPropBean;
import com.bratavik.maxview.system.SystemSummaryBean;
import com.bratavik.maxview.wizard.WizardBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.PrimeFaces;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the enterprise tree. The id map and both locks are static, so every instance
 * shares them and one instance's update serializes with all others.
 */
public class EnterPriseTreeBean {

	// Tree nodes of the current tree, keyed by id
	private static HashMap<String, TreeNode> map = new HashMap<>();

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private static final Lock LOCK = new ReentrantLock();

	private static final Object OBJECTLOCK = new Object();

	/*
	 * Selected tree node, whose data is a MaxViewNode wrapping the physical drive,
	 * logical drive or other device.
	 */
	private TreeNode selectedNode;

	private TreeNode root;

	private boolean warningIconNode;

	private boolean renderWarningAlertMessage;

	private volatile String showDeviceAlertOverlayColor;

	private List<String> warningMessageList = new ArrayList<>();

	private volatile boolean smartTab;

	private volatile boolean summaryTab;

	private volatile boolean resourceTab;

	private volatile boolean slotsTab;

	private volatile String tabName;

	private volatile int tabIndexSelected;

	private boolean tabIndexFixed;

	private boolean renderUARTConsoleTab;

	private volatile boolean renderUARTTab;

	private List<String> uartLogList = new ArrayList<>();

	private boolean renderPersonaTab;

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

	/**
	 * The string argument is ignored. The node passed in may be replaced before it is stored. The
	 * badges refreshed are those whose client ids end with the two given suffixes.
	 */
	public void setSelectedNode(TreeNode selectedNode, final String dummyData) {
		selectedNode = getOpenedDialogOrWizardSelectedNode(selectedNode);
		this.selectedNode = selectedNode;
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

	/**
	 * Sends true to the client when any of the four information icons is shown. A missing bean
	 * sends false.
	 */
	public void setSystemPropertyTabWarningIcon() {
		final SystemPropBean systemPropBean = (SystemPropBean) BackingBean
        .getBackingBean("systemPropBean");
    	if (systemPropBean != null && (systemPropBean.isRenderInformationIconForWebServerPort() || systemPropBean
          .isRenderInformationIconForSecureProtocol() || systemPropBean
              .isRenderInformationIconForWebServerTimeOut() || systemPropBean.isRenderInformationIconForWebServerIP())) {

            // Skipped when there is no current faces request, so no callback parameter is sent.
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

	/**
	 * Warns when the network status warning is set or the server is unreachable. A missing bean
	 * sends false.
	 */
	private void setSystemSummaryTabWarningIcon() {
		final SystemSummaryBean systemSummaryBean = (SystemSummaryBean) BackingBean
        .getBackingBean("systemSummaryBean");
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
		// Negative values are logged but still stored.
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
		// Null is stored as given.
		this.uartLogList = uartLogList;
	}

	public void setWarningIconNode(final boolean warningIconNode) {
		if (warningIconNode == true) {
			LOGGER.trace("warningIconNode value is false");
		}

		this.warningIconNode = warningIconNode;
	}

	public void setWarningMessageList(final List<String> warningMessageList) {
		// Synchronizes on a static monitor, so setters on all instances exclude each other.
		synchronized (OBJECTLOCK) {
			if (warningMessageList == null) {
				LOGGER.trace("warningMessageList is null");
			}
			// Null is stored as given; the trace call does not reject it.
			this.warningMessageList = warningMessageList;
		}
	}

	public void showTabWarningIconBasedOnSelectedNode() {
		final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
        .getBackingBean("dialogTemplateBean");
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
    	// While a dialog, wizard or ajax dialog is open, the tab icons keep their current state.
    	// Simulator mode skips this check.
    	if (((dialogTemplateBean != null && dialogTemplateBean.isDialogOpened())
            || (wizardBean != null && wizardBean.isWizardOpened())
            || (mainBean != null && mainBean.isAjaxDialogVisible())) && !JCRMAgentParameters
            .isSimulator()) {
			// Ignore when Dialog is open no change for warning tab
			return;
		}

		// Type names match case-insensitively. A node with a null type would throw here.
		if (getSelectedNode() != null) {
            if (getSelectedNode().getType().equalsIgnoreCase("Controller")) {
				setControllerPropertyTabWarningIcon();
				if (getSelectedNode().getData() != null) {
					Object raidObject = ((MaxViewNode) getSelectedNode().getData()).getRaidObject();
            		if (raidObject != null) {
            			// The cast assumes a "Controller" node always wraps a CcodeAdapter. The
            			// branches below assume the same pairing for logical drives, hard drives
            			// and enclosures.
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

	/**
	 * Rebuilds the tree under the shared lock and replaces root only when the first top-level node
	 * has children. Returns false when the data model has no root or no children, or when that
	 * node is empty; root then keeps its previous value.
	 */
	public boolean update(final ManagedSystems managedSystems) {
		LOCK.lock();
		LOGGER.trace("Lock acquired");

		try {
			LOGGER.debug("Inside the synchornized method for updating managed system");
			TreeNode tempRoot = null;

			/*
			 * Building the tree
			 */
			tempRoot = new DefaultTreeNode("root", null);
				// Checked before reading child 0, which would otherwise throw on an empty child
				// list.
				if (GUIDataModel.getInstance().getRoot() == null
					|| GUIDataModel.getInstance().getRoot().getChildren().isEmpty()) {
					return false;
				}
				final TreeNode guiEnterpView = (TreeNode) GUIDataModel.getInstance().getRoot().getChildren().get(0);
			if (guiEnterpView != null) {
					// Passing tempRoot as the parent attaches the new node, so tempRoot has
					// exactly one child from here on.
					final TreeNode enterpView = new DefaultTreeNode(guiEnterpView.getType(),
						guiEnterpView.getData(), tempRoot);

				// building tree after creation of tree
				if (enterpView != null) {
						createTree(guiEnterpView, enterpView);
						// Cleared after the copy and refilled before the child-count checks below.
						// If false is returned later, the map already describes the new tree while
						// root still holds the old one.
						map.clear();
						createIdTreeNodeMap((TreeNode) tempRoot.getChildren().get(0));
				}
			}

			/*
			 * Creating root
			 */
			if (tempRoot.getChildCount() <= 0) {
				// This is reached only when the model's first child was null. It reports success
				// without touching root.
				return true;
			}
			if (tempRoot.getChildren().get(0).getChildCount() <= 0) {
				return false;
			}
			// The swap is the last step, so readers of root never see a half-built tree.
			root = tempRoot;
			return true;
		} finally {
			// Released in finally so that the early returns above also free the shared lock.
			LOCK.unlock();
			LOGGER.trace("Lock released");
		}
	}

}
