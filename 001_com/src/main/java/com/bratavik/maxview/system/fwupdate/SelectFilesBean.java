/*
 * Backs the firmware-update wizard page where image files are uploaded, listed, deleted and
 * verified. handleFileUpload writes each upload into a per-wizard directory, appends it to
 * fileNames, then calls setFirmwareImageDataList. That method re-verifies every uploaded path with
 * a fresh InternalImageVerifier and rebuilds filterList and the name/version rows in
 * firmwareImageDataList. deleteFile removes an entry at the same index from both lists and from
 * disk, relying on those lists keeping parallel indexes.
 * isFirmwareImageCompatibleWithAvailableController and hasValidController read the filter,
 * verifier and node left behind by the last rebuild, so they are only meaningful after at least
 * one upload.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.common.ImageFilterIntf;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal.InternalImageFilter;
import com.ibm.sysmgt.raidmgr.wizard.imageupdate.internal.InternalImageVerifier;
import com.bratavik.maxview.enterprise.fwupdate.EnterpriseSelectDeviceBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.FirmwareImageData;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.TreeNode;
import org.primefaces.model.file.UploadedFile;

public class SelectFilesBean extends WizBackingBean
{
	/**
	 * The upload directory of this session's bean; the first upload of a wizard sets it, the end
	 * of the update or a cancel clears it, and deleteFile resolves names against it.
	 */
	private volatile String filePath = null;
	/**
	 * Shared logger for every instance and every static helper of this class.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Static, so one monitor is shared by every instance; deleteFile, hasValidController,
	 * setFilterList, setVerifier and the path-building loop of setFirmwareImageDataList
	 * synchronize on it.
	 */
	private static final Object LOCK = new Object();

	/**
	 * The upload directory of the current session's bean, or null without one.
	 */
	public static String getFilePath()
	{
		// The bean is resolved by its registered name, and a missing bean yields null rather than
		// an exception.
		final SelectFilesBean selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
		return selectFilesBean == null ? null : selectFilesBean.filePath;
	}

	/**
	 * Looks up the session's bean the same way as getFilePath. A null argument is only traced and
	 * then stored, which is how the directory is cleared; with no bean the call changes nothing.
	 */
	public static void setFilePath(String filepath)
	{
		if(filepath == null)
		{
			LOGGER.trace("filePath is null");
		}
		final SelectFilesBean selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
		if (selectFilesBean != null)
		{
			selectFilesBean.filePath = filepath;
		}
	}

	/**
	 * Each Property holds "Delete " plus the uploaded name as its name and the bare on-disk file
	 * name as its value. Its index matches firmwareImageDataList, and deleteFile removes from both
	 * lists at one index.
	 */
	private List<Property> fileNames = new ArrayList<Property>();
	/**
	 * Rebuilt by setFirmwareImageDataList with exactly one row per fileNames entry, in the same
	 * order.
	 */
	private volatile List<FirmwareImageData> firmwareImageDataList = new ArrayList<FirmwareImageData>();

	/**
	 * The filter most recently passed to setFilter; the compatibility check tests adapters against
	 * this single filter only.
	 */
	private ImageFilterIntf filter;
	/**
	 * Filters are appended only for images that verify, or for backplanes, so this list can be
	 * shorter than fileNames; the version lookup guards with fileIndex < filterList.size().
	 */
	private ArrayList<ImageFilterIntf> filterList = new ArrayList<ImageFilterIntf>();

	/**
	 * The tree node read at the last isRenderVersion or setFirmwareImageDataList call;
	 * hasValidController reads it without refreshing it.
	 */
	private TreeNode node;

	/**
	 * Set per image in setFirmwareImageDataList; true selects verifyBIN on that one image, false
	 * selects verify on the whole path list.
	 */
	private boolean smartArrayController;
	/**
	 * Replaced by a new verifier at each setFirmwareImageDataList call; its getters supply the
	 * values of every filter built there.
	 */
	private InternalImageVerifier verifier;
	private boolean renderVersion;
	/**
	 * Number of uploaded files: incremented after each successful write and decremented by
	 * deleteFile. At zero, deleteFile disables Next.
	 */
	private AtomicInteger fileCount = new AtomicInteger();

	public SelectFilesBean()
	{

	}

	/**
	 * On the first visit, or when any of the three device-selection beans reports a change, the
	 * uploaded-file state is reset. Otherwise only Next is enabled and the earlier uploads are
	 * kept.
	 */
	@Override
	public void customNext()
	{
		setFileCount(getFileCount());
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean
				.getBackingBean("selectDeviceTypeBean");
		final EnterpriseSelectDeviceBean enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean) BackingBean
				.getBackingBean("enterpriseSelectDeviceBean");
		final SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");

		if (isVisited() == false || selectDeviceBean.isChanged() || selectDeviceTypeBean.isChanged()
				|| enterpriseSelectDeviceBean.isChanged())
		{
			// Resetting the list of uploaded files.
			fileNames = new ArrayList<Property>();
			// The image list is emptied in place while fileNames gets a new list; the files
			// already written under filePath are not deleted here, and filePath keeps its value.
			firmwareImageDataList.clear();
			setFileCount(0);
			setVisited(true);
			// Marks this page as changed, as the device beans do, so later pages can see the new
			// state through isChanged.
			setChanged(true);
		}
		else
		{
			wizardBean.setDisableNext(false);
			return;
		}
	}


	/**
	 * Removes the upload whose action name equals the clicked link's title, ignoring case. It
	 * deletes the file under filePath, removes the matching index from both lists, decrements
	 * fileCount and refreshes the help text.
	 */
	public final void deleteFile(ActionEvent evt)
	{
		synchronized (LOCK)
		{
			try{
				if (null == evt)
				{
					LOGGER.info("evt is null, returning");
					return;
				}
				final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
				final Object source = evt.getSource();
				if (source == null)
				{
					LOGGER.error("source object is null.");
					return;
				}
				// A source that is not a CommandLink throws ClassCastException, which is caught
				// and logged below with nothing removed.
				final CommandLink link = (CommandLink) source;
				for (int i = 0; i < firmwareImageDataList.size(); i++)
				{
					final FirmwareImageData firmwareImageData = firmwareImageDataList.get(i);
					// The first match is handled and the method returns, so only one entry is
					// removed per click.
					if (link.getTitle().equalsIgnoreCase(firmwareImageData.getActionName()))
					{
						// Deletion is resolved against this bean's own upload directory.
						final File fp = new File(filePath, firmwareImageData.getFileName());

						// The permission is checked only when a security manager is installed. A
						// denial throws SecurityException before the file or any list entry is
						// touched.
						final FilePermission filePermission = new FilePermission(fp.getAbsolutePath(), "delete");
						final SecurityManager manager = System.getSecurityManager();
						if (manager != null)
						{
							manager.checkPermission(filePermission);
						}

						// A failed delete is only logged; the entries are still removed below, so
						// the list no longer shows a file that may remain on disk.
						boolean delFile = fp.delete();
						if (!delFile)
						{
							LOGGER.error("Unable to delete the file " + fp.getAbsolutePath());
						}
						// Both lists are removed at the same index i; this works because
						// setFirmwareImageDataList builds one row per fileNames entry in order.
						firmwareImageDataList.remove(i);
						fileNames.remove(i);
						// Decrementing the file count of uploaded files.
						fileCount.set(Math.subtractExact(fileCount.get(), 1));
						// When no files remain, each branch pairs a device-specific warning with
						// the select-files help. For "Enclosure" the help becomes
						// fwUpdateWarningMessageForEnclosure + " " +
						// firmwareUpgradeSelectFilesHelp, the warning icon is shown, and Next is
						// disabled.
						if (fileCount.get() == 0)
						{
							final SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean
									.getBackingBean("selectDeviceTypeBean");
							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive"))
							{
								wizardBean.setHelpText(
										MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessage") + " "
												+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}

							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure"))
							{
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForEnclosure") + " "
										+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}

							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane"))
							{
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForBackplane") + " "
										+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}

							// An accelerator's files are checked with the device type "Controller",
							// so its node picks its own text here.
							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller"))
							{
								wizardBean.setHelpText(
										MaxviewUtil.getMsgNls().getString("Accelerator".equals(wizardBean.getNode().getType())
												? "fwUpdateWarningMessageForAccelerator" : "fwUpdateWarningMessageForController") + " "
												+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}

							if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
							{
								wizardBean.setHelpText(
										MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " "
												+ MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
								wizardBean.setWarningIcon(true);
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
							}
							wizardBean.setDisableNext(true);
						}
						else
						{
							// With files still present, removing a file whose name lacks ".bin"
							// resets the help to the plain select-files text without the warning
							// icon and re-renders the warning image component.
							if (firmwareImageData.getFileName().contains(".bin") == false)
							{
								final String badImg = MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp");
								wizardBean.setHelpText(badImg);
								wizardBean.setWarningIcon(false);
								PrimeFaces.current().ajax().update("formwiz_warningImageId");
							}
						}
						return;
					}
				}
			}catch (final MissingResourceException | ClassCastException | SecurityException | IndexOutOfBoundsException
					| IllegalArgumentException ex)
			{
				// Any of these exceptions is logged, but steps already done stay done. For
				// example, a missing message key after the removal leaves the entry removed and
				// the count decremented.
				LOGGER.error(ex);
			}
		}	
	}

	public int getFileCount()
	{
		return fileCount.get();
	}

	public List<Property> getFileNames()
	{
		return fileNames;
	}

	public ImageFilterIntf getFilter()
	{
		return filter;
	}

	public List<FirmwareImageData> getFirmwareImageDataList()
	{
		return firmwareImageDataList;
	}

	public String getTrashCanIconFilePath()
	{
		final String filePath = "../resource/images/wizard/trash.png";
		return filePath;
	}

	/**
	 * Validates the client file name, creates the upload directory on the first upload and writes
	 * the file there. It then records the file, marks later wizard pages unvisited and re-verifies
	 * every upload through setFirmwareImageDataList.
	 */
	public void handleFileUpload(FileUploadEvent event)
	{
		if (null == event)
		{
			LOGGER.trace("event is null");
		}
		if (event == null)
		{
			LOGGER.info("event is null, returning");
			return;
		}
		final UploadedFile uploadedFile = event.getFile();
		if (uploadedFile == null)
		{
			LOGGER.info("The uploaded file is null");
			return;
		}
		final String uploadedFileName = uploadedFile.getFileName();
		if (uploadedFileName == null)
		{
			LOGGER.info("The uploaded filename is null");
			return;
		}
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		// Splits on both '/' and '\' so a path from any client keeps only its last segment. For
		// example, "C:\fw\img.bin" gives ["C:", "fw", "img.bin"] and newFileName is "img.bin".
		final String[] fileName = uploadedFileName.split("[" + Pattern.quote("/\\") + "]");
		// A name made only of separators, such as "//", splits to an empty array because trailing
		// empty strings are dropped.
		if (fileName.length == 0)
		{
			LOGGER.info("The uploaded filename is empty");
			return;
		}
		final String newFileName = fileName[fileName.length - 1];
		// An empty last segment, as from "", or a "." or ".." segment would not name a file inside
		// the upload directory, so these are rejected.
		if (newFileName.isEmpty() || ".".equals(newFileName) || "..".equals(newFileName))
		{
			LOGGER.info("The uploaded filename is not a valid file name");
			return;
		}
		Property props;
		// A name already uploaded, compared case-insensitively, is ignored silently: nothing is
		// written and the help text is unchanged.
		for (int i = 0; i < fileNames.size(); i++)
		{

			props = fileNames.get(i);

			if (newFileName.equalsIgnoreCase((String) props.getValue()))
				return;

		}
		// The directory is created only once per wizard; later uploads reuse filePath until it is
		// cleared.
		if (filePath == null)
		{
			// The folder is named "gui_" followed by epoch seconds.
			final String saveDirectory = Long.toString(ZonedDateTime.now().toEpochSecond());
			String mode = null;
			final FacesContext currentInstance = FacesContext.getCurrentInstance();
			if (currentInstance == null)
			{
				LOGGER.error("current instance object is null.");
				return;
			}
			final ExternalContext externalContext = currentInstance.getExternalContext();

			// The servlet context attribute "mode" picks the base directory: null uses the log
			// directory and "dvd" uses the DVD save path, each followed by the localized "images"
			// folder and "gui_" plus the seconds.
			if (externalContext != null)
				mode = (String) ((HttpServletRequest) externalContext.getRequest()).getServletContext().getAttribute("mode");
			if (mode == null)
			{
				filePath = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + JCRMUtil.nls("images") + File.separator
						+ "gui" + "_" + saveDirectory;

			}
			else if (mode.equals("dvd"))
			{
				filePath = JCRMUtil.getDVDSavePath() + File.separator + JCRMUtil.nls("images") + File.separator + "gui" + "_"
						+ saveDirectory;
			}

			final File createDir = new File(filePath);
			// A failed mkdirs is only logged; opening the output stream below then throws an
			// IOException, and the method returns.
			if (!createDir.exists())
			{
				boolean dirCreated = createDir.mkdirs();
				if (!dirCreated)
				{
					LOGGER.error("Unable to create the directory " + createDir.getAbsolutePath());
				}
			}
		}

		final File file = new File(filePath, newFileName);
		try
		{
			// Canonical paths resolve ".." and links, so the upload proceeds only if the resolved
			// file lies under the resolved directory. A name like "a..b" still passes.
			if (!file.getCanonicalFile().toPath().startsWith(new File(filePath).getCanonicalFile().toPath()))
			{
				LOGGER.error("The uploaded file is outside the upload directory " + filePath);
				return;
			}
		}
		catch (IOException ex)
		{
			LOGGER.error(ex);
			return;
		}

		// Try-with-resources closes both streams whether or not the copy succeeds.
		try (InputStream inputStream = uploadedFile.getInputStream(); OutputStream outputStream = new FileOutputStream(file);)
		{
			// Writing the contents of file to a newly created file
			int copy = IOUtils.copy(inputStream, outputStream);
			if (copy < 0)
			{
				LOGGER.trace("copy is negative");
			}

			final Property prop = new Property();
			// The name keeps the client name as sent, possibly with folders, while the value is
			// the bare name used on disk and for duplicate checks.
			prop.setName("Delete " + uploadedFileName);
			prop.setValue(newFileName);

			// Adding the new image to the list of images.
			if (fileNames.add(prop))
			{
				if (getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
			// Every page after the current one is marked unvisited and its navigation image
			// hidden, so those pages are rebuilt with the new upload.
			for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++)
			{
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited())
				{
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
			}
			setChanged(true);
			// Updating the number of files that have been uploaded.
			fileCount.set(fileCount.get() + 1);
		}
		catch (IOException | IndexOutOfBoundsException ex)
		{
			// An IOException stops here without enabling Next or rebuilding the rows. An
			// IndexOutOfBoundsException falls through, so the file already recorded is still
			// verified below.
			LOGGER.error(ex);
			if (ex instanceof IOException)
			{
				return;
			}
		}

		// After a successful write, the help switches to the click-next text, the warning is
		// cleared and Next is enabled.
		wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
		wizardBean.setWarningIcon(false);
		wizardBean.setHelpImageURL("");
		wizardBean.setDisableNext(false);
		// Re-verifies all uploads, not only the new one, so filterList and the version rows always
		// cover the full file list.
		setFirmwareImageDataList();
	}

	/**
	 * Returns true only when the stored node is "host" or "enter", at least one device is
	 * selected, and the verifier's controller type is WILDFIRE, XCAL, LUXOR or QSILVER, ignoring
	 * case. It reads node and verifier as stored, so setFirmwareImageDataList must have run first.
	 */
	public boolean hasValidController()
	{
		synchronized (LOCK)
		{
			if ("host".equalsIgnoreCase(node.getType()))
			{
				final SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
				for (int controllerIndex = 0; controllerIndex < selectDeviceBean.getDevicesSelected().size(); controllerIndex++)
				{
					final CcodeAdapter adapter = (CcodeAdapter) selectDeviceBean.getDevicesSelected()
							.get(controllerIndex).getRaidObject();

					// && binds tighter than ||, so this reads as (non-null and WILDFIRE) or
					// (non-null and XCAL).
					if (verifier.getControllerType() != null
							&& verifier.getControllerType().equalsIgnoreCase("WILDFIRE")
							|| verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("XCAL"))
					{
						return true;
					}
					else if (verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("LUXOR"))
					{
						return true;
					}
					else if (verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("QSILVER"))
					{
						return true;
					}
				}

				return false;
			}
			else if ("enter".equalsIgnoreCase(node.getType()))
			{
				// Same test as the host branch, but over the devices ticked in the enterprise
				// device tree.
				final EnterpriseSelectDeviceBean enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean) BackingBean
						.getBackingBean("enterpriseSelectDeviceBean");
				for (int controllerIndex = 0; controllerIndex < enterpriseSelectDeviceBean.getDevicesSelected()
						.size(); controllerIndex++)
				{
					final CcodeAdapter adapter = (CcodeAdapter) enterpriseSelectDeviceBean.getDevicesSelected()
							.get(controllerIndex).getRaidObject();
					if (verifier.getControllerType() != null
							&& verifier.getControllerType().equalsIgnoreCase("WILDFIRE")
							|| verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("XCAL"))
					{
						return true;
					}
					else if (verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("LUXOR"))
					{
						return true;
					}
					else if (verifier.getControllerType() != null && verifier.getControllerType().equalsIgnoreCase("QSILVER"))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * This method is used to check if there are any compatible controllers
	 * for the uploaded firmware images.
	 * 
	 * @return True, if there is a compatible controller available.
	 */
	public boolean isFirmwareImageCompatibleWithAvailableController()
	{
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		final TreeNode selctedNode = treeBean.getSelectedNode();
		final SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
		final SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean
				.getBackingBean("selectDeviceTypeBean");
		final EnterpriseSelectDeviceBean enterpriseSelectDeviceBean = (EnterpriseSelectDeviceBean) BackingBean
				.getBackingBean("enterpriseSelectDeviceBean");

		// Checking whether the adapter selected is a controller
		// or an accelerator.
		if (selctedNode.getType().equalsIgnoreCase("Controller") == false
				&& selctedNode.getType().equalsIgnoreCase("Accelerator") == false)
		{

			// For a node that is not a controller or accelerator, the selected devices are
			// scanned. An "enter" node takes them from the enterprise bean and compares the device
			// type with the localized controller text; any other node uses selectDeviceBean and
			// the literal "Controller".
			if (selctedNode.getType().equalsIgnoreCase("enter"))
			{
				for (int i = 0; i < enterpriseSelectDeviceBean.getDevicesSelected().size(); i++)
				{
					final Object adapter = enterpriseSelectDeviceBean.getDevicesSelected().get(i).getRaidObject();
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("controller"))
							|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
					{
						final CcodeAdapter ccodeAdapter = (CcodeAdapter) adapter;
						// An adapter matches if the filter accepts it as is or accepts it as an
						// older version; the first match returns true.
						if (filter.accept(ccodeAdapter) || filter.acceptOlderVersion(ccodeAdapter))
							return true;
					}
				}
			}
			else
			{
				for (int i = 0; i < selectDeviceBean.getDevicesSelected().size(); i++)
				{
					final Object adapter = selectDeviceBean.getDevicesSelected().get(i).getRaidObject();
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")
							|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
					{
						final CcodeAdapter ccodeAdapter = (CcodeAdapter) adapter;
						if (filter.accept(ccodeAdapter) || filter.acceptOlderVersion(ccodeAdapter))
							return true;
					}
				}
			}
		}
		else
		{
			// With a controller or accelerator selected, every sibling of the wizard's node whose
			// type is exactly "Controller" or "Accelerator" is tested against the filter.
			final TreeNode rootNode = wizardBean.getNode().getParent();
			for (int i = 0; i < rootNode.getChildCount(); i++)
			{
				final TreeNode childNode = (TreeNode) rootNode.getChildren().get(i);
				if (childNode.getType().equals("Controller") || childNode.getType().equals("Accelerator"))
				{
					if (filter.accept(((CcodeAdapter) ((MaxViewNode) childNode.getData()).getRaidObject()))
							|| filter.acceptOlderVersion((CcodeAdapter) ((MaxViewNode) childNode.getData()).getRaidObject()))
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * Also stores the selected tree node in node. Versions are hidden for a host whose device type
	 * is "Disk Drive" and for a "pdisks" node; every other case shows them.
	 */
	public boolean isRenderVersion()
	{
		// Checking the below conditions before selecting the firmware image
		// version.
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		node = treeBean.getSelectedNode();
		if (node.getType().equalsIgnoreCase("host"))
		{
			final SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean
					.getBackingBean("selectDeviceTypeBean");
			if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive"))
			{
				setRenderVersion(false);
			}
			else
			{
				setRenderVersion(true);
			}
		}
		else if (node.getType().equalsIgnoreCase("pdisks"))
		{
			setRenderVersion(false);
		}
		else
		{
			setRenderVersion(true);
		}

		return renderVersion;
	}

	public boolean isSmartArrayController()
	{
		return smartArrayController;
	}

	/**
	 * Next is enabled only while at least one version row exists.
	 */
	public void onFileUploadListener()
	{
		final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		if (firmwareImageDataList != null && firmwareImageDataList.size() > 0)
		{
			wizardBean.setDisableNext(false);
		}
		else
		{
			wizardBean.setDisableNext(true);
		}
	}

	/**
	 * A negative count is only traced and is stored unchanged.
	 */
	public void setFileCount(int fileCount)
	{
		if (fileCount < 0)
		{
			LOGGER.trace("fileCount is in negative");
		}
		this.fileCount.set(fileCount);
	}

	public void setFileNames(List<Property> fileNames)
	{
		if (null == fileNames)
		{
			LOGGER.trace("fileNames is null");
		}
		this.fileNames = fileNames;
	}

	/**
	 * setFirmwareImageDataList calls this for each filter it builds, so the last filter built is
	 * the one left here.
	 */
	public void setFilter(ImageFilterIntf filter)
	{
	
		if (null == filter)
		{
			LOGGER.trace("filter is null");
		}
		this.filter = filter;
	}

	/**
	 * Sets the list of image filters.
	 * 
	 * @param filterList
	 *            the list of image filters
	 */
	public void setFilterList(ArrayList<ImageFilterIntf> filterList)
	{
		synchronized (LOCK)
		{
			if (null == filterList)
			{
				LOGGER.trace("filterList is null");
			}
			this.filterList = filterList;
		}
	}

	/**
	 * Builds a fresh row list, so a reference to the previous list no longer reflects later
	 * rebuilds. Each uploaded path is verified according to the device type, which is first
	 * aligned with the selected node type. One name/version row is produced per file name, in
	 * fileNames order.
	 */
	public List<FirmwareImageData> setFirmwareImageDataList()
	{
		firmwareImageDataList = new ArrayList<FirmwareImageData>();
		final ArrayList<String> images = new ArrayList<String>();
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		node = treeBean.getSelectedNode();

		CcodeAdapter adapter = null;
		InternalImageFilter filter;
		BackingBean.getBackingBean("wizardBean");
		final SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean
				.getBackingBean("selectDeviceTypeBean");
		final SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
		// Fetching the RAID object of the selected node.
		final Object raidObject = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();

		// adding images to the ArrayList
		for (int fileNameIndex = 0; fileNameIndex < fileNames.size(); fileNameIndex++)
		{
			// Paths are built from this bean's filePath and keep the same indexes as fileNames.
			synchronized (LOCK)
			{
				// Image paths are built from this bean's directory and keep the same indexes as
				// fileNames.
				if (images.add(filePath + File.separator + (String) fileNames.get(fileNameIndex).getValue()))
				{
					LOGGER.trace("Added images to the list");
				}
			}
		}
		// Setting the smart controller flag on the verifier.
		verifier = new InternalImageVerifier();
		if (raidObject instanceof CcodeAdapter)
		{
			adapter = (CcodeAdapter) raidObject;
			// Any adapter whose extended controller name lacks "thor", ignoring case, sets the
			// smart-controller flag.
			if (adapter.getExtendedControllerName().toLowerCase().contains("thor") == false)
			{
				verifier.setSmartController(true);
			}
		}
		else if ((raidObject instanceof ManagedSystem || "enter".equals(node.getType())) && (selectDeviceTypeBean.getDeviceType()
				.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("controller"))
				|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator")))
		{
			// The enterprise node's controllers are those ticked in its device tree.
			final List<DeviceList> devicesSelected = "enter".equals(node.getType())
					? ((EnterpriseSelectDeviceBean) BackingBean.getBackingBean("enterpriseSelectDeviceBean")).getDevicesSelected()
					: selectDeviceBean.getDevicesSelected();
			// The flag is never cleared in this loop, so one non-"thor" adapter in the selection
			// is enough to set it.
			for (int i = 0; i < devicesSelected.size(); i++)
			{
				adapter = (CcodeAdapter) devicesSelected.get(i).getRaidObject();
				
				if (adapter.getExtendedControllerName().toLowerCase().contains("thor") == false)
				{
					verifier.setSmartController(true);
				}
			}
		}

		// The device type is overwritten from the node type so the verification branch matches the
		// node. For example, a "pdisks" node sets the localized diskDrive text, and other node
		// types leave the device type unchanged.
		if ("Controller".equalsIgnoreCase(node.getType()))
		{
			selectDeviceTypeBean.setDeviceType(MaxviewUtil.getMsgNls().getString("controller"));
		}

		if ("Accelerator".equalsIgnoreCase(node.getType()))
		{
			selectDeviceTypeBean.setDeviceType("Accelerator");
		}
		else
		if ("pdisks".equals(node.getType()))
		{
			selectDeviceTypeBean.setDeviceType(MaxviewUtil.getMsgNls().getString("diskDrive"));
		}
			else if("Enclosure".equals(node.getType()))
				{
					selectDeviceTypeBean.setDeviceType("Enclosure");
				}
			else if("Backplane".equals(node.getType()))
			{
				selectDeviceTypeBean.setDeviceType("Backplane");
			}
			
		// A new filter list is started, but this.filter keeps the last filter from any earlier
		// call until a new image verifies.
		filterList = new ArrayList<ImageFilterIntf>();
		for (int fileIndex = 0; fileIndex < fileNames.size(); fileIndex++)
		{
			if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("controller"))
					|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Accelerator"))
			{
				if (!images.isEmpty())
				{
					// A path containing the localized BIN or ROM format text is checked on its own
					// with verifyBIN; any other path makes verify run over all uploaded paths.
					if (images.get(fileIndex).contains(MaxviewUtil.getMsgNls().getString("firmwareFormatBIN"))
							|| images.get(fileIndex).contains(MaxviewUtil.getMsgNls().getString("firmwareFormatROM")))
					{
						setSmartArrayController(true);
					}
					else
					{
						setSmartArrayController(false);
					}
				}
 
				if (isSmartArrayController())
				{
					if (!images.isEmpty())
					{
						// Only a zero result counts as a pass and produces a filter built from the
						// verifier's header values.
						if (verifier.verifyBIN(images.get(fileIndex),
								MaxviewUtil.getMsgNls().getString("controller")) == 0)
						{
							// adding an InternalImageFilter object to the
							// ArrayList
							filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
									verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(),
									verifier.getFirmwareVersion());
							setFilter(filter);
							filter.setExcalibur(verifier.isExcalibur());
							if (filterList.add(filter))
							{
								LOGGER.trace("Added the element");
							}
						}
					}
				}
				else
				{
					// verify receives the whole path list on every iteration, not only this file's
					// path.
					if (verifier.verify(images) == 0)
					{
						// adding an InternalImageFilter object to the
						// ArrayList
						filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
								verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(),
								verifier.getFirmwareVersion());
						setFilter(filter);
						filter.setExcalibur(verifier.isExcalibur());
						if (filterList.add(filter))
						{
							LOGGER.trace("Added the element");
						}
					}
				}
			}
			else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("diskDrive"))
					|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
					|| selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane"))
			{
				if (!images.isEmpty())
				{
					// An enclosure image is first checked alone with verifyBIN; if that fails, or
					// for a disk drive or backplane, verify runs over all paths.
					if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
							&& verifier.verifyBIN(images.get(fileIndex),"Enclosure") == 0){
						filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
								verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(),
								verifier.getFirmwareVersion());
						setFilter(filter);
						filter.setExcalibur(verifier.isExcalibur());
						if (filterList.add(filter))
						{
							LOGGER.trace("Added the element");
						}
					}else if (verifier.verify(images) == 0)
					{
						// adding an InternalImageFilter object to the ArrayList
						filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
								verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(),
								verifier.getFirmwareVersion());
						setFilter(filter);
						filter.setExcalibur(verifier.isExcalibur());
						if (filterList.add(filter))
						{
							LOGGER.trace("Added the element");
						}
					}
				// A backplane whose verification failed still adds a filter from the verifier's
				// current values.
				else if(selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")){
					// Unlike the other branches, this filter does not get the Excalibur flag.
					filter = new InternalImageFilter(verifier.getOEMID(), verifier.getPCIVendorID(),
							verifier.getPCISubVendorID(), verifier.getPCIDeviceID(), verifier.getPCISubDeviceID(),
							verifier.getFirmwareVersion());
					setFilter(filter);
					if (filterList.add(filter))
					{
						LOGGER.trace("Added the element");
					}					
				}
			}	
			}
			// A row takes its version from the filter at the same index when one exists and the
			// type is not a disk drive; a null version shows the not-available text. With three
			// files and two filters, the third row shows not available.
			if (this.filter != null && fileIndex < filterList.size()
					&& !selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("diskDrive")))
			{
				String firmwareVersion = ((InternalImageFilter) filterList.get(fileIndex)).getFirmwareVersion();
				if (firmwareVersion == null)
				{
					if (firmwareImageDataList.add(new FirmwareImageData((String) fileNames.get(fileIndex).getValue(),
							MaxviewUtil.getMsgNls().getString("notAvailable"))))
					{
						LOGGER.trace("Added the element");
					}
				}
				else
				{
					if (firmwareImageDataList.add(new FirmwareImageData((String) fileNames.get(fileIndex).getValue(),
							((InternalImageFilter) filterList.get(fileIndex)).getFirmwareVersion())))
					{
						LOGGER.trace("Added the element");
					}
				}
			}
			else
			{
				// Disk drives, indexes past the filter list, or a null this.filter all get the
				// not-available text.
				if (firmwareImageDataList.add(new FirmwareImageData((String) fileNames.get(fileIndex).getValue(),
						MaxviewUtil.getMsgNls().getString("notAvailable"))))
				{
					LOGGER.trace("Added the element");
				}
			}
		}
		return firmwareImageDataList;
	}

	/**
	 * Replaces the row list as given; a null is only traced and then stored.
	 */
	public void setFirmwareImageDataList(List<FirmwareImageData> firmwareImageDataList)
	{
		if (null == firmwareImageDataList)
		{
			LOGGER.trace("firmwareImageDataList is null");
		}
		this.firmwareImageDataList = firmwareImageDataList;
	}

	public void setRenderVersion(boolean renderVersion)
	{
		if (renderVersion)
		{
			LOGGER.trace("renderVersion is false");
		}
		this.renderVersion = renderVersion;
	}

	public void setSmartArrayController(boolean smartArrayController)
	{
		if (smartArrayController)
		{
			LOGGER.trace("smartArrayController is false");
		}
		this.smartArrayController = smartArrayController;
	}

	/**
	 * Replaces the verifier that hasValidController reads; the next setFirmwareImageDataList call
	 * overwrites it with a new one.
	 */
	public void setVerifier(InternalImageVerifier verifier)
	{
		synchronized (LOCK)
		{
			if (verifier == null)
			{
				LOGGER.trace("verifier is null");
			}
			this.verifier = verifier;
		}
	}
}
