/*
 * Runs the spare-management wizard: init reads the node selected in the enterprise tree and builds
 * the page, help-text, backing-bean and navigation lists on the shared WizardBean. next, back and
 * handleListSelection then move between pages and set button states and help text, validate checks
 * each page, and finish sends the chosen assignment or unassignment through ServerCommunicator and
 * fills the status dialog. The wizardBean field and the two mode flags are set by init, so init
 * must run before any other wizard method. Every wizard method except the pooled-flag accessors
 * synchronizes on one static lock, so wizard calls from all instances run one at a time.
 */
package com.bratavik.maxview.pdisk.assignspare;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.SparedDisks;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;
import jakarta.faces.el.EvaluationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Assigns (spare) policy to the hard drive
 */
public class AssignSpareOperation implements IWizard {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private WizardBean wizardBean;
	/**
	 * True when init ran with an Array node selected. Together with the pooled flag it routes
	 * back, next and validate into their array-mode branches. init only sets it to true and never
	 * clears it.
	 */
	private AtomicBoolean assignSpareForArray = new AtomicBoolean();
	/**
	 * True when init ran with a Controller node selected, or when setAssignSpareForPooledArray
	 * sets it. In this pooled flow the wizard has four pages: spare type, arrays, physical devices
	 * and summary.
	 */
	private AtomicBoolean assignSpareForPooledArray = new AtomicBoolean();
	/**
	 * Static, so it is shared by every instance in the JVM rather than guarding one wizard.
	 */
	private static final Object LOCK = new Object();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#back()
	 */
	@Override
	public boolean back() {
		synchronized(LOCK) {
			// init always adds the spare-type bean first, so index 0 is safe to cast here.
			SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) wizardBean.getCurrentBackingBeans().get(0);
			CreationModeList selectedSpareType = null;
			// The spare-type page holds separate assign and unassign selections, and the bean's
			// current mode picks which of them applies.
			if (selectSpareTypeBean.isAssignSpare()) {
				selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
			} else {
				selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
			}
			if (selectedSpareType == null & selectSpareTypeBean.isShowUnassignSpare()) {
				// this is happening in case of unassignment of spare for array The wizard bean at 0 position shows only
				// the option to unassign spare for array hence the bindings with the bean would be dealt appropriately
				// however if we are doing back for o and 1 pages switching between assign and unaassign spare then this
				// condition is required
				selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
			}
			// With no spare type chosen, back leaves the page unchanged and reports that it did
			// not handle the step.
			if (selectedSpareType == null) {
				return false;
			}
			String spareType = selectedSpareType.getType();
			TreeNode selectedNode = wizardBean.getNode();
			Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			// Array and controller flows step back only for Dedicated and Auto Replace, and also
			// for Un-Assign in the plain array flow. For any other type the page is left as it is,
			// but the method still returns true.
			if (assignSpareForArray.get() || assignSpareForPooledArray.get()) {
				if (spareType.equalsIgnoreCase("Dedicated") || spareType.equalsIgnoreCase("Auto Replace")
						|| (assignSpareForArray.get() && spareType.equalsIgnoreCase("Un-Assign"))) {
					// The page checks run in rising order and each one lowers the index, so at
					// most one block matches in a call. For example, index 2 goes to 1, and the
					// later check for 3 no longer matches.
					if (wizardBean.getCurrentPageIndex() == 1) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
						// Page 0 is the first page, so Back is disabled once it is reached.
						wizardBean.setDisableBack(true);
						wizardBean.setDisableNext(false);
						wizardBean.setDisableFinish(true);
						wizardBean.setShowHelpImageURL(false);
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectSpareTypeHelp")); // $NON-NLS-1$
					}
					if (wizardBean.getCurrentPageIndex() == 2) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
						wizardBean.setDisableBack(false);
						wizardBean.setDisableNext(false);
						wizardBean.setDisableFinish(true);
						wizardBean.setShowHelpImageURL(false);
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp")); // $NON-NLS-1$
						// Fetches the wizard bean again by name and stores it in the field before
						// the help text below is written to it.
						wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); // NOPMD
						// In the pooled flow page 1 is the arrays page, so its array-selection
						// help is shown.
						if (assignSpareForPooledArray.get()) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp")); // $NON-NLS-1$
						} else {
							// Plain help is shown when unassigning, or when the chosen type
							// already equals the array's rebuild mode. Otherwise a mode-change
							// warning quoting the type is added: an array in Dedicated mode with
							// Auto Replace chosen gets the physical-device help, then the warning,
							// then 'Auto Replace'.
							if (spareType.equalsIgnoreCase("Un-Assign")
									|| (spareType.equals(((CcodeArray) ((MaxViewNode) selectedNode.getData())
											.getRaidObject()).getSpareRebuildMode()))) {
								if (spareType.equalsIgnoreCase("Un-Assign")) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
											"spareMngtSelectPDiskUnassignHelp")); // $NON-NLS-1$
								} else {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls()
											.getString("spareMngtSelectPDiskHelp")); // $NON-NLS-1$
								}
							} else {
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp")
										+ " " // $NON-NLS-1$
										+ MaxviewUtil.getMsgNls().getString("spareMngtModeChangeWarning")
										+ " '"
										+ spareType + "'"); // $NON-NLS-1$ // $NON-NLS-2$
							}
						}
					}
					// Only the pooled flow has four pages, so only it reaches this index.
					if (wizardBean.getCurrentPageIndex() == 3) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
						wizardBean.setDisableBack(false);
						wizardBean.setDisableNext(false);
						wizardBean.setDisableFinish(true);
						wizardBean.setShowHelpImageURL(false);
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp")); // $NON-NLS-1$
						wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); // NOPMD
						// In the pooled flow page 2 is the physical-device page, so its help text
						// applies.
						if (assignSpareForPooledArray.get()) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp")); // $NON-NLS-1$
						} else {
							if (spareType.equalsIgnoreCase("Un-Assign")
									|| (spareType.equals(((CcodeArray) ((MaxViewNode) selectedNode.getData())
											.getRaidObject()).getSpareRebuildMode()))) {
								if (spareType.equalsIgnoreCase("Un-Assign")) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
											"spareMngtSelectPDiskUnassignHelp")); // $NON-NLS-1$
								} else {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls()
											.getString("spareMngtSelectPDiskHelp")); // $NON-NLS-1$
								}
							} else {
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp")
										+ " " // $NON-NLS-1$
										+ MaxviewUtil.getMsgNls().getString("spareMngtModeChangeWarning")
										+ " '"
										+ spareType + "'"); // $NON-NLS-1$ // $NON-NLS-2$
							}
						}
					}
				}
				return true;
			}
			// Drive flow: it pages only when the adapter supports feature 203, which is the case
			// in which init added the arrays page between spare type and summary.
			if (object instanceof CcodeHardDrive) {
				CcodeHardDrive drive = (CcodeHardDrive) object;
				if (drive.getAdapter().supports(203)) {
					if (wizardBean.getCurrentPageIndex() == 1) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
						wizardBean.setDisableBack(true);
						wizardBean.setDisableNext(false);
						wizardBean.setDisableFinish(true);
						wizardBean.setShowHelpImageURL(false);
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectSpareTypeHelp")); // $NON-NLS-1$
					}
					if (wizardBean.getCurrentPageIndex() == 2) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
						wizardBean.setDisableBack(false);
						wizardBean.setDisableNext(false);
						wizardBean.setDisableFinish(true);
						wizardBean.setShowHelpImageURL(false);
						// Page 1 of the drive flow is the arrays page, and its help wording
						// depends on whether the spares are being assigned or unassigned.
						if (spareType.equalsIgnoreCase("Un-Assign")) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtUnassignSelectArrayHelp")); // $NON-NLS-1$
						} else {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp")); // $NON-NLS-1$
						}
					}
					return true;
				}
			}
			// Reached for drives without feature 203 and for any other node type, with no page
			// change.
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#cancel()
	 */
	@Override
	public boolean cancel() {
		// Clears the visited marks on every page bean and removes the wizard's session beans
		// through EL bindings, so the next run builds them again. It always returns false.
		synchronized(LOCK) {
			for (WizBackingBean element : wizardBean.getCurrentBackingBeans()) {
				element.setVisited(false);
			}
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext != null) {
				// Setting the bound value to null drops the bean from its scope, and any selection
				// held on it goes with it.
				facesContext.getApplication().createValueBinding("#{selectSpareTypeBean}") // $NON-NLS-1$
						.setValue(facesContext, null);
				facesContext.getApplication().createValueBinding("#{selectLDisksSPBean}") // $NON-NLS-1$
						.setValue(facesContext, null);
				facesContext.getApplication().createValueBinding("#{selectArraysSPBean}") // $NON-NLS-1$
						.setValue(facesContext, null);
				facesContext.getApplication().createValueBinding("#{assignSPSummaryBean}") // $NON-NLS-1$
						.setValue(facesContext, null);
			} else {
				LOGGER.error("faces context is null"); // $NON-NLS-1$
			}
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#finish()
	 */
	@Override
	public boolean finish() {
		// Sends the chosen operation to the server, then fills the status dialog with success,
		// partial failure or failure. It always returns false, and its finally block resets the
		// page beans whatever happens.
		synchronized(LOCK) {
			try {
				// The callback parameter tells the client side to open the status dialog after
				// this request.
				PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true); // $NON-NLS-1$
				SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) wizardBean.getCurrentBackingBeans().get(
						0);
				SelectLDisksSPBean selectLDisksSPBean = null;
				SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = null;
				Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
				HardDrive drive = null;
				// The physical-device bean sits at index 2 in the pooled flow (type, arrays,
				// devices, summary) and at index 1 in the array flow (type, devices, summary).
				// Flows without array spare management expect a logical-drive selection bean at
				// index 1; if the cast fails, the ClassCastException is caught and logged below.
				if (selectSpareTypeBean.isArraySpareManagement()) {
					if (assignSpareForPooledArray.get()) {
						selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) wizardBean
								.getCurrentBackingBeans().get(2);
					} else if (object instanceof CcodeArray) {
						selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) wizardBean
								.getCurrentBackingBeans().get(1);
					}
				} else {
					selectLDisksSPBean = (SelectLDisksSPBean) wizardBean.getCurrentBackingBeans().get(1);
				}

				// From here to the end of the try block this local bean hides the field. The
				// finally block, which lies outside that scope, uses the field again.
				WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");

				String spareOperation = MaxviewUtil.getMsgNls().getString("assignSpare"); // $NON-NLS-1$
				// Stays as this default when no branch below calls the server, for example when
				// the node is not a hard drive on the per-logical-drive path.
				StorRet returnValue = new StorRet(0);
				// The array-management branches and the Dedicated and Pooled branches set this flag.
				// The other per-logical-drive branches below overwrite returnValue on each call, so
				// there only the last call's result decides success or failure.
				boolean oneOrMoreFailed = false;
				ServerCommunicator communicator = ServerCommunicator.getInstance();
				CreationModeList selectedSpareType = null;
				// Assign wins only when the bean is in assign mode and has a selection. Otherwise
				// the unassign selection is used and the status label switches to the unassign
				// text.
				if (selectSpareTypeBean.isAssignSpare() && selectSpareTypeBean.getSelectedAssignSpareOperation() != null) {
					selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
				} else {
					selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
					spareOperation = MaxviewUtil.getMsgNls().getString("unAssignSpare"); // $NON-NLS-1$
				}

				if (selectedSpareType != null) {
					String spareType = selectedSpareType.getType();
					if (selectSpareTypeBean.isArraySpareManagement()) {
						Vector<Integer> arrayIDs = new Vector<Integer>();
						Vector<CcodeHardDrive> selectedDrivesForAssigningSpare = new Vector<CcodeHardDrive>();
						// With a drive node the one drive is made a spare for every array picked
						// on the arrays page, in a single server call. Arrays picked twice would
						// be sent twice, because Vector keeps duplicates.
						if (object instanceof HardDrive) {
							drive = (HardDrive) object;
							arrayIDs.clear();
							SelectArraysSPBean selectArraysSPBean = (SelectArraysSPBean) BackingBean
									.getBackingBean("selectArraysSPBean");
							ArrayList<CcodeArray> selectedArrays = selectArraysSPBean.getSelectedArrays();
							for (CcodeArray array : selectedArrays) {
								if (arrayIDs.add(array.getID())) {
									LOGGER.trace("Added the element");
								}
							}

							returnValue = communicator.assignSpareForArray(drive, arrayIDs,
									spareTypeUIToJCRMConversion(selectedSpareType.getIndex()));
							if (!returnValue.isSuccessful()) {
								oneOrMoreFailed = true;
							}
						}

						else {
							// With an array or controller node, the target is read from the tree's
							// current selection, and the drives come from the physical-device
							// page. When that bean is null, an empty list is sent.
							RaidObject raidObject = (RaidObject) ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
									.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject(); // $NON-NLS-1$
							if (selectPhysicalDeviceSpareBean != null) {
								for (CcodeHardDrive element : selectPhysicalDeviceSpareBean.getSelectedDrives()) {
									if (selectedDrivesForAssigningSpare.add(element)) {
									   LOGGER.trace("Added the element");
									}
								}
							}
							returnValue = communicator.assignMultipleSparesForArray(raidObject,
									selectedDrivesForAssigningSpare,
									spareTypeUIToJCRMConversion(selectedSpareType.getIndex()));
							if (!returnValue.isSuccessful()) {
								oneOrMoreFailed = true;
							}

						}

					} else {

						// Per-logical-drive operations run only for a HardDrive node. Each branch
						// calls the server once for each selected logical device.
						if (object instanceof HardDrive) {
							drive = (HardDrive) object;
							if (spareType.equalsIgnoreCase("Dedicated")) {
								// Assign the spare to currently selected disk
								SparedDisks[] selectedDisk = selectLDisksSPBean.getSelectedDisk();
								// Any failed call marks the operation as partly failed; an empty
								// selection makes no call at all.
								for (SparedDisks element : selectedDisk) {
									returnValue = communicator.assignDedicatedSpare(drive, element, spareType);
									if (returnValue == null || !returnValue.isSuccessful()) {
										oneOrMoreFailed = true;
									}
								}

							} else if (spareType.equalsIgnoreCase("Pooled")) {
								SparedDisks[] selectedDisk = selectLDisksSPBean.getSelectedDisk();
								for (SparedDisks element : selectedDisk) {
									returnValue = communicator.assignDedicatedSpare(drive, element, spareType);
									if (returnValue == null || !returnValue.isSuccessful()) {
										oneOrMoreFailed = true;
									}
								}

							} else if (spareType.equalsIgnoreCase("Modify")) {
								// Modify compares the selection with the logical devices the spare
								// protects now. Selected devices that are already protected are
								// left alone, new ones are assigned, and the ones left over are
								// unassigned. Example: protected {LD1, LD2} and selected {LD2,
								// LD3} leave LD2 as it is, assign LD3 and unassign LD1.
								boolean isRemoved;
								// Associate the spare with the selected disks
								SparedDisks[] selectedDisk = selectLDisksSPBean.getSelectedDisk();
								// Working list: matched entries are removed from it, so after the
								// loop it holds only the devices the user deselected.
								List<SparedDisks> protectedLogicalDevices = selectLDisksSPBean
										.getProtectedLogicalDevices();
								for (SparedDisks element : selectedDisk) {
									isRemoved = false;
									for (SparedDisks protectedDevice : selectLDisksSPBean.getProtectedLogicalDevices()) {
										if (element.getName().equals(protectedDevice.getName())) {
											isRemoved = true;
											// i.e to remove the logical devices from protectedLogicalDevices
											if (protectedLogicalDevices.remove(protectedDevice)) {
												LOGGER.trace("Removed the element");
											}
											// Leaving the inner loop right after the removal stops
											// it from advancing over a list that has just changed,
											// which matters if the getter returns the same list
											// being edited.
											break;
										}
									}
									if (!isRemoved) {
										returnValue = communicator.assignDedicatedSpare(drive, element, spareType);
									}
								}

								for (SparedDisks protectedDevice : protectedLogicalDevices) {
									LogicalDrive logicalDevice = (LogicalDrive) protectedDevice.getRaidObject();
									returnValue = communicator.unAssignSpare(drive, logicalDevice);
								}

							} else if (spareType.equalsIgnoreCase("Un-Assign")) {
								spareOperation = MaxviewUtil.getMsgNls().getString("unAssignSpare"); // $NON-NLS-1$
								// A global spare is released with one call. A spare tied to
								// logical devices is released from each selected LogicalDrive
								// separately.
								if (drive.isGlobalSpare()) {
									returnValue = communicator.unAssignSpare(drive);
								} else {
									LogicalDrive logical = null;
									// For each protected LD that is selected
									SparedDisks[] selectedDisk = selectLDisksSPBean.getSelectedDisk();
									for (SparedDisks element : selectedDisk) {
										RaidObject selectedLogicalDevice = element.getRaidObject();
										if ((selectedLogicalDevice != null)
												&& (selectedLogicalDevice instanceof LogicalDrive)) {
											logical = (LogicalDrive) selectedLogicalDevice;
											returnValue = communicator.unAssignSpare(drive, logical);
										}
									}
								}
							}
						}
					}
				} else {
					LOGGER.error("selectedSpare is null"); // $NON-NLS-1$
				}

				// The sentence-case form of the operation label is used inside the status
				// messages.
				String spareOperationStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(spareOperation);

				// Show the operation success/failure
				StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
				// Partial-failure path. The message is prefixed with "One or more", and a
				// self-encrypting-drive reason is added when any drive selected on the
				// physical-device page is self-encrypting.
				if (oneOrMoreFailed) {
					// Code covering SED drive cases
					try {
						// The drive-type check runs only for an array node, because only that flow
						// has a physical-device selection to inspect.
						if (object instanceof CcodeArray) {
							long sedCount = 0;
							if (selectPhysicalDeviceSpareBean == null) {
								LOGGER.trace("selectPhysicalDeviceSpareBean is null");
							} else {
								for (CcodeHardDrive eachSelectedHardDrive : selectPhysicalDeviceSpareBean
										.getSelectedDrives()) {
									if (eachSelectedHardDrive.isSelfEncryptingDrive()) {
										sedCount = Math.addExact(sedCount, 1);
									}
								}
							}

							if (sedCount > 0) {
								// SED case
								statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
										spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
										"One or more " + spareOperationStatusDlgTxt + " " //$NON-NLS-1$ //$NON-NLS-2$
												+ JCRMUtil.nls("operationFailed")); //$NON-NLS-1$
								statusDialogBean
										.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString(
												"operationFailedSEDReason"));//$NON-NLS-1$
							} else {
								statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
										spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
										"One or more " + spareOperationStatusDlgTxt + " " //$NON-NLS-1$ //$NON-NLS-2$
												+ JCRMUtil.nls("operationFailed")); //$NON-NLS-1$
							}
						} else {
							statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
									spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
									"One or more " + spareOperationStatusDlgTxt + " " //$NON-NLS-1$ //$NON-NLS-2$
											+ JCRMUtil.nls("operationFailed")); //$NON-NLS-1$
						}
					} catch (MissingResourceException me) {
						statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
								spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
								"One or more " + spareOperationStatusDlgTxt + " " //$NON-NLS-1$ //$NON-NLS-2$
										+ JCRMUtil.nls("operationFailed")); //$NON-NLS-1$
					} catch (ClassCastException me) {
						statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
								spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
								"One or more " + spareOperationStatusDlgTxt + " " //$NON-NLS-1$ //$NON-NLS-2$
										+ JCRMUtil.nls("operationFailed")); //$NON-NLS-1$
					}
				} else if (returnValue != null && returnValue.isSuccessful()) {
					statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", spareOperation, //$NON-NLS-1$
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
							spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationSuccessful")); //$NON-NLS-1$ //$NON-NLS-2$
					statusDialogBean.setConfigChange(true);
				} else {
					// Code covering SED drive cases
					try {
						if (object instanceof CcodeArray) {
							long sedCount = 0;
							for (CcodeHardDrive eachSelectedHardDrive : selectPhysicalDeviceSpareBean
									.getSelectedDrives()) {
								if (eachSelectedHardDrive.isSelfEncryptingDrive()) {
									sedCount = Math.addExact(sedCount, 1);
								}
							}
							if (sedCount > 0) {
								// SED case
								statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
										spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
										spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationFailed")); //$NON-NLS-1$ //$NON-NLS-2$
								statusDialogBean
										.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString(
												"operationFailedSEDReason"));//$NON-NLS-1$
							} else {
								statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
										spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
										spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationFailed")); //$NON-NLS-1$ //$NON-NLS-2$

							}
						} else {
							statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
									spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
									spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationFailed")); //$NON-NLS-1$ //$NON-NLS-2$

						}
					} catch (MissingResourceException me) {
						statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
								spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
								spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationFailed")); //$NON-NLS-1$ //$NON-NLS-2$
					} catch (ClassCastException me) {
						statusDialogBean.setStatusDialog("../resource/images/pd_spare_mgment_24.png", //$NON-NLS-1$
								spareOperation, wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
								spareOperationStatusDlgTxt + " " + JCRMUtil.nls("operationFailed")); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				return false;
			} catch (IndexOutOfBoundsException | MissingResourceException | ClassCastException e) {
				LOGGER.error(e);
				return false;
			} finally {
				// Runs on every exit. It clears the visited marks and three session beans, and
				// leaves selectArraysSPBean in place, which cancel does clear.
				for (WizBackingBean element : wizardBean.getCurrentBackingBeans()) {
					element.setVisited(false);
				}
				FacesContext currentInstance = FacesContext.getCurrentInstance();
				if (currentInstance != null) {
					try {
						currentInstance.getApplication().createValueBinding("#{selectSpareTypeBean}") // $NON-NLS-1$
								.setValue(currentInstance, null);
						currentInstance.getApplication().createValueBinding("#{selectLDisksSPBean}") // $NON-NLS-1$
								.setValue(currentInstance, null);
						currentInstance.getApplication().createValueBinding("#{assignSPSummaryBean}") // $NON-NLS-1$
								.setValue(currentInstance, null);
					} catch (EvaluationException evaluationException) {
						LOGGER.error("EvaluationException occured while binding the value to facesContext",
								evaluationException);
					}
				} else {
					LOGGER.error("current instance object is null."); // $NON-NLS-1$
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#handleListSelection()
	 */
	@Override
	public boolean handleListSelection() {
		// Jumps straight to the page picked in the navigation list, using the entry id as the page
		// index, and sets the buttons for first, last or middle page.
		synchronized(LOCK) {
			try {
				int selectedListId = wizardBean.getSelectedListIndex().getId();
				// The first page disables Back, clears the help text and removes the warning icon.
				if (selectedListId == 0) {
					wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
					wizardBean.setCurrentPageIndex(selectedListId);
					wizardBean.setDisableBack(true);
					wizardBean.setDisableFinish(true);
					wizardBean.setDisableNext(false);
					wizardBean.setWarningIcon(false);
					wizardBean.setHelpText(""); //$NON-NLS-1$
				} else if (selectedListId == (wizardBean.getTotalPages() - 1)) {
					SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) wizardBean.getCurrentBackingBeans()
							.get(0);
					CreationModeList selectedSpareType = null;
					if (selectSpareTypeBean.isAssignSpare()) {
						selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
					} else {
						selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
					}
					if (selectedSpareType != null) {
						String spareType = selectedSpareType.getType();
						if (spareType != null && spareType.equalsIgnoreCase("Un-Assign")) {
							wizardBean.setShowHelpImageURL(true);
							wizardBean.setHelpImageURL("../resource/images/warning-icon.png"); //$NON-NLS-1$
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("logicalDeviceAffected")); // $NON-NLS-1$
						} else {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("logicalDeviceAffected")); // $NON-NLS-1$
						}
						wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
						wizardBean.setCurrentPageIndex(selectedListId);
						wizardBean.setDisableBack(false);
						wizardBean.setDisableFinish(false);
						wizardBean.setDisableNext(true);
					} else {
						LOGGER.error("selectedSpareType is null"); // $NON-NLS-1$
					}
				} else {
					// Any middle page allows Back and Next but not Finish.
					wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
					wizardBean.setCurrentPageIndex(selectedListId);
					wizardBean.setDisableBack(false);
					wizardBean.setDisableFinish(true);
					wizardBean.setDisableNext(false);
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectLogicalDevices")); // $NON-NLS-1$
				}
				return true;
			} catch (MissingResourceException | IndexOutOfBoundsException | ClassCastException e) {
				LOGGER.error(e);
				return false;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#init()
	 */
	@Override
	public void init() {
		// Builds the wizard from the tree's current selection. The page files, the help texts, the
		// backing beans and the navigation entries are appended in step, because other methods
		// index page beans by their position in the list.
		synchronized(LOCK) {
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
			Object object = ((MaxViewNode) selectedNode.getData()).getRaidObject();
			// The node type picks the flow: Controller selects pooled array spares, Array selects
			// array spares, and any other node goes through the drive branch below.
			if ("Controller".equalsIgnoreCase(selectedNode.getType())) {
				assignSpareForPooledArray.set(true);
			} else if ("Array".equalsIgnoreCase(selectedNode.getType())) {
				assignSpareForArray.set(true);
			}
			String assignSpare = MaxviewUtil.getMsgNls().getString("spareManagement"); // $NON-NLS-1$
			wizardBean.setHeaderText(assignSpare);
			wizardBean.setHeaderImg("../resource/images/pd_spare_mgment_24.png"); //$NON-NLS-1$
			ArrayList<String> currentOptPages = new ArrayList<>();
			if (currentOptPages.add("pdisk/assignspare/SelectSpareType.xhtml")) {
				LOGGER.trace("Added the element");
			}
			ArrayList<String> currentPageHelpText = new ArrayList<>();
			if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("spareMngtSelectSpareTypeHelp"))) { // $NON-NLS-1$
				LOGGER.trace("Added the element");
			}
			ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<>();
			SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
					.getBackingBean("selectSpareTypeBean");
			SelectArraysSPBean selectArraysSPBean = (SelectArraysSPBean) BackingBean
					.getBackingBean("selectArraysSPBean");
			SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean
					.getBackingBean("selectPhysicalDeviceSpareBean");
			AssignSPSummaryBean assignSPSummaryBean = (AssignSPSummaryBean) BackingBean
					.getBackingBean("assignSPSummaryBean");
			// The spare-type bean is always first, which back, next and finish depend on when they
			// read index 0.
			if (currentBackingBeans.add(selectSpareTypeBean)) {
				LOGGER.trace("Added the element");
			}
			ArrayList<WizNavigation> navList = new ArrayList<>();
			if (navList.add(new WizNavigation(false, "Spare Type", 0))) { // $NON-NLS-1$
				LOGGER.trace("Added the element");
			}
			// Drive flow: pages are spare type, arrays (only when the adapter supports feature
			// 203) and summary. Without that feature the pages are spare type and summary, while
			// the navigation entries keep ids 0 and 2.
			if (!assignSpareForPooledArray.get() && !assignSpareForArray.get()) {
				wizardBean.setArraySpareManagementWizard(false);
				// Any node that is neither a controller nor an array is treated as a
				// CcodeHardDrive here.
				CcodeHardDrive drive = (CcodeHardDrive) object;
				if (drive.getAdapter().supports(203)) {
					wizardBean.setArraySpareManagementWizard(true);
					wizardBean.setSmartArrayController(true);
					if (currentOptPages.add("pdisk/assignspare/SelectArraysSpare.xhtml")) {
						LOGGER.trace("Added the element");
					}

					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp"))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}

					if (currentBackingBeans.add(selectArraysSPBean)) {
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Arrays", 1))) { //$NON-NLS-1$
						LOGGER.trace("Added the element");
					}
				}
				if (navList.add(new WizNavigation(false, "Summary", 2))) { // $NON-NLS-1$
					LOGGER.trace("Added the element");
				}
				// The drive flow counts three pages even when the arrays page is left out.
				wizardBean.setTotalPages(3);
			} else {
				// Array and controller flows always use array spare management on the controller.
				wizardBean.setArraySpareManagementWizard(true);
				wizardBean.setSmartArrayController(true);
				// Pooled flow: the arrays page comes before the physical-device page, giving spare
				// type, arrays, physical devices and summary.
				if (assignSpareForPooledArray.get()) {
					if (navList.add(new WizNavigation(false, "Arrays", 1))) {
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Physical Devices", 2))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Summary", 3))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}
					wizardBean.setTotalPages(4);
					if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp"))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}

					if (currentOptPages.add("pdisk/assignspare/SelectArraysSpare.xhtml")) {
						LOGGER.trace("Added the element");
					}

					if (currentBackingBeans.add(selectArraysSPBean)) {
						LOGGER.trace("Added the element");
					}

				} else {
					// Array flow: the node already names the array, so the pages are spare type,
					// physical devices and summary.
					if (navList.add(new WizNavigation(false, "Physical Devices", 1))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}
					if (navList.add(new WizNavigation(false, "Summary", 2))) { // $NON-NLS-1$
						LOGGER.trace("Added the element");
					}
					wizardBean.setTotalPages(3);

				}

				// Both array flows end with the physical-device page before the summary.
				if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp"))) {
					LOGGER.trace("Added the element");
				}

				if (currentBackingBeans.add(selectPhysicalDeviceSpareBean)) {
					LOGGER.trace("Added the element");
				}
				if (currentOptPages.add("pdisk/assignspare/SelectPhysicalDeviceSpare.xhtml")) {
					LOGGER.trace("Added the element");
				}

			}
			if (currentOptPages.add("pdisk/assignspare/AssignSPSummary.xhtml")) {
				LOGGER.trace("Added the element");
			}
			if (currentBackingBeans.add(assignSPSummaryBean)) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentOptPages(currentOptPages);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			// Shows the first page, with only Next enabled.
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
			// Prepares the spare-type bean through customNext, the same call next uses to refresh
			// the following page's bean when a page changes.
			wizardBean.getCurrentBackingBeans().get(0).customNext();
		}
	}

	public boolean isAssignSpareForPooledArray() {
		return assignSpareForPooledArray.get();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#next()
	 */
	@Override
	public boolean next() {
		// In array and controller flows it only refreshes the next page's bean and sets help text,
		// then returns false without changing the index. In the drive flow with feature 203 it
		// moves the index itself and returns true.
		synchronized(LOCK) {
			SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) wizardBean.getCurrentBackingBeans().get(0);
			SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean
					.getBackingBean("selectPhysicalDeviceSpareBean");
			CreationModeList selectedSpareType = null;
			if (selectSpareTypeBean.isAssignSpare()) {
				selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
			} else {
				selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
			}
			// Same fallback as in back: when the unassign page is the one shown, its selection is
			// used even if assign mode is set.
			if (selectedSpareType == null && selectSpareTypeBean.isShowUnassignSpare()) {
				// this is happening in case of unassignment of spare for array The wizard bean at 0 position shows only
				// the option to unassign spare for array hence the bindings with the bean would be dealt appropriately
				// however if we are doing back for o and 1 pages switching between assign and unaassign spare then this
				// condition is required
				selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
			}
			if (selectedSpareType == null) {
				return false;
			}
			String spareType = selectedSpareType.getType();
			// Captured once, so the page 0 step of the drive flow, which raises the index, does
			// not also trigger the page 1 step in the same call.
			int currentPageIndex = wizardBean.getCurrentPageIndex();
			TreeNode selectedNode = wizardBean.getNode();
			Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			// Cleared on every step, so a warning only stays if this step sets it again.
			wizardBean.setWarningIcon(false);
			if (assignSpareForArray.get() || assignSpareForPooledArray.get()) {
				if (currentPageIndex == 0) {
					// The following page's bean is rebuilt only when this page's choice changed,
					// so the selections on later pages survive moving back and forth.
					if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
						wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
					}
					// Switching to Auto Replace while the device bean reports Auto Replace spares
					// shows a warning. Next is disabled when the array is already in that mode.
					if (spareType.equalsIgnoreCase("Auto Replace") && selectPhysicalDeviceSpareBean.isAutoReplaceSpare()) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("changeToAutoReplace")); // $NON-NLS-1$
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						wizardBean.setWarningIcon(true);
						if (object instanceof CcodeArray) {
							CcodeArray array = (CcodeArray) object;
							if (array.getSpareRebuildMode().equalsIgnoreCase(spareType)) {
								wizardBean.setDisableNext(true);
							}
						}
					} else {
						if (assignSpareForPooledArray.get()) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp"));
						} else if (object instanceof CcodeArray) {

							CcodeArray array = (CcodeArray) object;
							StringBuilder spareMngtHelpText = new StringBuilder();
							// In spare activation mode, the warning is added when any assigned
							// spare drive has state 255 and configuration type Spare. The loop
							// stops at the first such drive, so the warning is added once.
							if (((CcodeAdapter) array.getAdapter()).isSpareActivationMode()) {
								// This test compares the type with the localized unassign text,
								// while the branch below compares it with the literal Un-Assign.
								if (!spareType.equals(MaxviewUtil.getMsgNls().getString("unassign"))
										&& array.getAssignedSpareCount() > 0) {

									for (Iterator<HardDrive> assginedSpareIterator = array.getAssignedSpares(); assginedSpareIterator
											.hasNext();) {
										HardDrive hardDrive = assginedSpareIterator.next();
										if (hardDrive instanceof CcodeHardDrive) {
											CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrive;
											if (ccodeHardDrive.getState() == 255
													&& ccodeHardDrive.getDriveConfigurationType()
															.equalsIgnoreCase("Spare")) {
												spareMngtHelpText
														.append(MaxviewUtil.getMsgNls().getString(
																"assignArrayPredictiveSpareDriveWarningTooltip")
																+ " ");
												wizardBean.setWarningIcon(true);
												wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
												break;
											}
										}
									}
								}
							}
							// A mode-change warning is shown when spares already exist and the
							// chosen type differs from the array's rebuild mode. Example: an array
							// in Dedicated mode with two spares and Auto Replace chosen gets the
							// device help, then the warning and 'Auto Replace'.
							if (!spareType.equals(MaxviewUtil.getMsgNls().getString("unassign"))
									&& array.getAssignedSpareCount() > 0
									&& !(spareType.equals(((CcodeArray) ((MaxViewNode) selectedNode.getData())
											.getRaidObject()).getSpareRebuildMode()))) {
								spareMngtHelpText
										.append(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp") + " "); // $NON-NLS-1$
								spareMngtHelpText.append(MaxviewUtil.getMsgNls().getString("spareMngtModeChangeWarning")
										+ " '" + spareType + "'"); // $NON-NLS-1$
							} else if (spareType.equalsIgnoreCase("Un-Assign")) {
								spareMngtHelpText
										.append(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskUnassignHelp")); // $NON-NLS-1$
							} else {
								CreationModeList selectedAssignSpareOperation = selectSpareTypeBean
										.getSelectedAssignSpareOperation();

								if (selectSpareTypeBean.isAssignSpare() && selectedAssignSpareOperation != null) {
									if (spareType.equalsIgnoreCase("Dedicated")
											|| spareType.equalsIgnoreCase("Auto Replace")) {
										// Assigning in activation mode to an array with
										// predictive-failure drives shows the multiple-spare
										// warning instead of the plain device help.
										if (((CcodeAdapter) array.getAdapter()).isSpareActivationMode()
												&& array.getPredictiveFailureDriveCount() > 0) {
											spareMngtHelpText
													.append(MaxviewUtil.getMsgNls().getString(
															"assignMultipleSpareWarningMessage"));
											wizardBean.setWarningIcon(true);
											wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
										} else {
											spareMngtHelpText.append(
													MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp"));
										}
									}
								} else {
									spareMngtHelpText.append(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp"));
								}
							}
							wizardBean.setHelpText(spareMngtHelpText.toString());
						}
					}
				} else if (currentPageIndex == 1) {
					if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
						wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
					}
					if (assignSpareForPooledArray.get()) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectPDiskHelp"));
					} else if (spareType.equalsIgnoreCase("Un-Assign")) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtArrayUnassignSummaryHelp"));
					} else {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryHelp")
								+ " '" + spareType + "' "
								+ MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryEndHelp")); // $NON-NLS-1$
					}

				} else if (currentPageIndex == 2) {
					if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
						wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
					}
					// For pooled spare management the summary text always names the Dedicated
					// type, whatever was selected.
					if (selectSpareTypeBean.isPooledArraySpareManagement()) {
						spareType = "Dedicated";
						wizardBean
								.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtAssignArraysSummaryHelp") + " '"
										+ spareType + "' "
										+ MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryEndHelp")); // $NON-NLS-1$
					} else if (spareType.equalsIgnoreCase("Un-Assign")) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtArrayUnassignSummaryHelp"));
					} else {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryHelp")
								+ " '" + spareType + "' "
								+ MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryEndHelp")); // $NON-NLS-1$
					}

				}
				return false;
			}
			// Drive flow: used only when the adapter supports feature 203. Other drives fall
			// through to false with no change.
			if (object instanceof CcodeHardDrive) {
				CcodeHardDrive drive = (CcodeHardDrive) object;
				if (drive.getAdapter().supports(203)) {
					if (currentPageIndex == 0) {
						if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
							wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
						}
						if (spareType.equalsIgnoreCase("Un-Assign")) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtUnassignSelectArrayHelp")); // $NON-NLS-1$
						} else {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("spareMngtSelectArrayHelp")); // $NON-NLS-1$
						}
						// Moves from spare type to the arrays page.
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					}
					if (currentPageIndex == 1) {
						if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {

							// From the arrays page the refresh targets the summary bean, which is
							// at the last index.
							wizardBean.getCurrentBackingBeans().get((wizardBean.getTotalPages() - 1)).customNext();
						}
						wizardBean.setShowHelpImageURL(true);
						wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						if (spareType.equalsIgnoreCase("Un-Assign")) {

							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
									"spareMngtUnassignArrayPDSummaryHelp"));
						} else {

							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
									"spareMngtAssignArrayPDSummaryHelp"));
						}
						// Jumps to the summary and allows only Back and Finish there.
						wizardBean.setCurrentPageIndex((wizardBean.getTotalPages() - 1));
						wizardBean.setDisableNext(true);
						wizardBean.setDisableBack(false);
						wizardBean.setDisableFinish(false);
					}
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Not synchronized on the lock; the atomic flag makes the new value visible to threads that
	 * later enter the wizard methods.
	 */
	public void setAssignSpareForPooledArray(boolean assignSpareForPooledArray) {
		if (assignSpareForPooledArray) {
			LOGGER.trace("assignMultipleSparesForArray is True");
		}
		this.assignSpareForPooledArray.set(assignSpareForPooledArray);
	}

	/**
	 * Maps the position of the UI spare type to the code sent to the server: 0 and 2 give 2, 1
	 * gives 4, and 3 and any other value give 0.
	 */
	private int spareTypeUIToJCRMConversion(int uiSpareType) {

		switch (uiSpareType) {
		case 0:
			return 2;
		case 1:
			return 4;
		case 2:
			return 2;
		case 3:
			return 0;
		}
		return 0;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bratavik.maxview.wizard.IWizard#validate(int)
	 */
	@Override
	public boolean validate(int pageIndex) {
		// Checks the page being left and puts an error text and icon on the wizard bean when the
		// check fails. It returns true when there is nothing to check. The beans are looked up by
		// name, not taken from the wizard's list.
		synchronized(LOCK) {
			SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean
					.getBackingBean("selectSpareTypeBean");
			SelectArraysSPBean selectArraysSPBean = (SelectArraysSPBean) BackingBean
					.getBackingBean("selectArraysSPBean");
			Object object = ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			if (!assignSpareForPooledArray.get() && !assignSpareForArray.get()) {

				CcodeHardDrive drive = null;
				if (object instanceof CcodeHardDrive) {
					drive = (CcodeHardDrive) object;
				}
				// Drive flow with feature 203: leaving page 0 fills the arrays bean first, and
				// fails when no array qualifies.
				if ((pageIndex == 0) && (drive != null) && (drive.getAdapter().supports(203))) {
					selectArraysSPBean.customNext();
					if (selectArraysSPBean.getArraysTree().getChildCount() == 0) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noMatchingArrayError"));
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/delete.png");
						return false;
					}
				}
				// Leaving the arrays page requires at least one array; null and empty lists are
				// treated alike.
				if ((pageIndex == 1) && (drive != null) && (drive.getAdapter().supports(203))) {
					ArrayList<CcodeArray> selectedArrays = selectArraysSPBean.getSelectedArrays();
					if (selectedArrays == null || selectedArrays.size() == 0) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectAtleastOneArrayError"));
						wizardBean.setWarningIcon(true);
						wizardBean.setHelpImageURL("../resource/images/delete.png");
						return false;
					}
				}
			} else {
				SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean
						.getBackingBean("selectPhysicalDeviceSpareBean");
				if (pageIndex == 0) {
					if (assignSpareForPooledArray.get()) {
						// Pooled flow: with a controller that supports feature 203, the arrays
						// bean is filled and must offer at least one array.
						if (object instanceof CcodeAdapter) {
							if (((CcodeAdapter) object).supports(203)) {
								selectArraysSPBean.customNext();
								if (selectArraysSPBean.getArraysTree().getChildCount() == 0) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noMatchingArrayError"));
									wizardBean.setWarningIcon(true);
									wizardBean.setHelpImageURL("../resource/images/delete.png");
									return false;
								}
							}
						}
					}

					else if (selectSpareTypeBean.isAssignSpare()
							&& selectSpareTypeBean.getSelectedAssignSpareOperation() != null) {
						String spareType = selectSpareTypeBean.getSelectedAssignSpareOperation().getType();
						// For Dedicated or Auto Replace on an array, the current spares are
						// counted, skipping state-255 Spare drives in activation mode. If the
						// candidate drives are exactly as many as that count and the array is
						// already in the chosen mode, the selection is rejected. Example: two
						// candidates, two counted spares, Dedicated mode and Dedicated chosen
						// gives noValidDrive.
						if (spareType.equalsIgnoreCase("Dedicated") || spareType.equalsIgnoreCase("Auto Replace")) {
							CcodeArray array = null;
							if (object instanceof CcodeArray) {
								array = (CcodeArray) object;
							}
							int assignedSpareCount = 0;
							if (array != null && ((CcodeAdapter) array.getAdapter()).isSpareActivationMode()) {
								for (Iterator<HardDrive> assginedSpareIterator = array.getAssignedSpares(); assginedSpareIterator
										.hasNext();) {

									HardDrive hardDrive = assginedSpareIterator.next();
									if (hardDrive instanceof CcodeHardDrive) {
										CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrive;
										if (ccodeHardDrive.getState() == 255
												&& ccodeHardDrive.getDriveConfigurationType()
														.equalsIgnoreCase("Spare")) {
											// predictive spare drives are not counted
										} else {
											assignedSpareCount = Math.incrementExact(assignedSpareCount);
										}
									}
								}
							} else if (array != null) {
								assignedSpareCount = array.getAssignedSpareCount();
							}
							if (!selectPhysicalDeviceSpareBean.getPhysicalDeviceList().isEmpty()
									&& selectPhysicalDeviceSpareBean.getPhysicalDeviceList().size() == assignedSpareCount) {
								if ((array.getSpareRebuildMode().equals(selectSpareTypeBean
										.getSelectedAssignSpareOperation().getType()))) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noValidDrive"));
									wizardBean.setWarningIcon(true);
									wizardBean.setHelpImageURL("../resource/images/delete.png");
									return false;
								}
							}
						}
					}

				}

				else if (pageIndex == 1) {
					// For the pooled flow or a drive node, page 1 is the arrays page. It needs at
					// least one array, and in the pooled flow it also needs candidate drives for
					// the next page.
					if (assignSpareForPooledArray.get() || object instanceof CcodeHardDrive) {
						ArrayList<CcodeArray> selectedArrays = selectArraysSPBean.getSelectedArrays();
						if (selectedArrays == null || selectedArrays.size() == 0) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectAtleastOneArrayError"));
							wizardBean.setWarningIcon(true);
							wizardBean.setHelpImageURL("../resource/images/delete.png");
							return false;

						}

						if (assignSpareForPooledArray.get()) {
							// Fills the physical-device bean for the selected arrays before
							// checking that it has candidates.
							selectPhysicalDeviceSpareBean.customNext();
							if (selectPhysicalDeviceSpareBean.getPhysicalDeviceList().isEmpty()) {
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noValidDrive"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/delete.png");
								return false;
							}
						}
						return true;
					}

					if (selectSpareTypeBean.isAssignSpare()
							&& selectSpareTypeBean.getSelectedAssignSpareOperation() != null) {
						String spareType = selectSpareTypeBean.getSelectedAssignSpareOperation().getType();
						if (spareType.equalsIgnoreCase("Dedicated") || spareType.equalsIgnoreCase("Auto Replace")) {
							CcodeArray array = null;
							if (object instanceof CcodeArray) {
								array = (CcodeArray) object;
								if (array.getAssignedSpareCount() > 0) {
									// When keeping the array's current mode, the selection must be
									// larger than the assigned spares minus the predictive spares.
									// Example: 3 assigned and 1 predictive require at least 3
									// selected drives, because 3 > 2.
									if (spareType.equalsIgnoreCase(array.getSpareRebuildMode())) {
										if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() > (array
												.getAssignedSpareCount() - array.getPredictiveSpareDriveCount())) {
											return true;
										} else {
											wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
											wizardBean.setWarningIcon(true);
											wizardBean.setHelpImageURL("../resource/images/delete.png");
											return false;
										}
									}

									else {
										// Changing the mode, or an array without spares, needs
										// only one selected drive.
										if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
											wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
											wizardBean.setWarningIcon(true);
											wizardBean.setHelpImageURL("../resource/images/delete.png");
											return false;
										}
										return true;
									}
								}

								else {
									if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
										wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
										wizardBean.setWarningIcon(true);
										wizardBean.setHelpImageURL("../resource/images/delete.png");
										return false;
									}

								}
							}
							return true;
						}
					}

					// Unassigning from an array needs at least one selected drive. From a drive it
					// needs at least one selected array.
					if (selectSpareTypeBean.isShowUnassignSpare()
							&& selectSpareTypeBean.getSelectedUnassignSpareOperation() != null) {
						if ("Un-Assign".equalsIgnoreCase(selectSpareTypeBean.getSelectedUnassignSpareOperation()
								.getType())) {
							if (object instanceof CcodeArray) {
								if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
									wizardBean.setWarningIcon(true);
									wizardBean.setHelpImageURL("../resource/images/delete.png");
									return false;
								}

							} else if (object instanceof CcodeHardDrive) {
								ArrayList<CcodeArray> selectedArrays = selectArraysSPBean.getSelectedArrays();
								if (selectedArrays == null || selectedArrays.size() == 0) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
											"selectAtleastOneArrayError"));
									wizardBean.setWarningIcon(true);
									wizardBean.setHelpImageURL("../resource/images/delete.png");
									return false;
								}
							}
							return true;
						}
					}
				}

				else if (pageIndex == 2) {
					// On the pooled physical-device page at least one drive must be selected.
					if (assignSpareForPooledArray.get()) {
						if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noSuffDrvSel"));
							wizardBean.setWarningIcon(true);
							wizardBean.setHelpImageURL("../resource/images/delete.png");
							return false;
						}
						return true;
					}
				}
			}
			// Pages and flows with no check pass.
			return true;
		}
	}
}
