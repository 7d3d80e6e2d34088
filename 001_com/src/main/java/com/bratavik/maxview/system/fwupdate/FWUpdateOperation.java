/*
 * Runs the firmware update wizard. init reads the type of the tree node selected when it is called
 * and fills the shared wizardBean with four lists indexed by page (view path, help text, backing
 * bean, navigation entry) plus the page count. next and back walk those pages and add or remove
 * one extra step to skip Flash Options or Select Files, based on the device type, the adapter's
 * supports(203) answer and the toggle-image or OFA-soft-reset flags. validate checks a given page
 * and reports problems through the wizard's help text and warning icon. finish groups the devices
 * chosen on the summary page, turns the attribute choices into numeric upload parameters, calls
 * the matching ServerCommunicator upload, fills the status dialog and removes uploaded files;
 * cancel removes those files without uploading. The bean fields are filled only by init, so init
 * must run before any other method, and finish and cancel reset session beans by binding their
 * names to null.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.drive.DriveImageFilter;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.drive.DriveImageVerifier;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal.InternalImageFilter;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal.InternalImageVerifier;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprise.fwupdate.EnterpriseSelectDeviceBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;
import jakarta.faces.el.EvaluationException;
import jakarta.faces.el.PropertyNotFoundException;
import jakarta.faces.el.ReferenceSyntaxException;

import java.io.File;
import java.io.FilePermission;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class FWUpdateOperation implements IWizard {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Shared wizard state: current page, page lists, button flags and help text. It is assigned
	 * only in init, so every other method needs init to have run first.
	 */
	private WizardBean wizardBean;
	/**
	 * Holds the device type chosen on the first page of the five-page flows. validate overwrites
	 * it for tree-device nodes, and next, back and finish branch on its value.
	 */
	private SelectDeviceTypeBean selectDeviceTypeBean;
	private SelectFilesBean selectFilesBean;
	/**
	 * Carries the flash options: toggle image, OFA soft reset, online activation and its delay,
	 * flash mode, chunk size, and enclosure upgrade type and mode. init clears the toggle and soft
	 * reset flags on each start.
	 */
	private AttributesBean attributesBean;
	/**
	 * Device selection for the host five-page flow and the Backplane flow. next, back and validate
	 * read its first entry to find the adapter.
	 */
	private SelectDeviceBean selectDeviceBean;
	/**
	 * Source of the device list that finish uploads to.
	 */
	private FWUpdateSummaryBean fwUpdateSummaryBean;
	/**
	 * Tree node selected in init, whose type string picks the flow. validate and finish reassign
	 * it from the tree bean, so later calls see the newest selection.
	 */
	private TreeNode node;
	/**
	 * Localized wizard title, read once when the object is built and reused as header, dialog
	 * title and message prefix.
	 */
	String fwUpdate = MaxviewUtil.getMsgNls().getString("fwUpdate");
	/**
	 * Device selection bean used by the enterprise wizard.
	 */
	private EnterpriseSelectDeviceBean enterpriseSelectDeviceBean;

	/**
	 * Lowers the page index by one only in the cases where next() stepped over a page, so this
	 * method never moves back more than one page itself; it always returns false. Each case pairs
	 * with a skip in next(). For example, in the host flow with toggle image set, next() went from
	 * Flash Options (2) straight to Summary (4), so back() from 4 first sets the index to 3.
	 */
	@Override
	public boolean back() {

		int currentPageIndex = wizardBean.getCurrentPageIndex();
		CcodeAdapter adapter = null;
		RaidObject raidObject = null;

		// On Select Files (3) and Summary (4) the adapter is taken from the first selected device,
		// and get(0) needs a non-empty selection. A selected device that is not a CcodeAdapter
		// leaves adapter null.
		if ((currentPageIndex == 3) || (currentPageIndex == 4)) {
			if ("enter".equals(node.getType())) {
				raidObject = (RaidObject) enterpriseSelectDeviceBean.getDevicesSelected().get(0).getRaidObject();
			} else {
				// singleSystem
				raidObject = (RaidObject) selectDeviceBean.getDevicesSelected().get(0).getRaidObject();
			}

			if (raidObject instanceof CcodeAdapter) {
				adapter = (CcodeAdapter) raidObject;
			}
		}
		// For Controller and Accelerator tree nodes the adapter always comes from the node itself,
		// replacing any value found above.
		if ("Controller".equals(node.getType())) {
			adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
		}
		if ("Accelerator".equals(node.getType())) {
			adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
		}

		// UseCase: SingleSystem
		if (("host".equals(node.getType()))
				&& (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller"))
				&& (currentPageIndex == 4)
				&& (adapter.supports(203))
				&& (attributesBean.isToggleImage() || attributesBean.isOFASoftReset())) {
			// Counterpart of next() skipping Select Files when no image file is needed. Only
			// adapters answering supports(203) offer that skip here.
			wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
		}

		// Accelerators have no flash options of their own. next() jumps from Select Device (1) to
		// Select Files (3), so from 3 the index is lowered by one extra.
		if ((("enter".equals(node.getType())) || ("host".equals(node.getType())))
				&& selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")
				&& (currentPageIndex == 3)) {
			wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
		}
		// Backplane device type: the same skip of Flash Options (2) as for accelerators, in host
		// and enterprise runs.
		if ((("host".equals(node.getType())) || ("enter".equals(node.getType())))
				&& selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")
				&& (currentPageIndex == 3)) {
			wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
		}

		// For controller
		if (("Controller".equals(node.getType()))
				&& (currentPageIndex == 2)
				&& (adapter.supports(203))
				&& (attributesBean.isToggleImage() || attributesBean.isOFASoftReset())) {
			wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
		}
		return false;
	}

	/**
	 * Discards an unfinished run. It deletes every uploaded file named in the session's
	 * selectFilesBean, then the upload folder, then resets the file and device selection beans.
	 * Only IllegalArgumentException, SecurityException and IndexOutOfBoundsException are caught
	 * and logged, and any of them ends the cleanup where it happened. Returns false.
	 */
	@Override
	public final boolean cancel() {
		try {
			// The upload folder path is the session's, kept by SelectFilesBean. It is null when
			// nothing was uploaded, and then nothing is deleted.
			if (SelectFilesBean.getFilePath() != null) {
				// Looked up by name at call time, so it shadows the field of the same name.
				SelectFilesBean selectFilesBean =
						(SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
				File fp = null;

				List<Property> props = selectFilesBean.getFileNames();
				boolean fileDelete = false;
				// A null file list skips the loop, and only the folder deletion is tried.
				for (int propertiesIndex = 0;
						(props != null) && (propertiesIndex < props.size());
						propertiesIndex++) {

					fp = new File(SelectFilesBean.getFilePath(),
							(String) props.get(propertiesIndex).getValue());
					// The permission check runs only when a SecurityManager is installed. A denial
					// throws SecurityException, which skips the remaining deletions and leaves the
					// path set.
					FilePermission filePermission = new FilePermission(fp.getAbsolutePath(), "delete");
					SecurityManager manager = System.getSecurityManager();
					if (manager != null) {
						manager.checkPermission(filePermission);
					}
					// File.delete reports failure by returning false instead of throwing, so a
					// file that cannot be removed is only logged and the loop goes on.
					fileDelete = fp.delete();
					if (!fileDelete) {
						LOGGER.error("Unable to delete the file "
								+ fp.getAbsolutePath());
					}

				}
				// The folder is removed last because File.delete fails on a directory that still
				// holds files. Any file that failed above makes this delete fail too.
				File dirfp = new File(SelectFilesBean.getFilePath());
				FilePermission filePermission = new FilePermission(dirfp.getAbsolutePath(), "delete");
				SecurityManager manager = System.getSecurityManager();
				if (manager != null) {
					manager.checkPermission(filePermission);
				}
				fileDelete = dirfp.delete();
				if (!fileDelete) {
					LOGGER.error("Unable to delete the file "
							+ dirfp.getAbsolutePath());
				}
				// Clearing the path stops a later finish or cancel from deleting the same
				// files again.
				SelectFilesBean.setFilePath(null);

			}
			// Binding the bean names to null resets them, so the next run does not start with this
			// run's file list or device selection. Without a FacesContext, outside a JSF request,
			// only an error is logged.
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext != null) {
				facesContext.getApplication()
				.createValueBinding("#{selectFilesBean}")
				.setValue(facesContext, null);
				facesContext.getApplication()
				.createValueBinding("#{selectDeviceBean}")
				.setValue(facesContext, null);
			} else {
				LOGGER.error("faces context is null");
			}
		} catch (IllegalArgumentException
				| SecurityException
				| IndexOutOfBoundsException ex) {
			LOGGER.error("Failed to delete the File", ex.getMessage());
		}
		return false;
	}

	/**
	 * Runs the update from the Summary page in four stages: group the selected devices by type,
	 * gather file names, make one upload call on ServerCommunicator, and report the result in the
	 * status dialog. Controller and accelerator uploads return a StorRet; the other device types
	 * return an int where 0 means success. Only the three JSF EL exceptions are caught, so a
	 * NumberFormatException from a non-numeric delay or chunk size leaves the method. Whenever it
	 * returns, it returns false.
	 */
	@Override
	public final boolean finish() {
		try {
			// Stays null when toggle image or OFA soft reset is set, because those runs send no
			// image file.
			List<Property> props = null;
			ArrayList<String> fileNames = new ArrayList<>();
			// Each entry wraps a raid object whose class must match the chosen device type, or the
			// casts below throw ClassCastException.
			List<DeviceList> allSelectedDevice = fwUpdateSummaryBean.getSelectedDevices();

			ArrayList<Adapter>allSeletedAdapters = new ArrayList<>();
			ArrayList<SESEnclosureDevice>allSeletedEnclosures = new ArrayList<>();
			ArrayList<HardDrive> allSeletedHarDrives = new ArrayList<>();
			ArrayList<BackPlane> allSeletedBackplanes = new ArrayList<>();
			SelectFilesBean selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
			EnterPriseTreeBean treeBean =
					(EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			// The tree node decides between enterprise and host uploads, and between one backplane
			// and many.
			TreeNode selectedNode = treeBean.getSelectedNode();

			CcodeAdapter adapter = null;
			boolean fileDeleted = false;
			// Default OFA command and delay
			int OFACommand = 0xFF;
			int OFADelay = 0;
			// UseCase: Single system-Backplane
			if (selectedNode.getType().equalsIgnoreCase("Backplane")
					|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {

				// Each selected entry here is one UBM controller of a backplane. Several entries
				// can belong to the same BackPlane, so the list keeps one reference per backplane
				// while every controller ID is recorded on it.
				for (int selectedDeviceItr = 0; selectedDeviceItr < allSelectedDevice.size(); selectedDeviceItr++) {
					BackPlane selectedBackPlane = (BackPlane) allSelectedDevice.get(selectedDeviceItr).getRaidObject();

					if (!allSeletedBackplanes.contains(selectedBackPlane)) {
						if (allSeletedBackplanes.add(selectedBackPlane)) {
							LOGGER.trace("Added the element");
						}
					}

					// Gets the ID from "UBM Controller #1".
					String selectedDeviceName = allSelectedDevice.get(selectedDeviceItr).getName();
					// The localized ubmControllerID prefix is cut off by its length and the rest
					// is parsed. If that message were the 16 characters of "UBM Controller #",
					// then "UBM Controller #12" gives "12" and the ID 12. A remainder that is not
					// a decimal number throws NumberFormatException, which is not caught here.
					Integer selectedUbmControllerId = Integer.valueOf(selectedDeviceName.substring(
							MaxviewUtil.getMsgNls().getString("ubmControllerID").length()).trim());
					// IDs are stored on the BackPlane itself, so a backplane reached through two
					// selected entries collects both IDs.
					selectedBackPlane.addSelectedUbmControllerIDList(selectedUbmControllerId);

				}
			} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")) {
				for (int selectedDeviceIndex = 0; selectedDeviceIndex < allSelectedDevice.size();
						selectedDeviceIndex++) {
					// Every selected device is cast to CcodeAdapter. adapter ends up as the last
					// one, and its capabilities decide the flash mode and OFA settings for the
					// whole batch.
					if (allSeletedAdapters.add(
							(CcodeAdapter) allSelectedDevice.get(selectedDeviceIndex).getRaidObject())) {
						LOGGER.trace("Added the element");
					}
					adapter = (CcodeAdapter) allSelectedDevice.get(selectedDeviceIndex).getRaidObject();
				}

			} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {
				// Enclosures keep the order of the selection, and duplicates are not filtered.
				for (int selectedFilesItr = 0; selectedFilesItr < allSelectedDevice.size(); selectedFilesItr++) {
					if (allSeletedEnclosures.add((SESEnclosureDevice) allSelectedDevice.get(selectedFilesItr).getRaidObject())) {
						LOGGER.trace("Added the element");
					}
				}

			} else {
				// Any device type not matched above is treated as a disk drive.
				for (int selectedDeviceIndex = 0; selectedDeviceIndex < allSelectedDevice.size(); selectedDeviceIndex++) {
					if (allSeletedHarDrives.add((CcodeHardDrive) allSelectedDevice.get(selectedDeviceIndex).getRaidObject())) {
						LOGGER.trace("Added the element");
					}
				}
			}
			// File names are gathered only when neither toggle image nor OFA soft reset is set. A
			// missing attributesBean also leaves the list empty.
			if ((attributesBean != null) &&
					(!(attributesBean.isToggleImage() || attributesBean.isOFASoftReset()))) {
				props = selectFilesBean.getFileNames();
				for (int propertiesIndex = 0; propertiesIndex < props.size(); propertiesIndex++) {
					if (fileNames.add((String) props.get(propertiesIndex).getValue())) {
						LOGGER.trace("Added the element");
					}
				}
			}

			// ret holds the int result of the enclosure, backplane and drive uploads, and storRet
			// the result of controller and accelerator uploads. The report below tests storRet
			// first, so a null storRet means the int result applies.
			int ret = 0;
			StorRet storRet = null;

			// Set only in the disk-drive branch, from the interface type of the first selected
			// drive. It later drops the reboot text from the success message.
			boolean isNVMEDrive = false;
			if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")) {
				// With no adapter, or one that does not answer supports(203), no upload is made.
				// storRet stays null and ret stays 0, so the report takes the int success path.
				if (adapter != null) {
					if (adapter.supports(203)) {
						int flashMode = 0;

						// Flash mode: toggle image gives 0; no flash mode type, "Flash Backup ROM"
						// or "Flash Active ROM" give 1; "Flash Active and Backup ROM" gives 2; any
						// other text leaves 0. Without attributesBean the mode stays 0.
						if (attributesBean != null) {
							if (attributesBean.isToggleImage()) {
								flashMode = 0;
							} else {
								if (attributesBean.getFlashModeType() == null) {
									flashMode = 1;
								} else {
									if ((attributesBean.getFlashModeType().equalsIgnoreCase("Flash Backup ROM"))
											|| (attributesBean.getFlashModeType().equalsIgnoreCase("Flash Active ROM"))) {
										flashMode = 1;
									} else if (
											attributesBean.getFlashModeType().equalsIgnoreCase(
													"Flash Active and Backup ROM")) {
										flashMode = 2;
									}
								}
							}
							// Include attribute OFA- Online Firmware Activation
							if (adapter.supports(252) &&
									attributesBean.isOnlineFirmwareActivation()) {
								OFACommand = 2;
								// Integer.parseInt throws NumberFormatException on blank or
								// non-numeric delay text.
								OFADelay =
										Integer.parseInt(attributesBean.getOnlineFirmwareActivationDelay());
							}
						}
						// Enterprise runs pass the enterprise bean's full device selection; host
						// runs pass the adapters collected above.
						if (selectedNode.getType().equals("enter")) {
							storRet = ServerCommunicator.getInstance()
									.uploadImagesToDataCenterAdapters(
											enterpriseSelectDeviceBean.getAllSelectedDevices(),
											fileNames,
											flashMode, OFACommand, OFADelay);
						} else {
							storRet =
									ServerCommunicator.getInstance().uploadImagesToManagedSystems(
											allSeletedAdapters, fileNames, flashMode, OFACommand, OFADelay);
						}
					}
				}
			} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {

				if (attributesBean != null) {

					// The upgrade type text maps to 2 for Manufacturer and 3 for CPLD, with 1 for
					// anything else.
					String imageUpgradeTypeString = attributesBean.getImageUpgradeType();

					int imageUpgradeType;
					if (imageUpgradeTypeString.equalsIgnoreCase("Manufacturer")) {
						imageUpgradeType = 2;
					} else if (imageUpgradeTypeString.equalsIgnoreCase("CPLD")) {
						imageUpgradeType = 3;
					} else {
						imageUpgradeType = 1;
					}

					String imageUpgradeModeString = attributesBean.getImageUpgradeMode();

					// Each mode label carries its hex code and maps to that value, so 0Eh gives 14
					// and 0Fh gives 15. Any label not listed gives mode 2.
					int imageUpgradeMode;
					if (imageUpgradeModeString.equalsIgnoreCase("06h - Microcode with Offsets and Activate")) {
						imageUpgradeMode = 6;
					} else if (imageUpgradeModeString.equalsIgnoreCase("07h - Microcode with Offsets, Save and Activate")) {
						imageUpgradeMode = 7;
					} else if (imageUpgradeModeString.equalsIgnoreCase("0Eh - Microcode with Offsets, Save and Defer Activate")) {
						imageUpgradeMode = 14;
					} else if (imageUpgradeModeString.equalsIgnoreCase("0Fh - Activate Deferred Microcode")) {
						imageUpgradeMode = 15;
					} else {
						imageUpgradeMode = 2;
					}

					// Chunk size is entered in KB and sent in bytes, so "64" becomes 65536.
					int chunkSizeInBytes = (Integer.parseInt(attributesBean.getChunkSizeInKB())) * 1024;
					// UseCase : SingleSystem and Enterprise Enclosure
					ret = ServerCommunicator.getInstance().uploadImagesToExpanders(
							allSeletedEnclosures, fileNames, chunkSizeInBytes, imageUpgradeMode, imageUpgradeType);
				}
			} else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {
				// A Backplane tree node means a single backplane, so only the first collected
				// backplane is sent. Otherwise all collected backplanes go out in one call.
				if (selectedNode.getType().equals("Backplane")) {
					// FirmwareUpdate of singleBackplane
					ret = ServerCommunicator.getInstance().firmwareUpgradeToUBMBackplane(
							allSeletedBackplanes.get(0), fileNames);
				} else {
					// FirmwareUpdate of singleSystem and Enterprise multipleBackplane
					ret = ServerCommunicator.getInstance().uploadImagesToUBMBackplane(
							allSeletedBackplanes, fileNames);
				}
			} else {
				if (attributesBean != null) {
					// UseCase : SingleSystem and Enterprise for physicalDrive
					int chunkSizeInBytes = (Integer.parseInt(attributesBean.getChunkSizeInKB())) * 1024;
					// Needs at least one selected drive, because get(0) on an empty list throws
					// IndexOutOfBoundsException. The isNVMEDrive flag comes from the first drive
					// only.
					isNVMEDrive = (allSeletedHarDrives.get(0).getInterfaceType() == 8);

					// Selected drive is Disk drive.
					ret = ServerCommunicator.getInstance().uploadDriveImagesToManagedSystems(
							allSeletedHarDrives, fileNames, chunkSizeInBytes);
				}
			}

			EnterPriseTreeBean enterPriseTreeBean =
					(EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			// node is refreshed to the current tree selection for later calls.
			node = enterPriseTreeBean.getSelectedNode();
			String fwUpdateStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(fwUpdate);
			String OFASuccessDialogText = MaxviewUtil.getMsgNls().getString("OFASuccessMessage");
			// All dialog texts are built up front, and only the one matching the outcome is shown.
			String rebootSystem = fwUpdateStatusDlgTxt + " " + "operation successful" + "\n\n" + MaxviewUtil.getMsgNls().getString("rebootSystem");
			StatusDialogBean statusDialogBean =
					(StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			// Sends showStatusDialog=true with the Ajax response for the client page to read.
			PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
			String rebootSystemForUBMBackpplane =
					fwUpdateStatusDlgTxt + " " + "operation successful" + "\n\n" + MaxviewUtil.getMsgNls().getString("rebootSystemForUBMBackpplane");
			String ofaOneOrMoreFailureText =
					fwUpdateStatusDlgTxt + " " + "operation failed" + "\n\n" + MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationSupport") + " " + MaxviewUtil.getMsgNls().getString("fwUpdateFailedOnOneOrMoreDevices");
			String ofaFailureText =
					fwUpdateStatusDlgTxt + " " + "operation failed" + "\n\n" + MaxviewUtil.getMsgNls().getString("onlineFirmwareActivationSupport") + " " + MaxviewUtil.getMsgNls().getString("failed");
			// storRet is non-null only after a controller or accelerator upload.
			if (storRet != null) {
				// Success text uses the OFA wording when the last adapter supports(252) and online
				// activation was chosen, and the reboot text otherwise. Both go through
				// additionalStatusMessage, which also lists any failure codes the StorRet carries.
				if (storRet.isSuccessful()) {
					// TO update the dialog box with additional message for  OFA Operation in Controller.
					if ((selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
							&& adapter != null && adapter.supports(252)
							&& attributesBean != null && attributesBean.isOnlineFirmwareActivation()) {
						additionalStatusMessage(allSeletedAdapters, storRet, statusDialogBean, OFASuccessDialogText);
					} else { // For Existing Operation status
						additionalStatusMessage(allSeletedAdapters, storRet, statusDialogBean, rebootSystem);
					}

					statusDialogBean.setConfigChange(true);

					// Delete SelectFiles
					if (selectFilesBean != null && selectFilesBean.getFileCount() > 0) {
						// On success the uploaded files are removed, and the path is
						// cleared so cancel() does not try again.
						MaxviewUtil.deleteFiles(
								SelectFilesBean.getFilePath(), props);
						SelectFilesBean.setFilePath(null);
					}

				} else { // TO update the additional dialog message for OFA Operation in Controller.
					if ((selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller") || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")) && adapter != null && adapter.supports(252) && attributesBean.isOnlineFirmwareActivation()) {
						// More than one collected adapter selects the one-or-more-devices failure
						// text; with one adapter the text reads "failed".
						if (allSeletedAdapters.size() > 1) {
							additionalStatusMessage(allSeletedAdapters, storRet, statusDialogBean, ofaOneOrMoreFailureText);
						} else {
							additionalStatusMessage(allSeletedAdapters, storRet, statusDialogBean, ofaFailureText);
						}

					} else {
						String msg = (allSeletedAdapters.size() > 1) ? MaxviewUtil.getMsgNls().getString("fwUpdateFailedOnOneOrMoreDevices") : MaxviewUtil.getMsgNls().getString("failed");
						statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
								wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), fwUpdateStatusDlgTxt + " " + msg);
						// The ccode return code text is added beneath the message for every API
						// return code except 6.
						if (storRet.getiAPIReturnCode() != 6) {
							statusDialogBean.setStatusMessageOptionalPart(storRet.getCcodeReturnCodeString());
						}
					}
				}
			} else {
				// ret 0 is success for the enclosure, backplane and drive paths. It also stays 0
				// when no upload ran.
				if (ret == 0) {
					// Drives flagged by isNVMEDrive get the plain success text, backplanes get
					// their own reboot text, and everything else gets the general reboot text.
					if (isNVMEDrive) {
						statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
								wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
								fwUpdate + " " + "operation successful");
					} else {
						if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {
							statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
									wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
									rebootSystemForUBMBackpplane);
						} else {
							statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
									wizardBean.getDeviceIcon(), wizardBean.getDeviceType(),
									rebootSystem);
						}
					}
					statusDialogBean.setConfigChange(true);

					// This repeats the cleanup in cancel(). A SecurityException stops the
					// remaining deletions and leaves the file path set.
					if (!attributesBean.isToggleImage()) {
						try {
							File fp = null;
							for (int propertiesIndex = 0; propertiesIndex < props.size(); propertiesIndex++) {
								fp = new File(SelectFilesBean.getFilePath(),
										(String) props.get(propertiesIndex).getValue());
								FilePermission filePermission = new FilePermission(fp.getAbsolutePath(), "delete");
								SecurityManager manager = System.getSecurityManager();
								if (manager != null) {
									manager.checkPermission(filePermission);
								}
								fileDeleted = fp.delete();
								if (!fileDeleted) {
									LOGGER.error("Unable to delete the file "
											+ fp.getAbsolutePath());
								}

							}
							File dirfp = new File(SelectFilesBean.getFilePath());
							FilePermission filePermission = new FilePermission(dirfp.getAbsolutePath(), "delete");
							SecurityManager manager = System.getSecurityManager();
							if (manager != null) {
								manager.checkPermission(filePermission);
							}
							fileDeleted = dirfp.delete();
							if (!fileDeleted) {
								LOGGER.error("Unable to delete the file "
										+ dirfp.getAbsolutePath());
							}
							SelectFilesBean.setFilePath(null);
						} catch (IllegalArgumentException
								| SecurityException ex) {
							LOGGER.error("Unable to delete", ex.getMessage());
						}
					}
				} else {
					// ret 1 reports a plain failure; any other non-zero value reports failure on
					// one or more devices.
					String msg = (ret == 0x1) ? "operation failed" :
						(MaxviewUtil.getMsgNls().getString("fwUpdateFailedOnOneOrMoreDevices"));
					statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
							wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), fwUpdateStatusDlgTxt + " " + msg);
				}
			}
			// Resets four wizard beans, two more than cancel(), so attribute choices and the
			// summary list do not carry into the next run.
			FacesContext facesContext = FacesContext.getCurrentInstance();
			if (facesContext != null) {
				facesContext.getApplication()
				.createValueBinding("#{selectFilesBean}")
				.setValue(facesContext, null);
				facesContext.getApplication()
				.createValueBinding("#{attributesBean}")
				.setValue(facesContext, null);
				facesContext.getApplication()
				.createValueBinding("#{selectDeviceBean}")
				.setValue(facesContext, null);
				facesContext.getApplication()
				.createValueBinding("#{fwUpdateSummaryBean}")
				.setValue(facesContext, null);

			} else {
				LOGGER.error("faces context is null");
			}

		} catch (PropertyNotFoundException e) {
			// Only the JSF EL lookup exceptions are caught and logged here.
			LOGGER.error(e);
		} catch (ReferenceSyntaxException e) {
			LOGGER.error(e);
		} catch (EvaluationException e) {
			LOGGER.error(e);
		}

		return false;
	}

	/**
	 * Shows the status dialog with the given text and always turns on the extra failure area. The
	 * StorRet failure codes come as a comma-separated string, and each code becomes the localized
	 * text under key "ccodeApi" plus the code, followed by <br/>. For "3,7" the area gets the
	 * texts of ccodeApi3 and ccodeApi7, one per line. Parts are not trimmed, so "3, 7" looks up
	 * "ccodeApi 7". With no codes the area is set to an empty string.
	 */
	private void additionalStatusMessage(ArrayList<Adapter> allSeletedAdapters, StorRet storRet,
			StatusDialogBean statusDialogBean, String status) {
		statusDialogBean.setStatusDialog("../resource/images/fw_update.png", fwUpdate,
				wizardBean.getDeviceIcon(), wizardBean.getDeviceType(), status);
		StringBuilder FWUpdateFailureMessage = new StringBuilder("");
		if (storRet.getFailureReturnCodes() != null) {
			String additionalReturnCodes = storRet.getFailureReturnCodes();
			String[] additionalReturnCodesArray = additionalReturnCodes.split(",");
			for (String element : additionalReturnCodesArray) {
				FWUpdateFailureMessage
.append(JCRMUtil.nls("ccodeApi" + element)
						+ "<br/>");
			}
		}

		statusDialogBean.setRenderAdditionalFailureMessages(true);
		statusDialogBean.setAdditionalFailureMessages(FWUpdateFailureMessage.toString());
	}

	/**
	 * Jumps straight to the page picked in the navigation list and sets the buttons for it. The
	 * first page disables Back and Finish, the last page (totalPages - 1) enables Finish and
	 * disables Next, and any page between enables Back and Next. In a five-page flow, id 4 shows
	 * Summary with Finish enabled. An id beyond the page list throws IndexOutOfBoundsException,
	 * which is logged and gives false; otherwise the method returns true. No validation and no
	 * customNext call happen on this path.
	 */
	@Override
	public boolean handleListSelection() {
		try {
			int selectedListId = wizardBean.getSelectedListIndex().getId();

			if (selectedListId == 0) {
				wizardBean
				.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(true);
				wizardBean.setDisableFinish(true);
				wizardBean.setDisableNext(false);

			} else if (selectedListId == (wizardBean.getTotalPages() - 1)) {
				// totalPages comes from init() and is the page count, so the Summary page takes
				// this branch and enables Finish.
				wizardBean
				.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(false);
				wizardBean.setDisableNext(true);

			} else {
				wizardBean
				.setDisplayPage(wizardBean.getCurrentOptPages().get(selectedListId));
				wizardBean.setCurrentPageIndex(selectedListId);
				wizardBean.setDisableBack(false);
				wizardBean.setDisableFinish(true);
				wizardBean.setDisableNext(false);

			}
			return true;
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error(e);
		}
		return false;

	}

	/**
	 * Builds the wizard for the tree node now selected. Each flow fills four lists indexed by
	 * page, so adding a page means adding to all four and raising totalPages. Each flow starts on
	 * page 0 with Back and Finish disabled and calls customNext on page 0's bean. A Controller or
	 * Accelerator node whose adapter fails supports(203) returns early, after the header and bean
	 * lookups but before any page is set up.
	 */
	@Override
	public void init() {
		wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setHeaderText(fwUpdate);
		wizardBean.setHeaderImg("../resource/images/fw_update.png");
		ArrayList<String> currentOptPages = new ArrayList<>();
		EnterPriseTreeBean treeBean =
				(EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		node = treeBean.getSelectedNode();
		ArrayList navList = new ArrayList();
		ArrayList<String> currentPageHelpText = new ArrayList<>();
		ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<WizBackingBean>();
		selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
		selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
		attributesBean = (AttributesBean) BackingBean.getBackingBean("attributesBean");
		selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
		fwUpdateSummaryBean = (FWUpdateSummaryBean) BackingBean.getBackingBean("fwUpdateSummaryBean");
		enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean) BackingBean.getBackingBean("enterpriseSelectDeviceBean");
		// Cleared on each start, because these flags make next(), back() and finish() skip Select
		// Files and send no image.
		attributesBean.setOFASoftReset(false);
		attributesBean.setToggleImage(false);

		// Controller node: Flash Options, Select Files and Summary.
		if ("Controller".equals(node.getType())) {
			CcodeAdapter adapter = null;
			adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
			if (adapter.supports(203)) {
				wizardBean.setSmartArrayController(true);
			} else {
				return;
			}
			// Page view, help text, backing bean and navigation entry are added in the same order,
			// so index i of each list describes page i.
			if ((currentOptPages.add("system/fwupdate/Attributes.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareFlashOption")))) {
				LOGGER.trace("Added the element");
			}

			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setFwUpdateWizard(true);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);
			if ((currentBackingBeans.add(attributesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Flash Options", 0)))) {
				LOGGER.trace("Added the navigation to the list");
			}
			if ((navList.add(new WizNavigation(false, "Select Files", 1)))) {
				LOGGER.trace("Added the navigation to the list");
			}

			if ((navList.add(new WizNavigation(false, "Summary", 2)))) {
				LOGGER.trace("Added the navigation to the list");
			}
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);

			// totalPages is the page count. The Controller flow sets 3, Accelerator 2, pdisks,
			// Enclosure and Backplane 3, and the five-page flows 5.
			wizardBean.setTotalPages(3);
			// customNext runs on the first page's bean here, as next() does for each page it moves
			// to.
			wizardBean.getCurrentBackingBeans().get(0).customNext();
		} else if ("Accelerator".equals(node.getType())) {
			CcodeAdapter adapter = null;
			adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
			if (adapter.supports(203)) {
				wizardBean.setSmartArrayController(true);
			} else {
				return;
			}

			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText
					.add(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " "
							+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setFwUpdateWizard(true);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);

			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Select Files", 0)))) {
				LOGGER.trace("Added the navigation to the list");
			}
			if ((navList.add(new WizNavigation(false, "Summary", 1)))) {
				LOGGER.trace("Added the navigation to the list");
			}
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(true);

			wizardBean.setTotalPages(2);
			wizardBean.getCurrentBackingBeans().get(0).customNext();
			wizardBean.setWarningIcon(true);
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
		} else if ("pdisks".equals(node.getType())
				|| "Enclosure".equals(node.getType())) {

			// pdisks and Enclosure nodes share the Controller page layout, with a chunk-size help
			// text added first so that it belongs to the Flash Options page.
			if ("pdisks".equals(node.getType())) {
				CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();
				if ((currentPageHelpText
						.add(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManual")))) {
					LOGGER.trace("Added the element");
				}
				// The smart-array flag follows the owning adapter's supports(203) answer.
				if (ccodeHardDrive.getAdapter().supports(203)) {
					wizardBean.setSmartArrayController(true);
				}
			} else if ("Enclosure".equals(node.getType())) {
				SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) node.getData()).getRaidObject();
				if ((currentPageHelpText
						.add(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManualForEnclosure")))) {
					LOGGER.trace("Added the element");
				}
				if (sesEnclosureDevice.getAdapter().supports(203)) {
					wizardBean.setSmartArrayController(true);
				}
			}
			if ((currentOptPages.add("system/fwupdate/Attributes.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setFwUpdateWizard(true);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);
			if ((currentBackingBeans.add(attributesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Flash Options", 0)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Select Files", 1)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Summary", 2)))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);
			wizardBean.setTotalPages(3);
			wizardBean.getCurrentBackingBeans().get(0).customNext();
			wizardBean.setWarningIcon(true);
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
		} else if ("Backplane".equals(node.getType())) {
			// Backplane node: Select Device, Select Files and Summary. Next starts disabled, and
			// the smart-array flag is always set.
			if ((currentOptPages.add("system/fwupdate/SelectDevice.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText
					.add(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForBackplane")
							+ " "
							+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setFwUpdateWizard(true);
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);
			if ((currentBackingBeans.add(selectDeviceBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Select Device", 0)))) {
				LOGGER.trace("Added the element");
			}

			if ((navList.add(new WizNavigation(false, "Select Files", 1)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Summary", 2)))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(true);
			wizardBean.setTotalPages(3);
			wizardBean.getCurrentBackingBeans().get(0).customNext();
			wizardBean.setWarningIcon(true);
			wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
			wizardBean.setSmartArrayController(true);
		} else if ("enter".equals(node.getType())) {

			// Enterprise node: five pages, with the enterprise device selector at index 1. Unlike
			// the other flows it sets neither the fwUpdateWizard flag nor the smart-array flag.
			if ((currentOptPages.add("system/fwupdate/SelectDeviceType.xhtml"))) {
				LOGGER.trace("Added the element");
			}

			if ((currentOptPages.add("enterprise/fwupdate/EnterpriseSelectDevice.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/Attributes.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}

			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceTypeHelp")))) {
				LOGGER.trace("Added the element");
			}

			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceHelp")))) {
				LOGGER.trace("Added the element");
			}

			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareFlashOption")))) {
				LOGGER.trace("Added the element");
			}

			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}

			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);
			if ((currentBackingBeans.add(selectDeviceTypeBean))) {
				LOGGER.trace("Added the element");
			}

			if ((currentBackingBeans.add(enterpriseSelectDeviceBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(attributesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}

			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Select Device Type", 0)))) {
				LOGGER.trace("Added the element");
			}

			if ((navList.add(new WizNavigation(false, "Select Device", 1)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Flash Options", 2)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Select Files", 3)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Summary", 4)))) {
				LOGGER.trace("Added the element");
			}

			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);

			wizardBean.setTotalPages(5);
			wizardBean.getCurrentBackingBeans().get(0).customNext();

		} else {
			// Any other node type takes the host five-page flow with SelectDevice.xhtml. It sets
			// the smart-array flag but not fwUpdateWizard.
			if ((currentOptPages.add("system/fwupdate/SelectDeviceType.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectDevice.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/Attributes.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/SelectFiles.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			if ((currentOptPages.add("system/fwupdate/FWUpdateSummary.xhtml"))) {
				LOGGER.trace("Added the element");
			}
			// Page Help
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceTypeHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareFlashOption")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp")))) {
				LOGGER.trace("Added the element");
			}
			if ((currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp")))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setCurrentPageHelpText(currentPageHelpText);
			wizardBean.setCurrentOptPages(currentOptPages);

			if ((currentBackingBeans.add(selectDeviceTypeBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectDeviceBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(attributesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(selectFilesBean))) {
				LOGGER.trace("Added the element");
			}
			if ((currentBackingBeans.add(fwUpdateSummaryBean))) {
				LOGGER.trace("Added the element");
			}

			wizardBean.setCurrentBackingBeans(currentBackingBeans);
			// Nav
			if ((navList.add(new WizNavigation(false, "Select Device Type", 0)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Select Device", 1)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Flash Options", 2)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Select Files", 3)))) {
				LOGGER.trace("Added the element");
			}
			if ((navList.add(new WizNavigation(false, "Summary", 4)))) {
				LOGGER.trace("Added the element");
			}
			wizardBean.setNavList(navList);
			wizardBean.setCurrentPageIndex(0);
			wizardBean.setDisplayPage(currentOptPages.get(wizardBean.getCurrentPageIndex()));
			wizardBean.setDisableBack(true);
			wizardBean.setDisableFinish(true);
			wizardBean.setDisableNext(false);

			wizardBean.setTotalPages(5);
			wizardBean.getCurrentBackingBeans().get(0).customNext();
			wizardBean.setSmartArrayController(true);

		}

	}

	/**
	 * Handles Next by refreshing the bean of the page being entered and, where a page does not
	 * apply, adding one to the page index so that it is skipped; it returns false on every path.
	 * In the five-page flows the indexes are 0 type, 1 device, 2 flash options, 3 files and 4
	 * summary. From page 1, controllers and accelerators whose adapter fails supports(203),
	 * accelerators and backplanes skip Flash Options. From page 0 or 2, toggle image or OFA soft
	 * reset skip Select Files. A skip calls customNext on the bean at currentPageIndex + 2, and a
	 * normal step calls it on the bean at + 1.
	 */
	@Override
	public boolean next() {
		try {
			int currentPageIndex = wizardBean.getCurrentPageIndex();
			CcodeAdapter adapter = null;
			RaidObject raidObject = null;

			// The adapter is looked up only on page 1, from the first selected device. On other
			// pages it stays null unless the tree node supplies it.
			if (currentPageIndex == 1) {
				if ("enter".equals(node.getType())) {
					raidObject = (RaidObject) enterpriseSelectDeviceBean.getDevicesSelected().get(0).getRaidObject();
				}
				if ("host".equals(node.getType())) {
					raidObject = (RaidObject) selectDeviceBean.getDevicesSelected().get(0).getRaidObject();

				}
				if (raidObject instanceof CcodeAdapter) {
					adapter = (CcodeAdapter) raidObject;
				}
			}
			if (("Controller".equals(node.getType()))
					|| ("Accelerator".equals(node.getType()))) {
				adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
			}

			// UseCase: SingleSystem
			if (("host".equals(node.getType()))
					&& ((selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller"))
							|| (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")))
					&& currentPageIndex == 1 && !adapter.supports(203)) {

				// Host flow: a controller or accelerator that fails supports(203) has no flash
				// options, so the index goes up by one and the Select Files bean (page 3) is
				// refreshed.
				wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
				wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
			}

			if (("host".equals(node.getType()) || (("enter".equals(node.getType()))))
					&& (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane"))
					&& (currentPageIndex == 1)) {
				// Backplanes never use Flash Options, in host or enterprise runs.
				wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
				wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
			}

			if (("enter".equals(node.getType()))
					&& ((selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("controller")))
							|| (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")))
					&& (currentPageIndex == 1)
					&& (!adapter.supports(203))) {

				// Enterprise counterpart of the host skip above; here the device type is matched
				// against the localized controller name.
				wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
				wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();

			} else if (
					((("enter".equals(node.getType()) || "host".equals(node.getType()))
							&& (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
							&& currentPageIndex == 1))) {

				// Accelerators skip Flash Options whatever their adapter supports.
				wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
				wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();

			} else {
				// The next page's bean is refreshed whenever the current page reports a change.
				// Without a change, it is refreshed only in the cases below.
				if (wizardBean.getCurrentBackingBeans().get(currentPageIndex).isChanged()) {
					// Flash Options is page 0 in the three-page flows and page 2 in the five-page
					// ones. With toggle image or soft reset there is no file to pick, so Select
					// Files is skipped. Returning here leaves the current page's changed flag set.
					if (((currentPageIndex == 0) || (currentPageIndex == 2)) && (attributesBean.isToggleImage() || attributesBean.isOFASoftReset())) {
						wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
						wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
						return false;
					}
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
				} else if (("host".equals(node.getType())) && (currentPageIndex == 3)) {
					// UseCase: SingleSystem for controller
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
				} else if (((("Controller".equals(node.getType())) || ("Accelerator".equals(node.getType()))) && (adapter != null) && (currentPageIndex == 1))) {
					// In the three-page Controller flow page 1 is Select Files, so the Summary
					// bean is refreshed even without a change.
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 1).customNext();
				} else if (((currentPageIndex == 0) || (currentPageIndex == 2)) && (attributesBean.isToggleImage() || attributesBean.isOFASoftReset())) {
					wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() + 1);
					wizardBean.getCurrentBackingBeans().get(currentPageIndex + 2).customNext();
					return false;
				}
			}
			// Clearing the flag means a later Next from this page, without new edits, does not
			// refresh the following bean again.
			wizardBean.getCurrentBackingBeans().get(currentPageIndex).setChanged(false);
			return false;
		} catch (IndexOutOfBoundsException
				| ClassCastException
				| MissingResourceException e) {
			// A missing page bean, a wrong cast or a missing message is logged, and Next is
			// treated as handled.
			LOGGER.error(e);
		}
		return false;
	}

	/**
	 * Checks the page at pageIndex and reports the first problem through the wizard's help text
	 * and warning icon, returning false; it returns true only after clearing both. Tree-device
	 * nodes (Controller, Accelerator, pdisks, Enclosure, Backplane) force the device type and
	 * check image files. Host nodes check the device selection on page 1 and the files on page 3,
	 * and enterprise nodes do the same with the enterprise selector. A missing element, an
	 * out-of-range index, a wrong cast or a missing message is logged and fails the check.
	 */
	@Override
	public boolean validate(final int pageIndex) {
		try {
			// Read before the tree-device branch below can overwrite the bean's device type. Only
			// the host and enterprise branches use this copy.
			String deviceType = selectDeviceTypeBean.getDeviceType();
			wizardBean.setHelpText("");
			EnterPriseTreeBean treeBean =
					(EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			node = treeBean.getSelectedNode();
			// File names uploaded so far; the checks build full paths from them.
			List<Property> props = selectFilesBean.getFileNames();
			ArrayList<String> images = new ArrayList<String>();

			//	For a controller, accelerator, physical drive, enclosure or backplane selected in the tree
			if ("Controller".equals(node.getType())
					|| ("Accelerator".equals(node.getType()))
					|| ("pdisks".equals(node.getType()))
					|| ("Enclosure".equals(node.getType()))
					|| ("Backplane".equals(node.getType()))) {
				CcodeAdapter adapter = null;
				if ("Controller".equals(node.getType()) || "Accelerator".equals(node.getType())) {
					// Accelerator nodes are checked as controllers. The adapter here comes from
					// the wizard bean's node, not from the node field.
					selectDeviceTypeBean.setDeviceType("Controller");
					adapter = (CcodeAdapter) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
				} else if ("pdisks".equals(node.getType())) {
					selectDeviceTypeBean.setDeviceType("Disk Drive");
				} else if ("Enclosure".equals(node.getType())) {
					selectDeviceTypeBean.setDeviceType("Enclosure");
				} else if ("Backplane".equals(node.getType())) {
					selectDeviceTypeBean.setDeviceType("Backplane");
				}

				// For tree-device nodes the file checks run on the Select Files page (page 0 for an
				// accelerator, page 1 otherwise), and also on page 0 for a controller or accelerator
				// whose adapter lacks 203.
				if (((("Controller".equals(node.getType())) || ("Accelerator".equals(node.getType())))
						&& !adapter.supports(203) && (pageIndex == 0))
						|| (pageIndex == ("Accelerator".equals(node.getType()) ? 0 : 1))) {
					// Each file becomes a full path under the session upload folder: folder "up"
					// and file "fw.bin" give "up" + separator + "fw.bin".
					for (int imageIndex = 0; imageIndex < props.size(); imageIndex++) {
						if (images.add(
								SelectFilesBean.getFilePath()
								+ File.separator
								+ (String) props.get(imageIndex).getValue())) {
							LOGGER.trace("Added the images to the list");
						}
					}
					// With online firmware activation on, an empty file list is accepted here, and
					// the controller checks below then skip the image tests.
					if (!attributesBean.isOnlineFirmwareActivation()) {
						if (images.size() == 0) { // server side validation
							String noUploadedImg = MaxviewUtil.getMsgNls().getString("noUploadedImg");
							wizardBean.setHelpText(noUploadedImg);
							wizardBean.setWarningIcon(true);
							return false;
						}
						wizardBean.setHelpText("");
						wizardBean.setWarningIcon(false);
					} else {
						wizardBean.setHelpText("");
						wizardBean.setWarningIcon(false);
					}

					// Among the non-controller types, disk drives and enclosures get an image
					// check; backplanes pass with only the file-count check above.
					if (!selectDeviceTypeBean.getDeviceType()
							.equalsIgnoreCase("Controller") && !(selectDeviceTypeBean.getDeviceType()
									.equalsIgnoreCase("Accelerator"))) {
						if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")
								|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {
							DriveImageVerifier verifier = new DriveImageVerifier();
							InternalImageVerifier imageVerifier = new InternalImageVerifier();

							// An enclosure image is first read as a BIN header, and when that
							// succeeds its IDs and version become the file filter. Otherwise, and
							// for every drive image, DriveImageVerifier must accept the whole
							// list, and then a DriveImageFilter built with null is set.
							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
									&& imageVerifier.verifyBIN(images.get(0), "Enclosure") == 0) {
								InternalImageFilter filter = new InternalImageFilter(
										imageVerifier.getOEMID(),
										imageVerifier.getPCIVendorID(),
										imageVerifier.getPCISubVendorID(),
										imageVerifier.getPCIDeviceID(),
										imageVerifier.getPCISubDeviceID(),
										imageVerifier.getFirmwareVersion());
								selectFilesBean.setFilter(filter);
							} else if (verifier.verify(images) != 0) {
								String badImg = MaxviewUtil.getMsgNls().getString("badImg");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(true);
								return false;
							} else {
								DriveImageFilter filter = new DriveImageFilter(null);
								selectFilesBean.setFilter(filter);
								wizardBean.setHelpText("");
								wizardBean.setWarningIcon(false);
							}
						}
					} else {
						InternalImageVerifier verifier = new InternalImageVerifier();
						// Controller image checks run only for an adapter that answers
						// supports(203); other adapters pass with no image check.
						if (adapter != null) {
							verifier.setSmartController(false);
							if (adapter.supports(203)) {
								verifier.setSmartController(true);
								if (attributesBean.isOnlineFirmwareActivation()) {
									// With OFA on, a file must pass verifyBIN and have ".bin"
									// somewhere in its path; the test is a substring match on the
									// full path. No file at all also passes.
									if (images.size() != 0 && verifier.verifyBIN(images.get(0), "Controller") == 0) {
										if (!images.get(0).contains(".bin")) {
											String badImg = MaxviewUtil.getMsgNls().getString("badImg")
													+ " "
													+ MaxviewUtil.getMsgNls().getString("uploadBIN");
											wizardBean.setHelpText(badImg);
											wizardBean.setWarningIcon(true);
											return false;
										}
										// The header's OEM, PCI vendor, sub-vendor, device and
										// sub-device IDs and firmware version form the filter,
										// which is set on selectFilesBean before its compatibility
										// check below.
										InternalImageFilter filter = new InternalImageFilter(
												verifier.getOEMID(),
												verifier.getPCIVendorID(),
												verifier.getPCISubVendorID(),
												verifier.getPCIDeviceID(),
												verifier.getPCISubDeviceID(),
												verifier.getFirmwareVersion());
										filter.setExcalibur(verifier.isExcalibur());
										selectFilesBean.setFilter(filter);

										// Image chosen is not suitable for the controller selected.
										if (!selectFilesBean.isFirmwareImageCompatibleWithAvailableController()) {
											wizardBean.setHelpText(MaxviewUtil.getMsgNls()
													.getString("invalidFirmwareForController"));
											wizardBean.setWarningIcon(true);
											return false;
										}
										wizardBean.setHelpText("");
										wizardBean.setWarningIcon(false);
									} else if (images.size() != 0) {
										wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("badImg"));
										wizardBean.setWarningIcon(true);
										return false;
									}
								} else if (verifier.verifyBIN(images.get(0), "Controller") == 0) {
									// Without OFA the same checks apply. The first file, which the
									// empty-list check above guarantees, must pass verifyBIN and
									// contain ".bin".
									if (!images.get(0).contains(".bin")) {
										String badImg = MaxviewUtil.getMsgNls().getString("badImg")
												+ " "
												+ MaxviewUtil.getMsgNls().getString("uploadBIN");
										wizardBean.setHelpText(badImg);
										wizardBean.setWarningIcon(true);
										return false;
									}
									InternalImageFilter filter = new InternalImageFilter(
											verifier.getOEMID(),
											verifier.getPCIVendorID(),
											verifier.getPCISubVendorID(),
											verifier.getPCIDeviceID(),
											verifier.getPCISubDeviceID(),
											verifier.getFirmwareVersion());
									filter.setExcalibur(verifier.isExcalibur());
									selectFilesBean.setFilter(filter);

									// Image chosen is not suitable for the controller selected.
									if (!selectFilesBean.isFirmwareImageCompatibleWithAvailableController()) {
										wizardBean.setHelpText(MaxviewUtil.getMsgNls()
												.getString("invalidFirmwareForController"));
										wizardBean.setWarningIcon(true);
										return false;
									}
									wizardBean.setHelpText("");
									wizardBean.setWarningIcon(false);
								} else {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("badImg"));
									wizardBean.setWarningIcon(true);
									return false;
								}
							}
						}
					}
				}
			} else if (!"enter".equals(node.getType())) {
				// singleSystem
				ManagedSystem managedSystem = (ManagedSystem)
						((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();

				RaidSystem system = managedSystem.getRaidSystemForTree();
				Enumeration e = system.enumerateAdapters();
				while (e.hasMoreElements()) {
					Adapter adapter = (Adapter) e.nextElement();

					if (adapter.supports(203)) {
						break;
					}
				}

				// Host five-page flow: page 0 (device type) has no checks, page 3 (files) checks
				// images, and page 1 (devices) is checked after this block.
				if (pageIndex == 0) {
					wizardBean.setHelpText("");
					wizardBean.setWarningIcon(false);
				} else if (pageIndex == 3) {
					for (int imageIndex = 0;
							imageIndex < props.size(); imageIndex++) {
						if (images.add(
								SelectFilesBean.getFilePath()
								+ File.separator
								+ (String) props.get(imageIndex).getValue())) {
							LOGGER.trace("Added the images to the list");
						}
					}
					// At least one file is required here, and OFA does not relax this in the host
					// flow.
					if (images.size() == 0) { // server side validation

						String noUploadedImg = MaxviewUtil.getMsgNls().getString("noUploadedImg");
						wizardBean.setHelpText(noUploadedImg);
						wizardBean.setWarningIcon(true);
						return false;
					}
					wizardBean.setHelpText("");
					wizardBean.setWarningIcon(false);

					if (!selectDeviceTypeBean.getDeviceType()
							.equalsIgnoreCase("Controller") && !(selectDeviceTypeBean.getDeviceType()
									.equalsIgnoreCase("Accelerator"))) {
						// Unlike the tree-device branch, a Backplane selection here is also
						// checked with DriveImageVerifier.
						if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")
								|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
								|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {
							DriveImageVerifier verifier = new DriveImageVerifier();
							InternalImageVerifier imageVerifier = new InternalImageVerifier();

							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
									&& imageVerifier.verifyBIN(images.get(0), "Enclosure") == 0) {
								InternalImageFilter filter = new InternalImageFilter(
										imageVerifier.getOEMID(),
										imageVerifier.getPCIVendorID(),
										imageVerifier.getPCISubVendorID(),
										imageVerifier.getPCIDeviceID(),
										imageVerifier.getPCISubDeviceID(),
										imageVerifier.getFirmwareVersion());
								selectFilesBean.setFilter(filter);
							} else if (verifier.verify(images) != 0) {
								String badImg = MaxviewUtil.getMsgNls().getString("badImg");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(true);
								return false;
							} else {
								DriveImageFilter filter = new DriveImageFilter(null);
								selectFilesBean.setFilter(filter);
								wizardBean.setHelpText("");
								wizardBean.setWarningIcon(false);
							}
						}
					} else {
						// UseCase: SingleSystem controller
						if (images.get(0).contains(".rom")) {
							// Reached only for a ".rom" file. It is refused when the first
							// selected device answers supports(203), or the tree node's adapter
							// does when that device is not a CcodeAdapter; such adapters take
							// ".bin" images.
							RaidObject raidObject = (RaidObject) selectDeviceBean.getDevicesSelected().get(0).getRaidObject();
							CcodeAdapter adapter;
							if (raidObject instanceof CcodeAdapter) {
								adapter = (CcodeAdapter) raidObject;
							} else {
								adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
							}
							if (adapter.supports(203)) {
								String badImg = MaxviewUtil.getMsgNls().getString("badImg") + " " + MaxviewUtil.getMsgNls().getString("uploadBIN");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(true);
								return false;
							}
						}

						// Every selected device must be a CcodeAdapter answering supports(203),
						// with a ".bin" image that passes verifyBIN and suits the controllers. Any
						// device that fails supports(203) is refused with the UFI hint. The filter
						// is rebuilt per device from the same first image, so the last device
						// checked leaves its filter in place.
						if (node.getType().equalsIgnoreCase("host")) {

							for (int systemNodeIndex = 0; systemNodeIndex < selectDeviceBean.getDevicesSelected().size(); systemNodeIndex++) {
								InternalImageVerifier verifier = new InternalImageVerifier();
								Object adapterObject = selectDeviceBean.getDevicesSelected().get(systemNodeIndex).getRaidObject();
								CcodeAdapter ccodeAdapter = (CcodeAdapter) adapterObject;

								verifier.setSmartController(false);

								// SmartController Image

								if (ccodeAdapter.supports(203)) {
									if (!images.get(0).contains(".bin")) {
										String badImg = MaxviewUtil.getMsgNls().getString("badImg")
												+ " "
												+ MaxviewUtil.getMsgNls().getString("uploadBIN");
										wizardBean.setHelpText(badImg);
										wizardBean.setWarningIcon(true);
										return false;
									}
									// Thor controllers are not verified as Smart controllers
									if (!ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")) {
										verifier.setSmartController(true);
									}

									if (verifier.verifyBIN(images.get(0), "Controller") == 0) {
										InternalImageFilter filter = new InternalImageFilter(
												verifier.getOEMID(),
												verifier.getPCIVendorID(),
												verifier.getPCISubVendorID(),
												verifier.getPCIDeviceID(),
												verifier.getPCISubDeviceID(),
												verifier.getFirmwareVersion());
										filter.setExcalibur(verifier.isExcalibur());
										selectFilesBean.setFilter(filter);

										// Image chosen is not suitable for the controller selected.
										if (!selectFilesBean.isFirmwareImageCompatibleWithAvailableController()
												|| !selectFilesBean.hasValidController()) {
											// Fails on either check. The host and enterprise flows
											// add hasValidController, which the tree-device checks
											// leave out.
											wizardBean.setHelpText(MaxviewUtil.getMsgNls()
													.getString("invalidFirmwareForController"));
											wizardBean.setWarningIcon(true);
											return false;
										}
										wizardBean.setHelpText("");
										wizardBean.setWarningIcon(false);
									} else {
										wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("badImg"));
										wizardBean.setWarningIcon(true);
										return false;
									}
								} else {
									String badImg = MaxviewUtil.getMsgNls().getString("badImg")
											+ " "
											+ MaxviewUtil.getMsgNls().getString("uploadUFI");
									wizardBean.setHelpText(badImg);
									wizardBean.setWarningIcon(true);
									return false;
								}
							}
						}
					}
				}

				// Device page: a null or empty selection fails. For disk drives the select-device
				// help is shown with the warning icon, but the checks go on.
				if (pageIndex == 1) {
					if ((selectDeviceBean.getDevicesSelected() == null) ||
							(selectDeviceBean.getDevicesSelected().isEmpty())) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noDeviceSelected"));
						wizardBean.setWarningIcon(true);
						return false;
					} else if (deviceType.equalsIgnoreCase("Disk Drive")) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls()
								.getString("firmwareUpgradeSelectDeviceHelp"));
						wizardBean.setWarningIcon(true);
					}
					//	If device is Controller check for WB
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")
							|| (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))) {
						// Each selected CcodeAdapter is refused if feature 199 is supported and
						// enabled with preserve cache state 1, or if it supports(222) and is
						// locked for firmware update. Other raid objects are not checked.
						for (int nodeCount = 0; nodeCount < selectDeviceBean.getDevicesSelected().size(); nodeCount++) {
							Object adapterObject =
									selectDeviceBean.getDevicesSelected().get(nodeCount).getRaidObject();
							if (adapterObject instanceof CcodeAdapter) {
								CcodeAdapter ccodeAdapter = (CcodeAdapter) adapterObject;
								if (ccodeAdapter.supports(199) &&
										ccodeAdapter.hasEnabled(199) &&
										(ccodeAdapter.getPreserveCacheState() == 1)) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls()
											.getString("firmwareControllerInPreservedCacaheState"));
									wizardBean.setWarningIcon(true);
									return false;
								}
								if (ccodeAdapter.supports(222)
										&& ccodeAdapter.isEncryptionFWLockedForUpdate()) {
									wizardBean.setHelpText("Controller is locked for Firmware upgrade, " +
											"Please unlock the Firmware Locked for Update properties using maxCrypto settings");
									wizardBean.setWarningIcon(true);
									return false;
								}
							}
						}
					}

					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")) {
						if (selectDeviceBean.getDevicesSelected().isEmpty()) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("selectOnePhyscialDrive"));
							wizardBean.setWarningIcon(true);
							return false;
						} else {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("firmwareUpgradeSelectDeviceHelp"));
							wizardBean.setWarningIcon(true);
						}
					}
				}
			} else { // Enterprise

				// Enterprise device page, with the same checks as the host device page but on the
				// enterprise selector.
				if (pageIndex == 1) {
					if (((enterpriseSelectDeviceBean.getDevicesSelected() == null) ||
							(enterpriseSelectDeviceBean.getDevicesSelected().isEmpty()))) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("noDeviceSelected"));
						wizardBean.setWarningIcon(true);
						return false;
					}
					if (deviceType.equalsIgnoreCase("Disk Drive")) {
						wizardBean.setHelpText(MaxviewUtil.getMsgNls()
								.getString("firmwareUpgradeSelectDeviceHelp"));
						wizardBean.setWarningIcon(true);
					}
					//	If device is Controller check for WB
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")
							|| (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))) {
						for (int nodeCount = 0; nodeCount < enterpriseSelectDeviceBean.getDevicesSelected().size(); nodeCount++) {
							Object adapterObject = enterpriseSelectDeviceBean.getDevicesSelected().get(nodeCount).getRaidObject();
							if (adapterObject instanceof CcodeAdapter) {
								CcodeAdapter ccodeAdapter = (CcodeAdapter) adapterObject;
								if (ccodeAdapter.supports(199) &&
										ccodeAdapter.hasEnabled(199)
										&& (ccodeAdapter.getPreserveCacheState() == 1)) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls()
											.getString("firmwareControllerInPreservedCacaheState"));
									wizardBean.setWarningIcon(true);
									return false;
								}
								if (ccodeAdapter.supports(222)
										&& ccodeAdapter.isEncryptionFWLockedForUpdate()) {
									wizardBean.setHelpText("Controller is locked for Firmware upgrade, " +
											"Please unlock the Firmware Locked for Update properties using maxCrypto settings");
									wizardBean.setWarningIcon(true);
									return false;
								}
							}
						}
					}

					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")) {
						if (enterpriseSelectDeviceBean.getDevicesSelected().isEmpty()) {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("selectOnePhyscialDrive"));
							wizardBean.setWarningIcon(true);
							return false;
						} else {
							wizardBean.setHelpText(MaxviewUtil.getMsgNls()
									.getString("firmwareUpgradeSelectDeviceHelp"));
							wizardBean.setWarningIcon(true);
						}
					}
				}

				// Enterprise file page: the same checks as the host file page, except that
				// backplane images are not verified here.
				if (pageIndex == 3) {
					for (int imageIndex = 0; imageIndex < props.size(); imageIndex++) {
						if (images.add(
								SelectFilesBean.getFilePath()
								+ File.separator
								+ (String) props.get(imageIndex).getValue())) {
							LOGGER.trace("Added the images to the list");
						}
					}
					if (images.size() == 0) { // server side validation

						String noUploadedImg = MaxviewUtil.getMsgNls().getString("noUploadedImg");
						wizardBean.setHelpText(noUploadedImg);
						wizardBean.setWarningIcon(true);
						return false;
					}
					wizardBean.setHelpText("");
					wizardBean.setWarningIcon(false);

					if ((!selectDeviceTypeBean.getDeviceType()
							.equalsIgnoreCase("Controller")
							&& (!selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")))) {

						if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")
								|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {
							DriveImageVerifier verifier = new DriveImageVerifier();
							InternalImageVerifier imageVerifier = new InternalImageVerifier();
							// Uses checks BIN Header of Device FW Image.
							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
									&& imageVerifier.verifyBIN(images.get(0), "Enclosure") == 0) {
								InternalImageFilter filter = new InternalImageFilter(imageVerifier.getOEMID(),
										imageVerifier.getPCIVendorID(),
										imageVerifier.getPCISubVendorID(),
										imageVerifier.getPCIDeviceID(),
										imageVerifier.getPCISubDeviceID(),
										imageVerifier.getFirmwareVersion());
								selectFilesBean.setFilter(filter);
							} else if (verifier.verify(images) != 0) {
								String badImg = MaxviewUtil.getMsgNls().getString("badImg");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(true);
								return false;
							} else {
								DriveImageFilter filter = new DriveImageFilter(null);
								selectFilesBean.setFilter(filter);
								wizardBean.setHelpText("");
								wizardBean.setWarningIcon(false);
							}
						}
					} else {
						// UseCase: Enterprise controller
						if (images.get(0).contains(".rom")) {
							// The same ".rom" refusal as in the host flow, using the enterprise
							// selection.
							RaidObject raidObject = (RaidObject) enterpriseSelectDeviceBean.getDevicesSelected().get(0).getRaidObject();
							CcodeAdapter adapter;
							if (raidObject instanceof CcodeAdapter) {
								adapter = (CcodeAdapter) raidObject;
							} else {
								adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
							}
							if (adapter.supports(203)) {
								String badImg = MaxviewUtil.getMsgNls().getString("badImg") + " " + MaxviewUtil.getMsgNls().getString("uploadBIN");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(true);
								return false;
							}
						}

						if (node.getType().equalsIgnoreCase("enter")) {

							// Per-device checks as in the host flow; the filter from the last
							// device checked stays on selectFilesBean.
							for (int systemNodeIndex = 0; systemNodeIndex < enterpriseSelectDeviceBean.getDevicesSelected().size(); systemNodeIndex++) {
								InternalImageVerifier verifier = new InternalImageVerifier();
								Object adapterObject = enterpriseSelectDeviceBean.getDevicesSelected().get(systemNodeIndex).getRaidObject();
								CcodeAdapter ccodeAdapter = (CcodeAdapter) adapterObject;

								verifier.setSmartController(false);

								// SmartController Image
								if (ccodeAdapter.supports(203)) {
									if (!images.get(0).contains(".bin")) {
										String badImg = MaxviewUtil.getMsgNls().getString("badImg")
												+ " "
												+ MaxviewUtil.getMsgNls().getString("uploadBIN");
										wizardBean.setHelpText(badImg);
										wizardBean.setWarningIcon(true);
										return false;
									}
									// Thor controllers are not verified as Smart controllers
									if (!ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")) {
										verifier.setSmartController(true);
									}

									if (verifier.verifyBIN(images.get(0), "Controller") == 0) {
										InternalImageFilter filter = new InternalImageFilter(
												verifier.getOEMID(),
												verifier.getPCIVendorID(),
												verifier.getPCISubVendorID(),
												verifier.getPCIDeviceID(),
												verifier.getPCISubDeviceID(),
												verifier.getFirmwareVersion());
										filter.setExcalibur(verifier.isExcalibur());
										selectFilesBean.setFilter(filter);

										// Image chosen is not suitable for the controller selected.

										if (!selectFilesBean.isFirmwareImageCompatibleWithAvailableController()
												|| !selectFilesBean.hasValidController()) {
											wizardBean.setHelpText(MaxviewUtil.getMsgNls()
													.getString("invalidFirmwareForController"));
											wizardBean.setWarningIcon(true);
											return false;
										}
										wizardBean.setHelpText("");
										wizardBean.setWarningIcon(false);

									} else {
										wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("badImg"));
										wizardBean.setWarningIcon(true);
										return false;
									}
								} else {
									String badImg = MaxviewUtil.getMsgNls().getString("badImg")
											+ " "
											+ MaxviewUtil.getMsgNls().getString("uploadUFI");
									wizardBean.setHelpText(badImg);
									wizardBean.setWarningIcon(true);
									return false;
								}
							}
						} // if node type check end
					}
				}
			}
			// Reaching here means every check for the page passed, so any help text or warning is
			// cleared.
			wizardBean.setHelpText("");
			wizardBean.setWarningIcon(false);
			return true;

		} catch (NoSuchElementException
				| IndexOutOfBoundsException
				| ClassCastException
				| MissingResourceException e) {
			LOGGER.error(e);
		}
		return false;
	}
}
