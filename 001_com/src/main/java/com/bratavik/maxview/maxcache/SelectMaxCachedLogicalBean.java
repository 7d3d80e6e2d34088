/*
 * Backing bean for one maxCache wizard step, where the user picks the logical drive to be
 * accelerated. customNext finds the controller behind the wizard's current tree node and walks
 * that controller's logical drives. It builds one table row per drive and keeps only the rows that
 * pass the size, state, type and encryption checks, ending in getAllValidLogicalDevice and then
 * validateValidLogicalDevice, which fill logicalDeviceList. onRowSelectUnSelect cuts the selection
 * down to the clicked row, sets the wizard help text and turns the Next button on or off. Both
 * lists are shared by these methods, and customNext clears them before each rebuild.
 */
package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidLevelList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.primefaces.event.SelectEvent;

public class SelectMaxCachedLogicalBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Candidate rows for the table; only validateValidLogicalDevice adds to this list.
	 */
	private List<RaidMemberList> logicalDeviceList = new ArrayList<>();
	/**
	 * Rows the user has selected; getSelectedLogicalDevice reads only the first one.
	 */
	private List<RaidMemberList> selectedLogicalDeviceList = new ArrayList<>();

	@Override
	public void customNext() {
		setVisited(true);
		setChanged(true);

		// Both lists are cleared first so that entering the step again does not list a drive twice
		// or keep a selection from the previous pass.
		selectedLogicalDeviceList.clear();
		logicalDeviceList.clear();

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

		CcodeAdapter ccodeAdapter = null;
		CcodeLogicalDrive ccodeLogicalDrive = null;
		CcodeArray ccodeArray = null;

		// Node types are compared ignoring case. Any other type, or a raid object of an unexpected
		// class, leaves ccodeAdapter null and both lists empty.
		if (wizardBean.getNode().getType().equalsIgnoreCase("Controller")) {
			Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			if (raidObject instanceof CcodeAdapter) {
				ccodeAdapter = (CcodeAdapter) raidObject;
			}
		} else if (wizardBean.getNode().getType().equalsIgnoreCase("vdisks")) {
			Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			if (raidObject instanceof CcodeLogicalDrive) {
				ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				// For a logical drive or array node the owning adapter is used, so the candidates
				// cover the whole controller and not just the node that started the wizard.
				ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
			}
		} else if (wizardBean.getNode().getType().equalsIgnoreCase("Array")) {
			Object raidObject = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			if (raidObject instanceof CcodeArray) {
				ccodeArray = (CcodeArray) raidObject;
				ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			}
		}

		if (ccodeAdapter != null) {
			Vector<CcodeLogicalDrive> ccodeLogicalDrives = ccodeAdapter.getLogicalDriveCollection(null);
			Iterator<CcodeLogicalDrive> ccodeLogicalDrivesIterator = ccodeLogicalDrives.iterator();
			while (ccodeLogicalDrivesIterator.hasNext()) {
				CcodeLogicalDrive eachCcodeLogicalDrive = ccodeLogicalDrivesIterator.next();
				// Drives that are null, and drives with no array, never become rows.
				if (eachCcodeLogicalDrive != null) {
					CcodeArray eachCcodeArray = (CcodeArray) eachCcodeLogicalDrive.getArray();
					if (eachCcodeArray != null) {
						String displayName = MaxviewUtil
								.getTreeNodeName(eachCcodeLogicalDrive.getDisplayName());

						// This flag only chooses the icon. On an SED controller a drive is marked
						// encrypted when it is SED-encrypted; otherwise, if a crypto officer
						// password is configured, when it is not a plain-text volume.
						boolean isNonEncrypted = true;

						RaidObjectSize logicalSizeObject = eachCcodeLogicalDrive.getDataSpaceSizeObject();
						if (ccodeAdapter.isControllerSEDEncryption()) {
							if (eachCcodeLogicalDrive.isSedBasedEncryptedLogicalDevice()) {
								isNonEncrypted = false;
							}
						} else if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
							if (!eachCcodeLogicalDrive.isPlainTextVolume()) {
								isNonEncrypted = false;
							}
						}

						// The row is built before filtering so that the same object can be passed
						// down and added once the drive passes every check.
						RaidMemberList raidMemberList = new RaidMemberList(eachCcodeLogicalDrive,
								getDeviceStatusIcon(eachCcodeLogicalDrive.getOverallStatus(), isNonEncrypted),
								displayName, eachCcodeLogicalDrive.getDisplayState(),
								eachCcodeLogicalDrive.getDisplayRaidLevel(),
								eachCcodeLogicalDrive.getDataSpaceSizeObject().getDecimalCorrectedDispayStringWithUnit(),
								false, true);

						// The interface type is matched by substring after uppercasing, so a type
						// such as "sata ssd" takes this branch. The SSD branch runs the same
						// checks as the other branch, plus the SSD I/O by-pass check.
						if (eachCcodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")) {
							// Filter the MaxCachedLogical List
							// 1) Size > 16 GB
							// 2) 512 BB
							// 3) No task in progress other than parity initialization type 2
							// 4) Not dead or missing
							// 5) No MaxCache Enabled
							// 6) Data drive only
							// 7) No Boot Tag
							// 8) No SSD I/O by-pass

							if ((logicalSizeObject.getGigaBytes() > 16)
									&& eachCcodeLogicalDrive.getMemberBlockSize().equals("512")) {
								// A drive with a task in progress is rejected unless its parity
								// initialization type is 2; a drive with no progress passes
								// whatever its type. The size rule above is strict: exactly 16 GB
								// fails.
								if (eachCcodeLogicalDrive.hasProgress()
										&& (eachCcodeLogicalDrive.getParityInitializationType() != 2)) {
									// task in progress, not allowed
								} else {
									if (eachCcodeLogicalDrive.getState() != 255) { // Logical
																					// dead
																					// or
																					// missing...

										if (eachCcodeLogicalDrive.getLogicalDeviceAccelerationMethod()
												.equalsIgnoreCase("maxCache")) {
											// not available for MaxCache
											// configuration
										} else {
											// Must be Data Drive
											if (eachCcodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
												// Boot-connector drives are rejected in both
												// branches before the remaining checks.
												if (eachCcodeLogicalDrive.isLogicalOnBootConnector()) {
													// on boot tag, not allowed
												} else {
													// Allow or not allow
													// SSD bypass
													if (((CcodeArray) eachCcodeLogicalDrive.getArray())
															.isSSDIOBypass()) {
														// Go for next ...
														// SSD
														// I/O by-pass enabled

													} else {
														// Drives that pass every check so far go on to the
														// state, upper size limit and encryption checks.
														getAllValidLogicalDevice(ccodeAdapter, eachCcodeLogicalDrive,
																eachCcodeArray, logicalSizeObject, raidMemberList);
													}
												}
											}
										}
									}
								}
							}

						} else {
							// Same filter chain as the SSD branch, without the by-pass check; the
							// block size must equal the string "512" exactly.
							if (logicalSizeObject.getGigaBytes() > 16) {
								if (eachCcodeLogicalDrive.getMemberBlockSize().equals("512")) {
									if (eachCcodeLogicalDrive.hasProgress()
											&& (eachCcodeLogicalDrive.getParityInitializationType() != 2)) {
										// task in progress, not allowed
									} else {
										if (eachCcodeLogicalDrive.getState() != 255) {
											// Logical dead or missing...
											if (eachCcodeLogicalDrive.getLogicalDeviceAccelerationMethod()
													.equalsIgnoreCase("maxCache")) {
												// Not available for MaxCache
												// configuration
											} else {
												// Must be Data Drive
												if (eachCcodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
													if (eachCcodeLogicalDrive.isLogicalOnBootConnector()) {
														// on boot tag, not
														// allowed
													} else {
														getAllValidLogicalDevice(ccodeAdapter, eachCcodeLogicalDrive,
																eachCcodeArray, logicalSizeObject, raidMemberList);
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
			}
		}

	}

	/**
	 * Provide details of return Device Status Icon name value to be used in PF
	 * Icon control.
	 *
	 * @return String device status icon control name
	 */
	public String getDeviceStatusIcon(int overallStatus, boolean nonEncrypted) {
		// Returns a relative image path and never null, since every branch assigns one. Encrypted
		// drives get the ld_encrypted variants; statuses 2 and 3 share the warning icon, and any
		// unlisted value, such as 0, gets the plain icon.
		String iconStr = null;
		switch (overallStatus) {
		// ARCCONF::OVERALL_STATUS_OK
		case 1:
			if (nonEncrypted) {
				iconStr = "../resource/images/vd_ok.png";
			} else {
				iconStr = "../resource/images/ld_encrypted_good.png";
			}
			break;
		case 2:
		case 3:
			if (nonEncrypted) {
				iconStr = "../resource/images/vd-warning.png";
			} else {
				iconStr = "../resource/images/ld_encrypted_warning.png";
			}
			break;
		case 4:
			if (nonEncrypted) {
				iconStr = "../resource/images/vd-error.png";
			} else {
				iconStr = "../resource/images/ld_encrypted_error.png";
			}
			break;
		default:
			if (nonEncrypted) {
				iconStr = "../resource/images/vd.png";
			} else {
				iconStr = "../resource/images/ld_encrypted.png";
			}
		}

		return iconStr;
	}

	/**
	 *
	 * @return the logicalDeviceList
	 */
	public List<RaidMemberList> getLogicalDeviceList() {
		return logicalDeviceList;
	}

	/**
	 *
	 * @return the selectedLogicalDevice
	 */
	public CcodeLogicalDrive getSelectedLogicalDevice() {
		if (selectedLogicalDeviceList.isEmpty()) {
			return null;
		}
		// The cast holds for rows built in customNext, whose raid object is always a
		// CcodeLogicalDrive.
		return (CcodeLogicalDrive) selectedLogicalDeviceList.get(0).getRaidObject();
	}

	/**
	 *
	 * @return the selectedLogicalDeviceCount
	 */
	public int getSelectedLogicalDeviceCount() {
		return selectedLogicalDeviceList.size();
	}

	/**
	 *
	 * @return the selectedLogicalDeviceList
	 */
	public List<RaidMemberList> getSelectedLogicalDeviceList() {
		return selectedLogicalDeviceList;
	}

	/**
	 * Scans the global job list by task-name text. A task naming both "logical" and the localized
	 * "rebuild" text is passed over. Any other task naming "logical" or "array" returns true at
	 * once if its name contains the lowercased controller name. For example, "Ctrl1" matches a
	 * task name containing "ctrl1". If the list is empty or nothing matches, the result is false.
	 */
	public boolean isArrayOrLogicalHasTaskRunning(String controllerDisplayName) {
		boolean taskRunning = false;

		// The job list is fetched again from the GUIDataModel singleton on each pass and on each
		// name test.
		for (int jobCount = 0; jobCount < GUIDataModel.getInstance().getJobs().size(); jobCount++) {
			String keyName = "logical";
			if ((GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains(keyName))
					&& (GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName()
							.contains(MaxviewUtil.getMsgNls().getString("rebuild")))) {
				taskRunning = false;
			} else if ((GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains(keyName))
					|| GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("array")) {
				// Match the Controller name
				if ((controllerDisplayName != null)
						&& GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName()
								.contains(controllerDisplayName.toLowerCase())) {
					taskRunning = true;
					return taskRunning;
				} else {
					taskRunning = false;
				}
			}
		}

		return taskRunning;
	}

	/**
	 * Called only for drives that passed the checks in customNext. A drive in state 2 is rejected.
	 * The 1024 TB ceiling applies only when the size is shown in TB: 900 TB passes and 1025 TB
	 * fails, while a size shown in GB skips the ceiling.
	 */
	private void getAllValidLogicalDevice(CcodeAdapter ccodeAdapter, CcodeLogicalDrive eachCcodeLogicalDrive,
			CcodeArray eachCcodeArray, RaidObjectSize logicalSizeObject, RaidMemberList raidMemberList) {
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		if (eachCcodeLogicalDrive == null) {
			LOGGER.trace("eachCcodeLogicalDrive is null");
		}
		if (eachCcodeArray == null) {
			LOGGER.trace("eachCcodeArray is null");
		}
		if (logicalSizeObject == null) {
			LOGGER.trace("logicalSizeObject is null");
		}
		if (raidMemberList == null) {
			LOGGER.trace("raidMemberList is null");
		}

		// Offline Logical Drive is not allowed for Max Cache configuration.
		// Please check the size of the VD < 1PB
		if (eachCcodeLogicalDrive.getState() != 2) {
			if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
				if (logicalSizeObject.getTeraBytes() <= 1024) {
					validateValidLogicalDevice(ccodeAdapter, eachCcodeArray, raidMemberList);
				}
			} else {
				validateValidLogicalDevice(ccodeAdapter, eachCcodeArray, raidMemberList);
			}
		}
	}

	/**
	 * Makes the final encryption decision. A non-SED controller adds every drive. An SED
	 * controller without smart cache adds every drive when the raid-members step has an SED
	 * interface selected, and otherwise only drives on arrays that are not SED-encrypted. An SED
	 * controller with smart cache adds a drive only when its array's SED state equals the maxCache
	 * SED state.
	 */
	private void validateValidLogicalDevice(CcodeAdapter ccodeAdapter, CcodeArray eachCcodeArray,
			RaidMemberList raidMemberList) {
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		if (eachCcodeArray == null) {
			LOGGER.trace("eachCcodeArray is null");
		}
		if (raidMemberList == null) {
			LOGGER.trace("raidMemberList is null");
		}
		
		// Looked up by name. A null result is handled below as if no SED interface were selected.
		SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean
				.getBackingBean("selectMaxCacheRaidMembersBean");

		if (ccodeAdapter.isControllerSEDEncryption()) {
			if (!ccodeAdapter.hasSmartCache()) {
				if ((selectMaxCacheRaidMembersBean != null)
						&& MaxviewUtil.containsIgnoreCase("SED", selectMaxCacheRaidMembersBean.getSelectedInterfaceType())) {
					// ArrayList.add returns true, so this trace is written for every row added.
					if (logicalDeviceList.add(raidMemberList)) {
						LOGGER.trace("Element added to list");
					}
				} else {
					if (!eachCcodeArray.isSedBasedEncryptedArray()) {
						if (logicalDeviceList.add(raidMemberList)) {
							LOGGER.trace("Element added to list");
						}
					}
				}
			} else {
				// SED state of the array must match the MaxCache SED state
				if (eachCcodeArray.isSedBasedEncryptedArray() == ccodeAdapter.isMaxCacheSEDEncrypted()) {
					if (logicalDeviceList.add(raidMemberList)) {
						LOGGER.trace("Element added to list");
					}
				}
			}
		} else {
			if (logicalDeviceList.add(raidMemberList)) {
				LOGGER.trace("Element added to list");
			}
		}
	}
	
	/**
	 * Handles both select and unselect. Only a SelectEvent trims the selection; any other event
	 * keeps the list and only updates the help text and the Next button.
	 */
	public void onRowSelectUnSelect(AjaxBehaviorEvent event) {
		if (event == null) {
			return;
		}
		
		SelectEvent<?> selectEvent = null;
		if (event instanceof SelectEvent<?>) {
			selectEvent = (SelectEvent<?>) event;
		}

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setDisableNext(true);

		CcodeArray ccodeArray = null;
		CcodeLogicalDrive ccodeLogicalDrive = null;

		// Removes every row that is not the event's object. For [A,B,C] with B clicked: A is
		// removed and the index steps back to 0, B is kept, then C is removed at index 1, leaving
		// [B].
		for (int logicalCount = 0; logicalCount < selectedLogicalDeviceList.size(); logicalCount++) {
			RaidMemberList raidMemberList = selectedLogicalDeviceList.get(logicalCount);
			if ((selectEvent != null) && (!raidMemberList.equals(selectEvent.getObject()))) {
				if (selectedLogicalDeviceList.remove(raidMemberList)) {
					LOGGER.trace("Element removed from list");
					// stay on the same index, the next element moved into it
					logicalCount--;
				}
			}
		}

		// The array is taken from the first selected drive and used below to pick the warning.
		CcodeLogicalDrive ccodeLogicalDrives[] = new CcodeLogicalDrive[] { getSelectedLogicalDevice() };
		if (ccodeLogicalDrives[0] != null) {
			ccodeLogicalDrive = ccodeLogicalDrives[0];
			if (ccodeLogicalDrive != null) {
				if (ccodeLogicalDrive.getArray() != null) {
					ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
				}
			}
		}

		// The base text is the unavailable-operation tooltip, and any warning is added after an
		// HTML "<br />" line break.
		String oldHelpText = MaxviewUtil.getMsgNls().getString("createMaxCacheUnavailableOperationWizardTooltip");
		String helpText = oldHelpText;
		// Warnings are added only on an SED controller: an SED-encrypted array gets the
		// SED-encrypted warning, and a plain-text array whose own adapter uses SED encryption gets
		// the plain-text warning.
		if (getSelectedLogicalDevice() != null) {
			CcodeAdapter ccodeAdapters[] = new CcodeAdapter[] { (CcodeAdapter) getSelectedLogicalDevice().getAdapter() };
			if (ccodeAdapters[0].isControllerSEDEncryption()) {
				if ((ccodeArray != null) && (ccodeArray.isSedBasedEncryptedArray())) {
					helpText = oldHelpText + "<br />"
							+ MaxviewUtil.getMsgNls().getString("maxCacheSEDEncryptedWarningMessage");
				} else {
					CcodeArray ccodeArrays[] = new CcodeArray[] { ccodeArray };
					if (ccodeArrays[0] != null) {
						CcodeAdapter ccodeArrayAdapters[] = new CcodeAdapter[] {
								(CcodeAdapter) ccodeArrays[0].getAdapter() };
						if (ccodeArrayAdapters[0].isControllerSEDEncryption()) {
							if (!ccodeArrays[0].isSedBasedEncryptedArray()) {
								helpText = oldHelpText + "<br />"
										+ MaxviewUtil.getMsgNls().getString("maxCacheSEDPlaintextWarningMessage");
							}
						}
					}
				}
			}
		}

		wizardBean.setHelpText(helpText);
		// Next is enabled exactly when at least one row stays selected.
		if (getSelectedLogicalDeviceCount() == 0) {
			wizardBean.setDisableNext(true);
		} else {
			wizardBean.setDisableNext(false);
		}

		BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");

		setChanged(true);
		setVisited(true);
	}

	/**
	 * Disables Next when the raid-level step has a level selected; when it has none, returns
	 * without changing Next. A null event is only traced.
	 */
	public void onRowToggleSelect(AjaxBehaviorEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		{
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

			SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean
					.getBackingBean("selectMaxCacheRaidLevelBean");
			// Reads state from the raid-level step's bean, which is looked up by name.
			RaidLevelList raidLevelList = selectMaxCacheRaidLevelBean.getSelectedLevel();
			if (raidLevelList == null) {
				LOGGER.info("raidLevelList is null");
				return;
			}

			wizardBean.setDisableNext(true);
		}
	}

	/**
	 *
	 * @param logicalDeviceList the logicalDeviceList to set
	 */
	public void setLogicalDeviceList(List<RaidMemberList> logicalDeviceList) {
		if (logicalDeviceList == null) {
			LOGGER.trace("logicalDeviceList is null");
		}
		// The list is stored by reference, so customNext later clears and refills the very list
		// passed in.
		this.logicalDeviceList = logicalDeviceList;
	}

	/**
	 *
	 * @param selectedLogicalDeviceList the selectedLogicalDeviceList to set
	 */
	public void setSelectedLogicalDeviceList(List<RaidMemberList> selectedLogicalDeviceList) {
		if (selectedLogicalDeviceList == null) {
			LOGGER.trace("selectedLogicalDeviceList is null");
		}
		// Stored by reference; the select handler removes rows from this same list object.
		this.selectedLogicalDeviceList = selectedLogicalDeviceList;
	}
}
