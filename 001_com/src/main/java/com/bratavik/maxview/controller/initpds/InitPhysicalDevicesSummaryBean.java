/*
 * Holds the data shown on the summary page of the initialize/uninitialize wizard. customNext()
 * marks the bean visited and changed, takes the drive list from the device selection bean and
 * records whether the wizard's adapter reports supports(259), and the getters serve that state to
 * the page.
 */
package com.bratavik.maxview.controller.initpds;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * This is backing bean of InitPhysicalDevicesSummary.xhtml
 */
public class InitPhysicalDevicesSummaryBean extends WizBackingBean {

	/**
	 * MaxView Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * List of information associated with selected devices
	 */
	private List<RaidMemberList> selectedPhysicalDevices;

	/**
	 * True if software RAID is supported
	 */
	private boolean softwareRaidSupported;

	/**
	 * @see com.bratavik.maxview.wizard.WizBackingBean#customNext()
	 */
	@Override
	public void customNext() {
		// Stores the list that selectPhysicalDevicesBean returns at this moment, and runs again
		// only when next() sees a change on the device page.
		setVisited(true);
		setChanged(true);

		SelectPhysicalDevicesBean selectPhysicalDevicesBean = (SelectPhysicalDevicesBean) BackingBean
				.getBackingBean("selectPhysicalDevicesBean");
		selectedPhysicalDevices = selectPhysicalDevicesBean.getSelectedPhysicalDeviceList();

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		TreeNode adapterNode = wizardBean.getNode();
		// The adapter comes from the node the wizard was opened on. A node that does not hold a
		// MaxViewNode with a CcodeAdapter throws ClassCastException, which this method does not
		// catch.
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
		softwareRaidSupported = adapter.supports(259);
	}

	/**
	 * @return the selectedPhysicalDevices
	 */
	public List<RaidMemberList> getSelectedPhysicalDevices() {
		return selectedPhysicalDevices;
	}

	/**
	 * @param selectedPhysicalDevices
	 *            the selectedPhysicalDevices to set
	 */
	public void setSelectedPhysicalDevices(final List<RaidMemberList> selectedPhysicalDevices) {
		// A null list is only logged and still stored, so the getter can return null.
		if (selectedPhysicalDevices == null) {
			LOGGER.trace("selectedPhysicalDevices is null");
		}

		this.selectedPhysicalDevices = selectedPhysicalDevices;
	}

	/**
	 * @return the softwareRaidSupported
	 */
	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	/**
	 * @param softwareRaidSupported
	 *            the softwareRaidSupported to set
	 */
	public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
		// Only a true value is logged, and both values are stored.
		if (softwareRaidSupported) {
			LOGGER.trace("softwareRaidSupported is true");
		}

		this.softwareRaidSupported = softwareRaidSupported;
	}
}
