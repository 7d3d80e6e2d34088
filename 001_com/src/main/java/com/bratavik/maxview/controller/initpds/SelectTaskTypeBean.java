package com.bratavik.maxview.controller.initpds;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.TaskTypeList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

/**
 * Wizard page offering initialize and uninitialize for the selected controller, turning the chosen
 * option into the task type string the device page filters on.
 */
public class SelectTaskTypeBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String taskType;
	private TaskTypeList selectedType;
	private List<TaskTypeList> selectedTypeList;
	private boolean disableInitializeOperation;
	private boolean disableUninitializeOperation;

	@Override
	public void customNext() {
		try {
			setVisited(true);
			setChanged(true);

			// The options are rebuilt on each entry. If the raid object is not a CcodeAdapter or
			// lacks capability 203, the list stays empty and selectedType keeps its previous
			// value.
			selectedTypeList = new ArrayList<TaskTypeList>();

			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); //$NON-NLS-1$

			// Variable to hold the current selected adapter node
			final TreeNode adapterNode;

			// Variable to hold the raid object under a node.
			// This object is expected to be a CcodeAdapter.
			Object object;

			// Holds the CcodeAdapter object obtained by type casting the object
			CcodeAdapter adapter;

			adapterNode = wizardBean.getNode();

			object = (((MaxViewNode) adapterNode.getData()).getRaidObject());

			// The task type defaults to initialize before any adapter check, so it is set even
			// when no options are offered.
			setTaskType(MaxviewUtil.getMsgNls().getString("initPhysicalDevices")); //$NON-NLS-1$

			// Check if object is an instance of CcodeAdapter
			if (object instanceof CcodeAdapter) {
				adapter = (CcodeAdapter) object;
				if (adapter.supports(203)) {
					if (selectedTypeList.add(new TaskTypeList(0, MaxviewUtil.getMsgNls().getString("initializePD"), //$NON-NLS-1$
							MaxviewUtil.getMsgNls().getString("aboutInitializeForSmart")))) { //$NON-NLS-1$
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}

					if (selectedTypeList.add(new TaskTypeList(1, MaxviewUtil.getMsgNls().getString("uninit"), //$NON-NLS-1$
							MaxviewUtil.getMsgNls().getString("aboutUninitialize")))) { //$NON-NLS-1$
						LOGGER.trace("Added the element"); //$NON-NLS-1$
					}
					// Index 0 is initialize and index 1 uninitialize, and setSelectedType relies
					// on this order. Initialize is preselected only for a positive erase drive
					// count.
					if (adapter.getEnableEraseDriveCount() > 0) {
						setDisableInitializeOperation(false);
						selectedType = selectedTypeList.get(0);
					} else {
						setDisableInitializeOperation(true);
						selectedType = selectedTypeList.get(1);
						setTaskType(MaxviewUtil.getMsgNls().getString("uninitPhysicalDevices")); //$NON-NLS-1$
					}

					// This method only ever sets the flag to true, when the adapter has no RIS
					// configured drives.
					if (adapter.getRISConfigDriveCollection().size() == 0) {
						setDisableUninitializeOperation(true);
					}
				}
			}
		} catch (final UnsupportedOperationException | IllegalArgumentException | ClassCastException
				| MissingResourceException | IndexOutOfBoundsException exp) {
			LOGGER.error(exp);
		}
	}

	/**
	 * @return the selectedType
	 */
	public TaskTypeList getSelectedType() {
		return new TaskTypeList(selectedType);
	}

	/**
	 * @return the selectedTypeList
	 */
	public List<TaskTypeList> getSelectedTypeList() {
		return selectedTypeList;
	}

	/**
	 * @return the taskType
	 */
	public String getTaskType() {
		return taskType;
	}

	/**
	 * @return the disableInitializeOperation
	 */
	public boolean isDisableInitializeOperation() {
		return disableInitializeOperation;
	}

	/**
	 * @return the disableUninitializeOperation
	 */
	public boolean isDisableUninitializeOperation() {
		return disableUninitializeOperation;
	}

	/**
	 * Whenever the selection is done from the datatable, this method does the following. For all the pages following
	 * the current page, mark it as not visited and hide its navigation image.
	 * 
	 */
	public void onSelect() {
		try {
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); //$NON-NLS-1$

			// A changed choice invalidates every later page by clearing its visited flag and
			// hiding its navigation image. An IndexOutOfBoundsException here skips setChanged.
			for (int beanCount = wizardBean.getCurrentPageIndex() + 1; beanCount < wizardBean.getCurrentBackingBeans()
					.size(); beanCount++) {
				if (wizardBean.getCurrentBackingBeans().get(beanCount).isVisited()) {

					wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
				}

				((WizNavigation) wizardBean.getNavList().get(beanCount)).setShowImage(false);
			}

			setChanged(true);
		} catch (final IndexOutOfBoundsException exp) {
			LOGGER.error(exp);
		}
	}

	/**
	 * @param disableInitializeOperation
	 *            the disableInitializeOperation to set
	 */
	public void setDisableInitializeOperation(boolean disableInitializeOperation) {
		if (disableInitializeOperation) {
			LOGGER.trace("disableInitializeOperation is true"); //$NON-NLS-1$
		}

		this.disableInitializeOperation = disableInitializeOperation;
	}

	/**
	 * @param disableUninitializeOperation
	 *            the disableUninitializeOperation to set
	 */
	public void setDisableUninitializeOperation(boolean disableUninitializeOperation) {
		if (disableUninitializeOperation) {
			LOGGER.trace("disableUninitializeOperation is true"); //$NON-NLS-1$
		}

		this.disableUninitializeOperation = disableUninitializeOperation;
	}

	/**
	 * @param selectedType
	 *            the selectedType to set
	 */
	public void setSelectedType(TaskTypeList selectedType) {
		if (selectedType == null) {
			LOGGER.trace("selectedType is null"); //$NON-NLS-1$
		}

		this.selectedType = selectedType;

		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); //$NON-NLS-1$
		if (wizardBean != null) {
			// The position indexOf finds, which depends on TaskTypeList equality, picks the
			// message key. Any other position, including -1 when absent, leaves taskType
			// unchanged, as does a missing wizard bean. These keys must match those
			// SelectPhysicalDevicesBean compares against.
			if (selectedTypeList.indexOf(selectedType) == 0) {
				taskType = MaxviewUtil.getMsgNls().getString("initPhysicalDevices"); //$NON-NLS-1$
			} else if (selectedTypeList.indexOf(selectedType) == 1) {
				taskType = MaxviewUtil.getMsgNls().getString("uninitPhysicalDevices"); //$NON-NLS-1$
			}

		}

	}

	/**
	 * @param selectedTypeList
	 *            the selectedTypeList to set
	 */
	public void setSelectedTypeList(List<TaskTypeList> selectedTypeList) {
		if (selectedTypeList == null) {
			LOGGER.trace("selectedTypeList is null"); //$NON-NLS-1$
		}

		this.selectedTypeList = selectedTypeList;
	}

	/**
	 * @param taskType
	 *            the taskType to set
	 */
	public void setTaskType(String taskType) {
		if (taskType == null) {
			LOGGER.trace("taskType is null"); //$NON-NLS-1$
		}

		this.taskType = taskType;
	}

}
