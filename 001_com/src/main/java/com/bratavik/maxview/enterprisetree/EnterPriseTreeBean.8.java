package com.bratavik.maxview.enterprisetree;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.login.LoginBean;
import com.bratavik.maxview.main.MainBean;
import com.bratavik.maxview.system.savearchieve.SaveArchieveDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class EnterPriseTreeBean {

	/**
	 * holds information about treenodes in the tree
	 */
	private static HashMap<String, TreeNode> map = new HashMap<>();


	/**
	 * Instance of Maxview logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Instance for lock
	 */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * root node of the tree
	 */
	private TreeNode root;

	/**
	 * Instance of loginbean
	 */
	private LoginBean loginBean = (LoginBean) BackingBean.getBackingBean("loginBean");

	/** Flag associated with Inventory tab */
	private boolean disableInventoryTab;

	/**
	 * Whether the login is not the first one
	 */
	private boolean notFirstTimeLogin;

	/**
	 * Flag associated with Locked up tab
	 */
	private boolean renderLockUpTab;

	/**
	 * Flag associated with failed tab
	 */
	private boolean renderFailedTab;




	/**
	 * To getUpdate the tree view on UI
	 */
	public void updateTree() {
		/* Trying to obtain the lock to go ahead and update the tree */
		if (LOCK.tryLock()) {
			LOGGER.trace("Lock acquired");
		}
		/* Stays true unless an open dialog blocks the polling */
		boolean refreshTree = true;
		// LOCK is static, so it is shared by every instance of this bean. It covers only the
		// dialog checks; the tree refresh below runs after release, and
		// updateAndRestoreTheTreeView takes the lock again.
		try {
			/* Purpose of below try catch block is to get the method calling updateTree() method */
			try {
				StackTraceElement stackTraceElementList[] = Thread.currentThread().getStackTrace();
				/* In case from maxview application(from method) if it is in method
				 * updateTree() or updateAndRestoreTheTreeView() then length of whole stack
				 * inside stackTraceElementList is greater than 3
				 */
				if (stackTraceElementList != null && stackTraceElementList.length > 2) {
					// Index 0 is getStackTrace itself and index 1 is updateTree, so index 2 is the
					// method that called updateTree.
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
			MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");
			if (mainBean == null) {
				LOGGER.error("mainBean is null");
			} else {
				// The flag is cleared after the dialog is hidden, so the hide script is sent only
				// once per request to hide.
				if (GUIDataModel.getInstance().isHideAjaxProgressDialog()) {
					PrimeFaces current = PrimeFaces.current();
					current.executeScript("PF('ajaxRefreshStatusDlg').hide()");
					GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
					current.executeScript("defaultCursor()");
					mainBean.setAjaxDialogVisible(false);
				}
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
					// Once apply has been clicked, the button is disabled and the refresh still
					// runs so the result of the apply shows up in the tree.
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
			LOCK.unlock();
			LOGGER.trace("Lock released");
		}
		// When an open dialog blocks the poll, the heartbeat check and the error dialog are
		// skipped as well.
		if (refreshTree) {
			if (validAgentHeartBeat()) {
				GUIDataModel guiDataModel = GUIDataModel.getInstance();
				guiDataModel.init(ServerCommunicator.getInstance());

				// set the tree
				boolean callSetRenderingMethod = updateAndRestoreTheTreeView();
				if (callSetRenderingMethod)
					setRendering();
			} else {
				// The heartbeat failed, so the tree is left as it was and the user gets the error
				// dialog instead.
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
		if (LOCK.tryLock()) {
			LOGGER.trace("Lock acquired");
		}
		try {
			if (validAgentHeartBeat()) {
				// The old id-to-node entries are copied before map is cleared, so the previous
				// tree can be handed to restoreView with the new one. Entries with a null node are
				// dropped from both maps.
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

				root = GUIDataModel.getInstance().getRoot();

				// empty current map
				map.clear();

				// create new map:
				createIdTreeNodeMap((TreeNode) root.getChildren().get(0));

				if (clonedMap != null && map != null) {
					if (!restoreView(clonedMap, map)) {
						LOGGER.trace("Unable to restore view");
					}
					setTabIndexFixed(true);
					setNodeChanged(false);
					callSetRenderingMethod = true;
				}
				// A physical disk on the SMART tab gets its SMART data fetched again. Otherwise,
				// on the Events tab, the events are filtered again for the selected node.
				if (getSelectedNode() != null && getSelectedNode().getType().equals("pdisks") && getCurrentTabName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smart")))
					fetchSmartData("Smart");
				else if (getSelectedNode() != null) {
					EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
					if (eventPanBean != null && getCurrentTabName().equalsIgnoreCase("Events"))

						eventPanBean.getDeviceFilteredEvents();
				}
			}
		} catch (NoSuchElementException e) {
			// reset the hide progress dialog flags to false
			GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
			// Both hide flags are cleared, so the next updateTree does not hide progress dialogs
			// for a refresh that failed.
			GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(false);
			LOGGER.error(e);
		} catch (IllegalArgumentException iae) {
			// reset the hide progress dialog flags to false
			GUIDataModel.getInstance().setHideAjaxProgressDialog(false);
			GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(false);
			LOGGER.error(iae);
		} finally {
			/* Lock release once after updating the tree is done */
			LOCK.unlock();
			LOGGER.trace("Lock released");
		}
		return callSetRenderingMethod;
	}

	/**
	 * To showErrorDialogOnTheUI if StorlibConsole connection fails with driver
	 */
	private void showErrorDialogAndCollectSupportArchive() {
		PrimeFaces current = PrimeFaces.current();
		current.executeScript("PF('errorAlertNotificationDialogVar').show();");
		// The support archive is collected only when the stored error begins with the
		// driver-or-firmware-not-responding message. That error is set by validAgentHeartBeat.
		if (loginBean.getConnectivityError().startsWith(MaxviewUtil.getMsgNls().getString("driverOrFirmwareNotResponding"))) {
			SaveArchieveDialogBean saveArchieveDialogBean = (SaveArchieveDialogBean) BackingBean.getBackingBean("saveArchieveDialogBean");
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
			// The archive holds the GUI, Agent, CIM, CLI and Storlib logs of the local system.
			// Nothing is saved when no local managed system is found.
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
		// Console-only mode always counts as healthy, and so does a missing local managed system.
		// An empty response status means the agent answered. Any other text disables login and is
		// kept as the connectivity error shown by the error dialog.
		if (!ServerFacade.getInstance().getConsoleOnly()) {
			ManagedSystem localManagedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (localManagedSystem != null) {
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
