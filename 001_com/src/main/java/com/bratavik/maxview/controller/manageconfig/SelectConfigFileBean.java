package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.IOUtils;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.file.UploadedFile;

/**
 * Backing bean for the wizard step that takes one configuration file. It checks the file against
 * the chosen operation and enables Next only for an accepted upload.
 */
public class SelectConfigFileBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private UploadedFile configFile;
	private volatile String configFileName;
	private volatile byte[] confFileContent;
	private List<Property> configFileNameList = new ArrayList<>();
	private boolean invalidFile = false;
	private SelectManageConfigTypeBean selectManageConfigTypeBean;
	private WizardBean wizardBean;

	private AtomicInteger fileCount = new AtomicInteger(0);

	/**
	 * The lock is static, so uploads and deletes run one at a time across all instances, not just
	 * within one session.
	 */
	private static final Object LOCK = new Object();

	public SelectConfigFileBean() {
	}

	/**
	 * Sets the visited status, to render the corresponding screen, and shows
	 * "no file selected" when no file has been chosen yet.
	 */
	@Override
	public void customNext() {
		try {
			this.setFileCount(this.getFileCount());
			this.setVisited(true);
			this.setChanged(true);
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// The placeholder is set only when no name exists yet, so a previously uploaded name
			// survives a return to this page.
			if(configFileName == null) {
				this.setConfigFileName(MaxviewUtil.getMsgNls().getString("noFileSelected"));
			}
		} catch (MissingResourceException | ClassCastException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Removes the file from the configFileNameList and resets the configFileName.
	 *
	 * @param evt
	 *            the action event
	 */
	public void deleteFile(ActionEvent evt) {
		synchronized (LOCK) {
			//To remove the uploaded file row from list/table
			configFileNameList.clear();
			this.setConfigFileName(MaxviewUtil.getMsgNls().getString("noFileSelected"));
			//To update a label "No file selected" while delete the selected file
			fileCount.set(Math.subtractExact(fileCount.get(), 1));
			if (fileCount.get() == 0) {
				//Disable next button while only when selection of file not added or file deleted.
				wizardBean.setDisableNext(true);
				// To clear the error message
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectConfigFileHelp"));
				wizardBean.setWarningIcon(false);
			}
		}
	}

	public byte[] getConfFileContent() {
		// A null buffer gives an empty array. Otherwise a clone is returned, so callers cannot
		// alter the stored bytes.
		return confFileContent == null ? new byte[0] : confFileContent.clone();
	}

	public String getConfigFileName() {
		return configFileName;
	}

	public List<Property> getConfigFileNameList() {
		if(configFileNameList == null) {
			return new ArrayList<>();
		}
		return configFileNameList;
	}

	public int getFileCount() {
		return fileCount.get();
	}

	public void handleFileUpload(FileUploadEvent event) {
		synchronized (LOCK) {
			if (event == null) {
				LOGGER.trace("event is null");
			}
			//To upload the selected file
			/**
			 * Reset the file count and the invalid file flag before processing the upload.
			 */
			this.fileCount.set(0);
			this.invalidFile = false;
			selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean
					.getBackingBean("selectManageConfigTypeBean");
			try {
				configFileNameList = new ArrayList<>();

				if (event != null) {
					configFile = event.getFile();
				}
				if (this.configFile != null) {
					this.confFileContent = this.configFile.getContent();
					// Null or empty content is kept as is; for import, an empty buffer later fails
					// the length check.
					if (this.confFileContent != null && this.confFileContent.length > 0) {
						this.confFileContent = IOUtils.toByteArray(this.configFile.getInputStream());
					}
					Property prop = new Property();
					prop.setName(configFile.getFileName());
					prop.setValue(
							MaxviewUtil.getMsgNls().getString("delete") + " " + this.configFile.getFileName());
					//Added upload file name into list/table
					if (configFileNameList.add(prop)) {
						LOGGER.trace("Added the element");
					}
					/**
					 * Increment the fileCount to update the label "No file selected" on UI side while upload the file
					 */
					fileCount.set(Math.addExact(fileCount.get(), 1));
					this.setConfigFileName(configFile.getFileName());
					//reset the wizard help text and warning icon
					WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
					wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectConfigFileHelp"));
					wizardBean.setWarningIcon(false);
				} else {
					LOGGER.info("configFile file is null");
				}
			} catch (IOException IOexception) {
				LOGGER.trace("An IOexception has occurred");
			}

			if (fileCount.get() == 0) {
				//Disable next button while only when selection of file not added or file deleted.
				this.wizardBean.setDisableNext(true);
			} else {
				this.wizardBean.setDisableNext(false);
			}
			//To get the selected operation type; import system expects a JSON file
			String operationType = selectManageConfigTypeBean.getSelectedType().getType();
			String fileContent = new String(getConfFileContent(),  StandardCharsets.UTF_8);

			if (operationType.equals(MaxviewUtil.getMsgNls().getString("importSystem"))) {
				/**
				 * Check the valid file or else pop warning message to browser "Invalid
				 * File". This check is done by the MimeType of the file, which must be
				 * "application/json", and by the content being a valid JSON object.
				 */
				String mimeType = null;
				FacesContext facesContext = FacesContext.getCurrentInstance();
				if (facesContext == null) {
					LOGGER.error("faces context is null");
				} else {
					ExternalContext externalContext = facesContext.getExternalContext();
					if (externalContext != null) {
						// The MIME type comes from the container's mapping of the file name, not
						// from the bytes. A file named x.json with any content maps the same as a
						// real one.
						mimeType = ((HttpServletRequest) externalContext.getRequest()).getServletContext().getMimeType(this.configFileName);
					}
				}
				// A null MIME type, a non-JSON MIME type, an empty buffer or text that is not a
				// JSON object each rejects the file.
				if (mimeType == null || !mimeType.equals("application/json") || this.getConfFileContent().length == 0
						|| !JSONObject.isValidObject(fileContent)) {
					popInvalidJSONFile(this.wizardBean, mimeType);
					// Returning here leaves Next disabled and skips the restore-config check
					// below.
					return;
				}
				/**
				 * If file is a valid JSON file, to parse it.
				 */
				List<SystemTable> list = ManagedSystemPersistentHelper.readFromJSON(fileContent);	
				/**
				 * If file is not parsable, then its invalid
				 */
				if (list == null || list.size() == 0) {
					// Valid JSON that yields no system entries is also treated as invalid.
					popInvalidJSONFile(this.wizardBean, mimeType);
					return;
				} else {
					this.wizardBean.setWarningIcon(false);
					this.wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectConfigFileHelp"));
				}
			}
			//To validate with file extension of whether it is .xml or not.
			if (operationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("restoreConfig"))) {
				// getConfFileContent never returns null, so this test turns on the file name.
				if (this.getConfFileContent() != null && this.getConfigFileName() != null){
					// The name must end in ".xml", ignoring case, so "cfg.XML" passes and
					// "cfg.xml.bak" is rejected.
					if (!this.getConfigFileName().toLowerCase(Locale.ROOT).endsWith(".xml")) {
						this.wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("uploadXmlFile"));
						this.wizardBean.setWarningIcon(true);
						this.wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
						this.wizardBean.setDisableNext(true);
					}		
				}
			}
		}
	}

	public boolean isInvalidFile() {
		return invalidFile;
	}

	/**
	 * Sets the current status of the selected option and sets current screen
	 * to be displayed.
	 */
	public void onSelect() {
		try {
			wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			for (int beanCount = wizardBean.getCurrentPageIndex() + 1; beanCount < wizardBean.getCurrentBackingBeans()
					.size(); beanCount++) {
				if (wizardBean.getCurrentBackingBeans().get(beanCount).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(beanCount)).setShowImage(false);
			}
			this.setChanged(true);
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Sets a popup with invalid file message and enables the error icon.
	 *
	 * @param wizardBean
	 *            the WizardBean object
	 * @param mime
	 *            the mime type
	 */
	private void popInvalidJSONFile(WizardBean wizardBean, String mime) {
		// "invalidFile" means the MIME type was JSON but the content failed; any other MIME type
		// gives "invalidFileFormat".
		String msg = mime != null && mime.equals("application/json") ? "invalidFile" : "invalidFileFormat";
		wizardBean.setDisableNext(true);
		wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(msg));
		wizardBean.setWarningIcon(true);
		wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
		// Only this method sets the flag to true; handleFileUpload clears it at the start of each
		// upload.
		this.invalidFile = true;
	}

	public void setConfFileContent(byte[] confFileContent) {
		if(confFileContent == null) {
			LOGGER.trace("confFileContent is null");
		}
		// The array is stored as given, not cloned, so later changes by the caller show through.
		this.confFileContent = confFileContent;
	}

	public void setConfigFile(UploadedFile confFile) {
		if(confFile == null) {
			LOGGER.trace("confFile is null");
		}
		this.configFile = confFile;
	}

	public void setConfigFileName(String configFileName) {
		if(configFileName == null) {
			LOGGER.trace("configFileName is null");
		}
		this.configFileName = configFileName;
	}

	public void setConfigFileNameList(List<Property> configFileNameList) {
		if(configFileNameList == null) {
			LOGGER.trace("configFileNameList is null");
		}
		this.configFileNameList = configFileNameList;
	}

	public void setFileCount(int fileCount) {
		if(fileCount < 0) {
			LOGGER.trace("fileCount value is in negative");
		}
		// Negative values are logged but still stored.
		this.fileCount.set(fileCount);
	}

	public void setInvalidFile(boolean invalidFile) {
		if(invalidFile) {
			LOGGER.trace("invalidFile value is true");
		}
		this.invalidFile = invalidFile;
	}

}
