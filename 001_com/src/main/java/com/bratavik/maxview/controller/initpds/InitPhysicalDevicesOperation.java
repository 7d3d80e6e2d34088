/*
 * Drives a three-page wizard that initializes or uninitializes physical drives on the adapter held
 * by the wizard bean's selected node. init() fills the shared WizardBean with page, help-text,
 * backing-bean and navigation lists, all indexed 0 to 2. back(), next() and handleListSelection()
 * move the current index over those lists and toggle the Back, Next and Finish buttons. validate()
 * checks each page's input against the adapter, and next() refreshes the following page's bean
 * only when the current one reports a change. finish() reads the chosen task type and drive list
 * from the page beans, issues one server call per hard drive and fills the status dialog, while
 * cancel() discards the page beans.
 */
package com.bratavik.maxview.controller.initpds;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;

/**
 * This class defines the Init Physical Devices Wizard Operations
 */
public class InitPhysicalDevicesOperation implements IWizard {

	/**
	 * MaxView Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Bean object for Wizard Functionality
	 */
	private WizardBean wizardBean;

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#back()
	 */
	@Override
	public boolean back() {
		// Steps one page toward the start, and on page 0 nothing changes. Finish is disabled on
		// both target pages, and Back is disabled only when landing on page 0.
		if (wizardBean.getCurrentPageIndex() == 2) {
			wizardBean.setCurrentPageIndex(1);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(true);
		} else if (wizardBean.getCurrentPageIndex() == 1) {
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisableBack(true);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(true);
		}
		// Returns true on every path, including when already on page 0.
		return true;
	}

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#cancel()
	 */
	@Override
	public boolean cancel() {
		// Without a faces context the beans cannot be cleared, so the error is logged and the
		// method returns false.
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (null == facesContext) {
			LOGGER.error("faces context is null");
			return false;
		}
		// Setting these three bean bindings to null drops the task type, drive selection and
		// summary gathered during this run. The method returns false on both paths.
		facesContext.getApplication().createValueBinding("#{selectTaskTypeBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{selectPhysicalDevicesBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{initPhysicalDevicesSummaryBean}").setValue(facesContext,
				null);
		return false;
	}

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#finish()
	 */
	@Override
	public boolean finish() {
		// ret starts as a StorRet built from 0 and is overwritten by each server call. A drive
		// that gets no call, such as an initialize when adapter.supports(203) is false, is judged
		// by the value left from the previous drive.
		StorRet ret = new StorRet(0);
		CcodeAdapter adapter;
		RaidObject physicalDevice;
		// This local shadows the field, so finish() looks up the WizardBean again by name instead
		// of reading the one stored by init().
		WizardBean wizardBean;
		StatusDialogBean statusDialogBean;
		try {
			/* Initializing the showStatusDialog to true to open the status dialog */
			PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			SelectTaskTypeBean selectTaskTypeBean = (SelectTaskTypeBean) BackingBean
					.getBackingBean("selectTaskTypeBean");
			String taskType = selectTaskTypeBean.getTaskType();
			ServerCommunicator communicator = ServerCommunicator.getInstance();
			SelectPhysicalDevicesBean selectPhysicalDevicesBean = (SelectPhysicalDevicesBean) BackingBean
					.getBackingBean("selectPhysicalDevicesBean");
			List<RaidMemberList> selectedPhysicalDevices = selectPhysicalDevicesBean.getSelectedPhysicalDeviceList();
			boolean oneOrMoreFailed = false;
			// The adapter is the RaidObject of the tree node the wizard was opened on. A node
			// holding another type throws ClassCastException, which is caught below.
			adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

			/*
			 * for each physical device we have to initialize/uninitialize based on task
			 * type selected from the previous page
			 */
			for (RaidMemberList raidMember : selectedPhysicalDevices) {
				physicalDevice = (RaidObject) raidMember.getRaidObject();
				// Entries that are null or not a CcodeHardDrive are skipped and issue no call. The
				// task type is compared with the localized labels, so it must match the resource
				// text exactly, and a type matching neither label issues no call.
				if (physicalDevice != null && physicalDevice instanceof CcodeHardDrive) {
					if (taskType.equals(MaxviewUtil.getMsgNls().getString("initPhysicalDevices"))) {
						if (adapter.supports(203)) {
							ret = communicator.enableEraseDrive(physicalDevice);
						}
					} else if (taskType.equals(MaxviewUtil.getMsgNls().getString("uninitPhysicalDevices"))) {
						ret = communicator.uninitializePD(physicalDevice);
					}

					// One failure is enough to set the flag, and later successes do not clear it.
					// Example: three drives returning success, failure, success leave
					// oneOrMoreFailed true while ret ends successful.
					if (!ret.isSuccessful()) {
						oneOrMoreFailed = true;
					}
				}
			}

			/*
			 * based on the operation results the status dialog is set with appropriate
			 * messages
			 */
			if (!selectedPhysicalDevices.isEmpty()) {
				statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
				if (oneOrMoreFailed) {
					statusDialogBean.setStatusDialog("../resource/images/pd_init.png", taskType,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
							"One or more " + taskType + " " + "operation failed");
					// The extra detail comes from ret, which holds the last call's result and may
					// not be the call that failed, as in the example above.
					statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
				} else {

					statusDialogBean.setStatusDialog("../resource/images/pd_init.png", taskType,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), taskType + " " + "operation successful");
					// setConfigChange(true) is set only on the branch where no call failed.
					statusDialogBean.setConfigChange(true);

				}
			}
			// The normal path returns here, so the bean cleanup below runs only after a caught
			// exception.
			return true;
		} catch (MissingResourceException | ClassCastException ex) {
			LOGGER.debug("Exception Occurred", ex.getMessage());

		}

		// Reached only when a resource key is missing or a cast fails. The page beans are cleared
		// as in cancel(), and the result reflects whatever ret held when the exception occurred.
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (null == facesContext) {
			LOGGER.error("faces context is null");
			return false;
		}
		facesContext.getApplication().createValueBinding("#{selectTaskTypeBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{selectPhysicalDevicesBean}").setValue(facesContext, null);
		facesContext.getApplication().createValueBinding("#{initPhysicalDevicesSummaryBean}").setValue(facesContext,
				null);
		return ret.isSuccessful();
	}

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#handleListSelection()
	 */
	@Override
	public boolean handleListSelection() {
		// Jumps straight to the page chosen in the navigation list, using its id as the index into
		// the page list. Example with totalPages 3: id 0 disables Back, id 2 enables Finish and
		// disables Next, and id 1 disables both Next and Finish.
		try {
			/* Check navigation panel items selection */
			int selectedListId = wizardBean.getSelectedListIndex().getId();
			if (0 == selectedListId) {
				// Each branch sets the display page first, so an out-of-range id throws before the
				// current index changes, and the method returns false.
				wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(true);
				wizardBean.setDisableFinish(true);
				wizardBean.setDisableNext(false);
			} else {
				// The last page is recognised through totalPages, which init() sets to 3 to match
				// the three page lists.
				if (selectedListId == wizardBean.getTotalPages() - 1) {
					wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
					wizardBean.setCurrentPageIndex(selectedListId);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(false);
					wizardBean.setDisableNext(true);
				} else {
					wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
					wizardBean.setCurrentPageIndex(selectedListId);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(true);
					wizardBean.setDisableNext(true);
				}
			}
			return true;
		} catch (IndexOutOfBoundsException exception) {
			/* Exception for Invalid List indexes */
			LOGGER.trace("IndexOutOfBoundsException Occurred", exception.getMessage());
			return false;
		}
	}

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#init()
	 */
	@Override
	public void init() {
		// Builds the lists in the same order, so indices 0, 1 and 2 refer to the same page in
		// each, and next(), back(), validate() and handleListSelection() rely on that order. Any
		// exception is logged and swallowed, leaving the wizard bean partly configured.
		try {
			/* WizardBean Creation and setting initial values */
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			wizardBean.setHeaderText(MaxviewUtil.getMsgNls().getString("initUninitHeader"));
			wizardBean.setHeaderImg("../resource/images/pd_init.png");

			/* Setting the pages of Wizard */
			ArrayList<String> currentOptPages = new ArrayList<>();
			// ArrayList.add returns true here, so each check only leads to a trace entry.
			if (currentOptPages.add("controller/initializepd/SelectTaskType.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentOptPages.add("controller/initializepd/SelectPhysicalDevices.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentOptPages.add("controller/initializepd/InitPhysicalDevicesSummary.xhtml")) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentOptPages(currentOptPages);

			/* Setting the help text of each wizard page */
			ArrayList<String> currentPageHelpText = new ArrayList<>();
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("initPhysicalDeviceSelectTaskTypeHelp"))) {
				LOGGER.trace("Added the element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("initPhysicalDeviceSelectDeviceHelp"))) {
				LOGGER.trace("Added the element");
			}
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("initPhysicalDeviceSummaryHelp"))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentPageHelpText(currentPageHelpText);

			/* Setting the backing beans of each wizard page */
			ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<>();
			// A bean registered under one of these names with a different type throws
			// ClassCastException, which is caught below.
			SelectTaskTypeBean selectTaskTypeBean = (SelectTaskTypeBean) BackingBean
					.getBackingBean("selectTaskTypeBean");
			SelectPhysicalDevicesBean selectPhysicalDevicesBean = (SelectPhysicalDevicesBean) BackingBean
					.getBackingBean("selectPhysicalDevicesBean");
			InitPhysicalDevicesSummaryBean initPhysicalDevicesSummaryBean = (InitPhysicalDevicesSummaryBean) BackingBean
					.getBackingBean("initPhysicalDevicesSummaryBean");

			if (currentBackingBeans.add(selectTaskTypeBean)) {
				LOGGER.trace("Added the element");
			}
			if (currentBackingBeans.add(selectPhysicalDevicesBean)) {
				LOGGER.trace("Added the element");
			}
			if (currentBackingBeans.add(initPhysicalDevicesSummaryBean)) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentBackingBeans(currentBackingBeans);

			/* Creating Wizard Navigation Panel Items */
			ArrayList<WizNavigation> navList = new ArrayList<>();

			// The ids 0, 1 and 2 are the values handleListSelection() reads back as page indices.
			if (navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("taskType"), 0))) {
				LOGGER.trace("Added the element");
			}
			if (navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("selectDevices"), 1))) {
				LOGGER.trace("Added the element");
			}
			if (navList.add(new WizNavigation(false, MaxviewUtil.getMsgNls().getString("summary"), 2))) {
				LOGGER.trace("Added the element");
			}

			wizardBean.setNavList(navList);

			/* Initial Wizard Bean states */
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
			// totalPages is a fixed 3 and must stay equal to the size of the page lists, or
			// handleListSelection() will not recognise the last page.
			wizardBean.setTotalPages(3);
			// Runs the task-type page's customNext() so the first page is prepared before it is
			// shown.
			wizardBean.getCurrentBackingBeans().get(0).customNext();
		} catch (IndexOutOfBoundsException | MissingResourceException | ClassCastException exception) {
			/* Exception for Invalid List indexes, missing resources and invalid bean types */
			LOGGER.debug("Exception Occurred", exception.getMessage());
		}

	}

	/**
	 * @see com.bratavik.maxview.wizard.IWizard#next()
	 */
	@Override
	public boolean next() {

		// Moves one page forward. On page 2 nothing changes and true is still returned.
		int currentPageIndex = wizardBean.getCurrentPageIndex();
		if (wizardBean.getCurrentPageIndex() == 0) {
			// The device page is rebuilt through customNext() only when the task-type page reports
			// a change. The flag is then cleared, so pressing Next again without edits skips the
			// rebuild.
			if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
				wizardBean.getCurrentBackingBeans().get(1).customNext();
				wizardBean.setDisableNext(true);
			}
			wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
			wizardBean.setCurrentPageIndex(1);
			// Next stays disabled on page 1, while Back and Finish are enabled.
			wizardBean.setDisableNext(true);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableFinish(false);
		} else if (wizardBean.getCurrentPageIndex() == 1) {
			if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
				// Likewise, the summary bean reloads the selected drives and the adapter flag only
				// after the device page changed.
				wizardBean.getCurrentBackingBeans().get(2).customNext();
			}
			wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
			wizardBean.setCurrentPageIndex(2);
			wizardBean.setDisableBack(false);
			wizardBean.setDisableNext(false);
			wizardBean.setDisableFinish(false);
		}
		return true;
	}

	/**
	 * @param pageIndex
	 * @see com.bratavik.maxview.wizard.IWizard#validate(int)
	 */
	@Override
	public boolean validate(final int pageIndex) {
		// Any page index other than 0 or 1 is valid and leaves the help text untouched.
		boolean valid = true;
		if (pageIndex == 0) {
			SelectTaskTypeBean selectTaskTypeBean = (SelectTaskTypeBean) BackingBean
					.getBackingBean("selectTaskTypeBean");
			CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			// The task-type checks apply only when adapter.supports(203) is true, and otherwise
			// page 0 always passes. Uninitialize fails when no drive passes a
			// PhysicalDeviceStateFilter built from 144, and initialize fails when
			// getEnableEraseDriveCount() is 0.
			if (adapter.supports(203)) {
				if (selectTaskTypeBean.getTaskType().equals(MaxviewUtil.getMsgNls().getString("uninitPhysicalDevices"))
						&& adapter.getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(144)).isEmpty()) {
					valid = false;
				} else if (selectTaskTypeBean.getTaskType()
						.equals(MaxviewUtil.getMsgNls().getString("initPhysicalDevices"))
						&& 0 == adapter.getEnableEraseDriveCount()) {
					valid = false;
				}

			}
			// Both failures show the same noReadyDrives text with the warning icon, and a pass
			// clears the text to an empty string and hides the icon.
			if (!valid) {
				String noReadyDrives = MaxviewUtil.getMsgNls().getString("noReadyDrives");
				wizardBean.setHelpText(noReadyDrives);
				wizardBean.setWarningIcon(true);
			} else {
				wizardBean.setHelpText("");
				wizardBean.setWarningIcon(false);
			}
		} else if (pageIndex == 1) {
			SelectPhysicalDevicesBean selectPhysicalDevicesBean = (SelectPhysicalDevicesBean) BackingBean
					.getBackingBean("selectPhysicalDevicesBean");
			// At least one drive must be selected to leave the device page.
			if (selectPhysicalDevicesBean.getSelectedPhysicalDeviceList().isEmpty()) {
				valid = false;
			}
			if (!valid) {
				String noSuffDrvSel = MaxviewUtil.getMsgNls().getString("noSuffDrvSel");
				wizardBean.setHelpText(noSuffDrvSel);
				wizardBean.setWarningIcon(true);
			} else {
				wizardBean.setHelpText("");
				wizardBean.setWarningIcon(false);
			}
		}
		return valid;
	}
}
