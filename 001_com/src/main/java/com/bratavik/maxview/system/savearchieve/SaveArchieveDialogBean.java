/*
 * Lets a user choose which log modules of the system selected in the enterprise tree to download
 * as a zip archive or to clear on that system. getArchiveDialogData builds parallel arrays of
 * module names and localized descriptors. currentOpt records the clicked link and runs init, which
 * reads the tree node, sets help text and buttons through the dialog template bean, and then
 * builds one table row per module in populateLogTable. Row selection events go through onSelect,
 * which updates the buttons and warnings. getArchieveFile turns the selected names into an archive
 * stream from ServerCommunicator, and clearAllLogs sends them for deletion and reports the result
 * in the status dialog. getArchiveDialogData must run before init, and closeDialog unbinds the
 * bean so the next opening starts fresh.
 */
package com.bratavik.maxview.system.savearchieve;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.SerializablePermission;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.model.TreeNode;
import org.primefaces.util.SerializableSupplier;

/**
 * The action methods share per-instance state. node and the module arrays come from the setup
 * path, and selectedLogList comes from the table, so clearAllLogs, onSelect and getArchieveFile
 * assume that setup has already run.
 */
public class SaveArchieveDialogBean {

	/**
	 * Hands the archive stream to DefaultStreamedContent. The supplier is serializable, but an
	 * InputStream usually is not, so the stream is kept transient and written and read by hand.
	 */
	private static class ArchiveFileSerializableSupplier implements SerializableSupplier<InputStream> {

		private static final long serialVersionUID = 1L;
		private transient InputStream stream;

		/**
		 * A null stream is accepted and only traced; get then returns null.
		 */
		public ArchiveFileSerializableSupplier(InputStream stream) {
			if(stream == null) {
 			  LOGGER.trace("stream is null");
			}
			this.stream = stream;
		}

		// This is the standard get() of the Supplier interface, where you define what the object returned.
		@Override
		public InputStream get() {
			return this.stream; // the InputStream to write to the OutputStream to - the output file contents
		}

		/**
		 * Writes the default fields first and then the stream as one extra object. The stream is
		 * written as null when it does not implement Serializable, so a typical file or network
		 * stream comes back null after deserialization. readObject reads in this same order.
		 */
		private void writeObject(java.io.ObjectOutputStream out) throws IOException {
			out.defaultWriteObject();
			out.writeObject(stream instanceof java.io.Serializable ? stream : null);
		}

		/**
		 * Custom deserialization: after checking that deserialization is permitted, restores the
		 * non-transient fields and then reads the transient {@link ArchiveFileSerializableSupplier#stream}
		 * as the next object of the input stream.
		 *
		 * @param in   java serialization object input stream that wraps the serialized {@link ArchiveFileSerializableSupplier}.
		 * @throws ClassNotFoundException if a class of a serialized object cannot be found.
		 * @throws IOException            if reading from the input stream fails.
		 */
		private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
			if (in != null) {
				/*
				 * Check deserialization is allowed first.
				 */
				if (!isAllowedToDeserialize()) {
					throw new SecurityException("Unauthorized deserialization");
				}
				/*
				 * Deserialize the InputStream member. It is read as an Object, so it is cast to InputStream.
				 */
				in.defaultReadObject();// deserialize the non-transient fields from the input stream.
				this.stream = (InputStream) in.readObject(); // Deserialize the transient InputStream member of ArchiveFileSerializableSupplier
			}
		}

		/**
		 * Test whether plain old serialization is allowed in this security context.
		 *
		 * @return true if java serialization is allowed.
		 */
		private boolean isAllowedToDeserialize() {
			/*
			 * Look first for a security manager and if there is one, then check whether
			 * permission to de-serialize is granted:
			 */
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				try {
					// checkPermission throws SecurityException when the policy denies the
					// permission; that becomes false, so readObject raises its own message.
					securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
					return true;
				} catch (SecurityException se) {
					return false;
				}
			} else {
				return true; // no security manager installed, allow serialization
			}

		}

	}

    /**
     * Node selected in the tree when getArchiveDialogData last ran; its ManagedSystem's
     * communication path decides between the Redfish and CIM rows.
     */
    private TreeNode selectedNode;
    /**
     * Index i names the module whose descriptor is logDescriptors[i]; populateLogTable reads both
     * arrays by row index.
     */
    private volatile String[] logNames;
    private volatile String[] logDescriptors;
	/**
	 * Module names in row order; its size fixes how many rows populateLogTable builds.
	 */
	private volatile List<String> moduleList;
	private volatile List<String> logDescriptorsList;
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * The lock is static, so one lock is shared by every instance of this class; clearAllLogs
	 * holds it only while it fills the status dialog.
	 */
	private static final ReentrantLock LOCK = new ReentrantLock();

	/**
	 * Builds the log module names and their descriptors for the system selected in the tree.
	 */
	public void getArchiveDialogData() {

		// Read once, so both lists below take the same branches and their indices stay aligned.
		boolean isCimEnabled = ServerFacade.getInstance().isCimEnable();

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		// get the selected Node
		selectedNode = treeBean.getSelectedNode();

		// The selected node's data must be a MaxViewNode whose raid object is a ManagedSystem.
		ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) selectedNode.getData()).getRaidObject();

		// Example: with CIM enabled on the Redfish path the list is GUI, CIM, Redfish, Arcconf,
		// Storlib, Firmware, Basecode (7 rows); with CIM disabled on another path it is GUI, CIM,
		// Arcconf, Storlib, Firmware, Basecode (6 rows). ArrayList.add returns true, so each trace
		// line runs.
		moduleList = new ArrayList<>();
		if(moduleList.add("GUI"))
		{
        LOGGER.trace("Added the element");
		}
		if (isCimEnabled) {
			if(moduleList.add("CIM"))
			{
        	LOGGER.trace("Added the element");
			}
		}
		// Communication path 2 lists Redfish; every other path lists CIM once.
		if (managedSystem.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
			if(moduleList.add("Redfish"))
			{
        	LOGGER.trace("Added the element");
			}
		}
		else if (!isCimEnabled) {
			if(moduleList.add("CIM"))
			{
        	LOGGER.trace("Added the element");
			}
		}
		if(moduleList.add("Arcconf"))
		{
        LOGGER.trace("Added the element");
		}
		if(moduleList.add("Storlib"))
		{
        LOGGER.trace("Added the element");
		}
		if(moduleList.add("Firmware"))
		{
        LOGGER.trace("Added the element");
		}
		if(moduleList.add("Basecode"))
		{
        LOGGER.trace("Added the element");
		}

		// Built with the same conditions and in the same order as moduleList, so descriptor i
		// belongs to module i; changing one list without the other shifts the text of every later
		// row.
		logDescriptorsList = new ArrayList<>();
		if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("GUIDescriptor"))) {
          LOGGER.trace("Added the element");
		}
		if (isCimEnabled) {
			if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("CIMDescriptor"))) {
            LOGGER.trace("Added the element");
			}
		}
		if (managedSystem.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
			if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("redfishLogsDescriptor"))) {
          LOGGER.trace("Added the element");
			}
		}
		else if (!isCimEnabled) {
			if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("CIMDescriptor"))) {
            LOGGER.trace("Added the element");
			}
		}
		if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("CLIDescriptor"))) {
          LOGGER.trace("Added the element");
		}
		if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("StorlibDescriptor"))) {
          LOGGER.trace("Added the element");
		}
		if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("FirmwareDescriptor"))) {
          LOGGER.trace("Added the element");
		}
		if(logDescriptorsList.add(MaxviewUtil.getMsgNls().getString("basecodeDescriptor"))) {
          LOGGER.trace("Added the element");
		}

		// Both arrays belong to this session's bean, so the last call decides the rows its later
		// dialogs build. They are volatile so that a replaced array is seen by other threads.
		logNames = moduleList.toArray(new String[moduleList.size()]);
		logDescriptors = logDescriptorsList.toArray(new String[logDescriptorsList.size()]);

	}
    /**
     * Image path for the dialog header, set by assignDeviceLogo and also passed to the status
     * dialog in clearAllLogs.
     */
    private volatile String deviceIcon;
	private String deviceType;
    /**
     * Id of the command link that opened the dialog, without any simplified- prefix;
     * assignDeviceLogo does nothing while it is null.
     */
    private volatile String optId;
	/**
	 * Tree node read by init and populateLogTable; every action method takes its ManagedSystem
	 * from this node.
	 */
	private TreeNode node;
	private StreamedContent archieveFile;
	/**
	 * Dialog rows, one per module, in moduleList order.
	 */
	private ArrayList<SaveArchiveLog> logTable;
	/**
	 * Current row selection; onSelect, clearAllLogs and getArchieveFile iterate it, so it must be
	 * non-null when they run.
	 */
	private volatile SaveArchiveLog[] selectedLogList;
	private volatile String helpText;
	private boolean errorMessage;
	private volatile String selectAllCheckBox;
	/**
	 * Module names passed to the communicator for the latest archive request.
	 */
	private volatile ArrayList<String> logNameList;

	/**
	 * Row count taken from moduleList.size(); getSelectedLogList sizes its array with it.
	 */
	private int logTableCountMaxSize = 0;
	/**
	 * Fetched in init; setHelpText, setErrorMessage and setDisableSaveButton forward to it, so
	 * they need init to have run first.
	 */
	private DialogTemplateBean dlgTemplateBean;
	private boolean disableSaveButton = false;

	/**
	 * Marks whether getArchieveFile has already started creating the archive, so that
	 * repeated calls return the existing content without creating it again.
	 */
	private boolean saveSupportArchiveCalled;

    /**
     * Sets the header name and icon from the current tree node: a host node shows its own image,
     * and any other node type shows the fixed help image. Nothing changes when node or optId is
     * null, so the fields keep their earlier values.
     */
    private void assignDeviceLogo(String optId) {
        if (node != null && optId != null) {
            // get the device type for the dialog header
            deviceType = ((MaxViewNode) node.getData()).getDisplayName();
            // get the path of device icon image
            if (node.getType().equals("host")) {
                deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
            } else {
              deviceIcon = "../resource/images/wizard/help.png";
            }
        }
    }

    /**
     * Sends the names of the selected rows to the communicator for the system of node. It then
     * fills the shared status dialog with a success or failure text built from the localized
     * clearAllLogs label. Needs init and a non-null selectedLogList.
     */
    public void clearAllLogs(ActionEvent evt) {

        ServerCommunicator communicatorObj = ServerCommunicator.getInstance();
        List<String> listOfSelectedLogs = new ArrayList<>();

        // Get the user selected logs
        for (SaveArchiveLog log : selectedLogList) {
            if(listOfSelectedLogs.add(log.getLogName()))
            {
        	LOGGER.trace("Added the element");
			}
        }

        // Get the selected system object
        ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();

        // call to the communicate to delete the logs
        StorRet status = communicatorObj.clearAllLogs(managedSystem, listOfSelectedLogs);

        StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
        String opStr = MaxviewUtil.getMsgNls().getString("clearAllLogs");
        String clearAllLogsStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(opStr);

        // tryLock returns at once. When another thread holds LOCK, this call still sets the status
        // dialog, and the finally block unlocks only when this thread acquired the lock.
        if(LOCK.tryLock())
        {
        	LOGGER.info("Acquried Lock");
        }

        try{
	        if (status.isSuccessful()) {
	            String operationSuccessMessage = "operation successful";
	            boolean isWarning = false;
	            // Example: Firmware in the selection always adds the warning, while Basecode adds
	            // it only if some adapter supports 203. The warning icon is set after
	            // setStatusDialog has filled in the dialog.
	            if (listOfSelectedLogs.contains("Firmware")
	                    || (listOfSelectedLogs.contains("Basecode")
	                    && isSmartControllerExistsInTheSelectedManagedSystem(managedSystem))) {
	                String clearLogsWarning = MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning");
	                operationSuccessMessage = operationSuccessMessage + "\n\n" + clearLogsWarning;
	                isWarning = true;
	            }
	            statusDialogBean.setStatusDialog("../resource/images/ctlr_save_config.png", opStr, deviceIcon, deviceType, clearAllLogsStatusDlgTxt + " " + operationSuccessMessage);
	            if (isWarning) {
	                statusDialogBean.setStatusIcon(JCRMUtil.nls("warningIcon24"));
	            }
	        } else {
	        	statusDialogBean.setStatusDialog("../resource/images/ctlr_save_config.png", opStr, deviceIcon, deviceType,
                        clearAllLogsStatusDlgTxt + " " + "operation failed");
	        }
        }
        finally {
			// the lock is held by the current thread
			if(LOCK.isHeldByCurrentThread())
			{
			LOCK.unlock();
			}
		}
    }


/**
 * Get rid of the current bean instance from the FacesContext, so that the next use of the dialog
 * does not reuse the previous bean.
 *
 */
	public void closeDialog() {
		// Both references are dropped before the bean is unbound, so any code still holding this
		// instance no longer sees the archive or the selection.
		if (archieveFile != null) {
        archieveFile = null;
		}
		if (selectedLogList != null) {
			selectedLogList = null;
		}
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext != null) {
		facesContext.getApplication().createValueBinding("#{saveArchieveDialogBean}").setValue(facesContext, null);
		} else {
	            LOGGER.error("faces context is null");
		}
    }

    /**
     * Runs when a dialog link is clicked: records the link id and runs init. A null event or
     * source returns before init, leaving the state from the previous opening.
     */
    public void currentOpt(ActionEvent evt) {

    if (evt == null) {
      LOGGER.info("evt is null, returning");
      return;
    }
    Object source = evt.getSource();
    if (source == null) {
        LOGGER.error("source object is null.");
        return;
    }
    // The source is cast to CommandLink, so any other component type throws ClassCastException.
    String id = ((CommandLink) source).getId();
	String operationIDModified = id;

	//To handle simplified GUI operations.
	if(MaxviewUtil.containsIgnoreCase("simplified", id))
	{
	// Removes every case-insensitive occurrence of simplified-. Example: an id simplified-abc
	// becomes abc, while an id that contains simplified without the dash is kept unchanged.
	operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
        this.optId = operationIDModified;
	}
	else
	{
	optId = id;
	}

    init();
}

    /**
     * Asks the communicator for an archive of the modules in logNameList and wraps the returned
     * stream as a zip download named Support.zip.
     */
    private void downloadArchieveFile() {
        ServerCommunicator communicatorObj = ServerCommunicator.getInstance();

        // get Servlet Context by using FacesContext
		String mode = null;

		// Retrieve servlet Context
        FacesContext currentInstance = FacesContext.getCurrentInstance();
        if (currentInstance == null) {
            LOGGER.error("current instance object is null.");
            return;
        }
        ExternalContext externalContext = currentInstance.getExternalContext();


		if (externalContext != null) {
			HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();
			ServletContext servletContext = request.getServletContext();
			// retrieve "mode" attribute
			 mode = (String) servletContext.getAttribute("mode");
		}
		InputStream is = null;

		 if (mode == null) {

            is = communicatorObj.saveArchieve((ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject(), logNameList);
		 }

            // A null stream leaves archieveFile unchanged, so getArchieveFile returns the earlier
            // content or null.
            if (is != null) {
              SerializableSupplier<InputStream> isSerialized = new ArchiveFileSerializableSupplier(is);

              archieveFile = DefaultStreamedContent.builder().contentType("application/zip").name("Support.zip").stream(isSerialized).build();
            }

        	// Runs on every path except the early return without a FacesContext, which leaves the
        	// save button state untouched.
        	setDisableSaveButton(false);
    }

    /**
     * Resets the flag so that the next getArchieveFile call creates the archive again.
     *
     */
	public void saveSupportFlagCompleted() {
		 this.saveSupportArchiveCalled = false;
	}

	/**
	 * Only the first call after a reset builds the archive. Later calls return archieveFile as it
	 * is until saveSupportFlagCompleted or setSaveSupportArchiveCalled(false) clears the flag.
	 */
	public StreamedContent getArchieveFile() {

		  if (saveSupportArchiveCalled == false) {

			  this.saveSupportArchiveCalled = true; /* as soon as we enter, we set it to true and only if false, do we issue the download */

			  // Names are taken from the selection at the first call; rows chosen afterwards are
			  // not in the archive until the flag is reset.
			  this.logNameList = new ArrayList<>();
		   for (SaveArchiveLog element : selectedLogList) {
		   if(logNameList.add(element.getLogName()))
           {
        	 LOGGER.trace("Added the element");
		   }
		   }

		   this.downloadArchieveFile();
		   }

		   // Return the current content even when no new archive was created by this call.
		   return archieveFile;
	}

    public String getDeviceIcon() {

        return deviceIcon;
    }

    public String getDeviceType() {

        return deviceType;
    }

    public String getHelpText() {
        return this.helpText;
    }

    /**
     * Returns the descriptor for one row from the array built by getArchiveDialogData. A negative
     * index is only traced and then, like an index past the end, throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getLogDescriptorList(int logTableCount) {
			   if(logTableCount < 0)
	           {
        	   LOGGER.trace("logTableCount is in negative");
	           }
               return logDescriptors[logTableCount];
    }

    /**
     * Same lookup as getLogDescriptorList, but in logNames; populateLogTable relies on both arrays
     * having the same length.
     */
    public String getLogNameList(int logTableCount) {
    	if(logTableCount < 0)
    	{
          LOGGER.trace("logTableCount is in negative");
    	}
        return logNames[logTableCount];
    }

    /**
     * Every call walks the rows and, when the system's data processor is a RedfishAdapterDataProc,
     * calls setDisableModule(true) on the CIM row. Requires node and logTable to have been set by
     * init.
     */
    public List<SaveArchiveLog> getLogTable() {
       ManagedSystem system = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
       for (SaveArchiveLog archiveLog : logTable) {
          if (system.getDataProc() instanceof RedfishAdapterDataProc) {
             if (archiveLog.getLogName().equalsIgnoreCase("CIM"))
                archiveLog.setDisableModule(true);
          }
       }
      // Wrapping the list in a one-element array and reading index 0 returns the logTable
      // reference itself, not a copy.
      List<SaveArchiveLog>[] logTableArray = (List<SaveArchiveLog>[]) new List[]{logTable};

        return logTableArray[0];
    }

    public String getOptId() {
        return optId;
    }

    public String getSelectAllCheckBox() {
        return selectAllCheckBox;
    }

    /**
     * Rebuilds the selection from getLogTable on every read. Index i holds row i when that row is
     * not disabled and stays null otherwise, so the array always has logTableCountMaxSize slots.
     * Example: with rows GUI, CIM, Redfish and four more, and the CIM row disabled, slot 1 is
     * null. The field is replaced and a clone is returned.
     */
    public SaveArchiveLog[] getSelectedLogList() {

        SaveArchiveLog[] logTbl = new SaveArchiveLog[logTableCountMaxSize];
        List<SaveArchiveLog> logTable = getLogTable();
        for (int logTableCount = 0; logTableCount < logTableCountMaxSize; logTableCount++) {

            if (!logTable.get(logTableCount).isDisableModule()) {
                logTbl[logTableCount] = logTable.get(logTableCount);
            }
        }

         selectedLogList = logTbl;

         return selectedLogList == null ? new SaveArchiveLog[0] : selectedLogList.clone();
    }

    public void handleClose() {
        closeDialog();

    }

    /**
     * Prepares the dialog for the node selected in the tree: sets the header fields, chooses help
     * text and the error flag from the controller state, enables both buttons and rebuilds the
     * rows. dlgTemplateBean is fetched first because the setters used below forward to it.
     */
    private void init() {
       boolean renderSmartPollWarningForAllDevices = false;
       boolean renderSmartPollWarningForRawDrives = false;

        dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // get the selected Node
        node = treeBean.getSelectedNode();

        // assign device logo image and type to display in the dialog
        assignDeviceLogo(optId);
        ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
        RaidSystem system = managedSystem.getRaidSystemForTree();

        // Help text priority: any adapter with smart poll setting 3 wins over setting 2, which
        // wins over having no adapters. Only adapters for which supports(257) holds are checked.
        // An unreachable system gets saveArchiveWarningMessage without its adapters being read.
        if (managedSystem.isReachable()) {
            // Enumarating local controllers
            @SuppressWarnings("unchecked")
            Enumeration<CcodeAdapter> controllers = (Enumeration<CcodeAdapter>) system.enumerateAdapters();
            while (controllers.hasMoreElements()) {
                CcodeAdapter adapter = controllers.nextElement();

                if (adapter.supports(257)) {
                    if (adapter.getSmartPollSetting() == 3)
                        renderSmartPollWarningForAllDevices = true;
                    if (adapter.getSmartPollSetting() == 2)
                        renderSmartPollWarningForRawDrives = true;
                }
            }
            if (renderSmartPollWarningForAllDevices) {
                setHelpText(MaxviewUtil.getMsgNls().getString("smartPollingDisabledWarningMessageForArchive"));
                setErrorMessage(true);
            } else if (renderSmartPollWarningForRawDrives) {
                setHelpText(
                        MaxviewUtil.getMsgNls().getString("smartPollingDisabledWarningMessageForArchiveForRawDrives"));
                setErrorMessage(true);
            }

            else if (!(system.enumerateAdapters().hasMoreElements())) {
                setHelpText(MaxviewUtil.getMsgNls().getString("noControllerSaveArchiveWarningMessage"));
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("selectLog"));
                setErrorMessage(false);
            }
        } else {
            setHelpText(MaxviewUtil.getMsgNls().getString("saveArchiveWarningMessage"));
            setErrorMessage(true);
        }
        setDisableSaveButton(false);
        dlgTemplateBean.setDisableClearAllLogsBtn(false);

        setDisableSaveButton(false);
        dlgTemplateBean.setDisableClearAllLogsBtn(false);
        // Must run last: it rereads the selected node and needs the module lists.
        populateLogTable();
    }

    public boolean isDisableSaveButton() {
        return disableSaveButton;
    }

    public boolean isErrorMessage() {
        return errorMessage;
    }

    private boolean isNonSmartControllerExistsInTheSelectedManagedSystem(ManagedSystem managedSystem) {
        // Always reports that no non-smart controller exists.
        return false;
    }

    /*
     * Checks whether at least one smart controller is present
     */
    @SuppressWarnings("unchecked")
    private boolean isSmartControllerExistsInTheSelectedManagedSystem(ManagedSystem managedSystem) {
        if (managedSystem == null) {
           LOGGER.info("managedSystem is null, returning");
           return false;
        }
        RaidSystem system = managedSystem.getRaidSystemForTree();
        // The loop stops at the first adapter for which supports(203) holds, so later adapters are
        // not read.
        Enumeration<Adapter> controllers = (Enumeration<Adapter>) system.enumerateAdapters();
        while (controllers.hasMoreElements()) {
            Adapter adapter = controllers.nextElement();
            if (adapter.supports(203)) {
                return true;
            }
        }
        return false;
    }

    /**
     * All five selection handlers ignore their event and rerun onSelect on the current
     * selectedLogList.
     */
    public void onCheckboxSelect(SelectEvent event) {
        onSelect();
    }

    public void onCheckboxUnselect(UnselectEvent event) {
        onSelect();
    }

    /**
     * Called when CLOSE is pressed on Save Support Archive
     */
    public void onClose(ActionEvent evt) {
       selectedLogList = null; /* remove dialog box data, so the 'state' is inital */
       // Re-enabled before closeDialog, so the template bean's operation button is not left
       // disabled for the next dialog.
       setDisableSaveButton(false);
       closeDialog();
   }

    public void onHeaderToggleSelect(ToggleSelectEvent event) {
        onSelect();
    }

    public void onRowSelect(SelectEvent event) {
        onSelect();
    }

    public void onRowUnselect(UnselectEvent event) {
        onSelect();
    }

    /**
     * Updates both buttons, the help text and the ajax callback parameter validSelectedLogList
     * from the number of selected rows and from whether Firmware or Basecode is among them.
     */
    public void onSelect() {

        ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();

        List<String> listOfSelectedLogs = new ArrayList<>();
        for (SaveArchiveLog log : selectedLogList) {
            if(listOfSelectedLogs.add(log.getLogName()))
            {
        	LOGGER.trace("Added the element");
			}
        }

        // Set to true first and overwritten with false only for an empty selection, so the client
        // receives the parameter on every call.
        PrimeFaces.current().ajax().addCallbackParam("validSelectedLogList", true);
        // An empty selection disables both the save and the clear buttons.
        if (selectedLogList.length == 0) {
            PrimeFaces.current().ajax().addCallbackParam("validSelectedLogList", false);
            setHelpText(MaxviewUtil.getMsgNls().getString("selectLogErrorMsg"));
            setErrorMessage(true);
            setDisableSaveButton(true);
            dlgTemplateBean.setDisableClearAllLogsBtn(true);
        } else if (selectedLogList.length == 1) {
            // isNonSmartControllerExistsInTheSelectedManagedSystem returns false, so the inner
            // test reduces to whether some adapter supports 203. If one does, the clear button is
            // disabled; otherwise it stays enabled. Both branches show the warning and keep save
            // enabled.
            if ((listOfSelectedLogs.contains("Firmware") || listOfSelectedLogs.contains("Basecode"))) {
                if (isSmartControllerExistsInTheSelectedManagedSystem(managedSystem)
                         && !isNonSmartControllerExistsInTheSelectedManagedSystem(managedSystem)) {
                    dlgTemplateBean.setDisableClearAllLogsBtn(true);
                    setDisableSaveButton(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning"));
                    setErrorMessage(true);
                } else {
                    dlgTemplateBean.setDisableClearAllLogsBtn(false);
                    setDisableSaveButton(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning"));
                    setErrorMessage(true);
                }
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("selectLog"));
                setDisableSaveButton(false);
                setErrorMessage(false);
                dlgTemplateBean.setDisableClearAllLogsBtn(false);
            }

        } else if (selectedLogList.length == 2) {
            // With two rows, the warning needs both Firmware and Basecode; example: Firmware with
            // GUI falls through to the plain selectLog text.
            if ((listOfSelectedLogs.contains("Firmware") && listOfSelectedLogs.contains("Basecode"))) {
                if (isSmartControllerExistsInTheSelectedManagedSystem(managedSystem)
                        && !isNonSmartControllerExistsInTheSelectedManagedSystem(managedSystem)) {
                    dlgTemplateBean.setDisableClearAllLogsBtn(true);
                    setDisableSaveButton(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning"));
                    setErrorMessage(true);
                } else {
                    dlgTemplateBean.setDisableClearAllLogsBtn(false);
                    setDisableSaveButton(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning"));
                    setErrorMessage(true);
                }

            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("selectLog"));
                setErrorMessage(false);
                setDisableSaveButton(false);
                dlgTemplateBean.setDisableClearAllLogsBtn(false);
            }

        } else if (selectedLogList.length > 0) {
            if ((listOfSelectedLogs.contains("Firmware") || (listOfSelectedLogs.contains("Basecode")
                   && isSmartControllerExistsInTheSelectedManagedSystem(managedSystem)))) {
                dlgTemplateBean.setDisableClearAllLogsBtn(false);
                setDisableSaveButton(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("clearFirmwareBasecodeLogWarning"));
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("selectLog"));
                setErrorMessage(false);
                setDisableSaveButton(false);
                dlgTemplateBean.setDisableClearAllLogsBtn(false);
            }
        }
    }

    /**
     * Builds one row per module. On an unreachable system only the GUI row gets false as its third
     * argument and every other row gets true. On a reachable system without adapters, the Firmware
     * and Basecode rows get true. Otherwise every row gets false.
     */
    private void populateLogTable() {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // get the selected Node
        node = treeBean.getSelectedNode();

        ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node.getData()).getRaidObject();
        // The row count comes from the module list, so getArchiveDialogData must have run
        // before init; otherwise moduleList is null here.
        logTableCountMaxSize = moduleList.size();

        logTable = new ArrayList<>(logTableCountMaxSize);

        for (int logTableCount = 0; logTableCount < logTableCountMaxSize; logTableCount++) {

            // Reachability and adapter presence are evaluated again for each row rather than once
            // before the loop.
            if (!managedSystem.isReachable()) {

                 if (getLogNameList(logTableCount).equalsIgnoreCase("GUI")) {
                    if(logTable.add(new SaveArchiveLog(getLogNameList(logTableCount), getLogDescriptorList(logTableCount), false)))
                    {
                 	LOGGER.trace("Added the element");
				}
				} else {
					if(logTable.add(new SaveArchiveLog(getLogNameList(logTableCount), getLogDescriptorList(logTableCount), true)))
					{
			        LOGGER.trace("Added the element");
					}
				}
            } else {
                RaidSystem system = managedSystem.getRaidSystemForTree();

                if ((system.enumerateAdapters().hasMoreElements() == false)) {

                    // contains matches substrings, so any module name that holds Firmware or
                    // Basecode is handled the same way.
                    if (getLogNameList(logTableCount).contains("Firmware")
                            || getLogNameList(logTableCount).contains("Basecode")) {
						if(logTable.add(new SaveArchiveLog(getLogNameList(logTableCount), getLogDescriptorList(logTableCount), true)))
						{
						LOGGER.trace("Added the element");
						}
                    } else {
						if(logTable.add(new SaveArchiveLog(getLogNameList(logTableCount), getLogDescriptorList(logTableCount), false)))
						{
        	      		LOGGER.trace("Added the element");
						}
                    }
                } else {
					if(logTable.add(new SaveArchiveLog(getLogNameList(logTableCount), getLogDescriptorList(logTableCount), false)))
					{
        		     LOGGER.trace("Added the element");
					}
                }
            }
        }

    }

	/**
	 * Requests an archive for the given names and system without keeping it: the returned stream
	 * is closed in the finally block, and a failure to close is ignored. Null arguments are only
	 * traced and passed on to the communicator.
	 */
	public void saveArchieveFileToPath(ArrayList<String> logNameListIn, ManagedSystem system) {

	   if(logNameListIn == null)
	   {
        LOGGER.trace("logNameListIn is null");
	   }
	   if(system == null)
	   {
	    LOGGER.trace("system is null");
	   }
		InputStream is = null;

		try {
        ServerCommunicator communicatorObj = ServerCommunicator.getInstance();

		// get Servlet Context by using FacesContext
		String mode = null;

		// Retrieve servlet Context
        FacesContext currentInstance = FacesContext.getCurrentInstance();
        // Without a FacesContext nothing is requested; the finally block still runs, with is null.
        if (currentInstance == null) {
            LOGGER.error("current instance object is null.");
            return;
        }
        ExternalContext externalContext = currentInstance.getExternalContext();
		if (externalContext != null) {
			HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();
			ServletContext servletContext = request.getServletContext();
			// retrieve "mode" attribute
			 mode = (String) servletContext.getAttribute("mode");
		}

		 if (mode == null) {

				is = communicatorObj.saveArchieve(system, logNameListIn);
         }
		}
		finally {
			if (is != null) {
				try {
					is.close();
				}
				catch (IOException ioe) {
				}

			}
		}

	}

	public void setArchieveFile(StreamedContent archieveFile) {

        if(archieveFile == null)
        	{
           LOGGER.trace("deviceIcon is null");
        	}
        this.archieveFile = archieveFile;
    }

    public void setDeviceIcon(String deviceIcon) {

        if(deviceIcon == null)
    	{
        LOGGER.trace("deviceIcon is null");
    	}
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {

        if(deviceType == null)
    	{
        LOGGER.trace("deviceType is null");
    	}
        this.deviceType = deviceType;
    }

    /**
     * Keeps the local flag and the template bean's operation button in step. dlgTemplateBean must
     * already be set by init; calling this earlier throws NullPointerException.
     */
    public void setDisableSaveButton(boolean disableSaveButton) {
        if(disableSaveButton)
    	{
    	LOGGER.trace("disableSaveButton is true");
    	}
        this.disableSaveButton = disableSaveButton;
        dlgTemplateBean.setDisableOperationBtn(disableSaveButton);

    }

    /**
     * Also forwarded to the template bean, with the same precondition as setDisableSaveButton.
     */
    public void setErrorMessage(boolean errorMessage) {
        if(errorMessage)
    	{
    	LOGGER.trace("errorMessage is true");
    	}
        this.errorMessage = errorMessage;
        dlgTemplateBean.setErrorMessage(errorMessage);
    }

    /**
     * The text is also forwarded to the template bean, which needs init to have run.
     */
    public void setHelpText(String helpText) {
        if(helpText == null)
    	{
        LOGGER.trace("helpText is null");
    	}
        this.helpText = helpText;
        dlgTemplateBean.setHelpText(helpText);
    }

    public void setLogTable(ArrayList<SaveArchiveLog> logTable) {
        if(logTable == null)
    	{
        LOGGER.trace("logTable is null");
    	}
        this.logTable = logTable;
    }

    public void setOptId(String optId) {
        if(optId == null)
    	{
        LOGGER.trace("optId is null");
    	}
        this.optId = optId;
    }

    public void setSelectAllCheckBox(String selectAllCheckBox) {
        if(selectAllCheckBox == null)
    	{
        LOGGER.trace("selectAllCheckBox is null");
    	}
        this.selectAllCheckBox = selectAllCheckBox;
    }

    /**
     * The one-element array returns the same reference, so later changes to the caller's array are
     * seen through this field.
     */
    public void setSelectedLogList(SaveArchiveLog[] selectedLogList) {

        if(selectedLogList == null)
    	{
        LOGGER.trace("selectedLogList is null");
    	}
       SaveArchiveLog[][] selectedLogListArray = {selectedLogList};
       this.selectedLogList = selectedLogListArray[0];
    }

    public boolean isSaveSupportArchiveCalled() {
      return saveSupportArchiveCalled;
    }

    /**
     * Passing false has the same effect as saveSupportFlagCompleted: the next getArchieveFile call
     * builds a new archive.
     */
    public void setSaveSupportArchiveCalled(boolean saveSupportArchiveCalled) {
       if(saveSupportArchiveCalled)
   	{
       LOGGER.trace("saveSupportArchiveCalled is true");
   	}
       this.saveSupportArchiveCalled = saveSupportArchiveCalled;
    }
}
