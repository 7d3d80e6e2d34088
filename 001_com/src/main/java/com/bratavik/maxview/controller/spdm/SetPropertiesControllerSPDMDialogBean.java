/*
 * Backs a dialog that runs one slot certificate operation on the controller selected in the tree:
 * importing an uploaded file into a slot, receiving a slot's certificate as a browser download, or
 * invalidating a slot. currentOpt stores the opening link's id and calls init, which resolves the
 * adapter from the selected node, fills three slot maps and sets checkbox flags and tooltips.
 * onChangeSPDMCheckBox unchecks the other operations when one box changes and preselects slots,
 * handleFileUpload writes the file to disk, and two handlers gate the OK button.
 * setPropertiesSPDMCertificate then sends the chosen operation through ServerCommunicator and
 * reports the result in the status dialog.
 */
package com.bratavik.maxview.controller.spdm;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.SerializablePermission;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.model.TreeNode;
import org.primefaces.model.file.UploadedFile;
import org.primefaces.util.SerializableSupplier;

/**
 * Holds the dialog's state between requests: the node and adapter captured by init, the three slot
 * maps, which operation is checked, the slot picked for each operation, the uploaded file's name
 * and directory, and the received certificate bytes. The event handlers read state that only init
 * sets, so init must run through currentOpt before them.
 */
public class SetPropertiesControllerSPDMDialogBean {
    
    /**
     * Supplies the input stream that DefaultStreamedContent reads when the browser fetches the
     * received certificate. The stream is transient, so a deserialized supplier returns null from
     * get.
     */
    static private class SPDMCertificateDataSerializableSupplier implements SerializableSupplier<InputStream> {

        private static final long serialVersionUID = -6992794744565245264L;
        
        /**
         * An InputStream is not serializable, so the field is skipped when the supplier is
         * serialized and is set to null again by readObject.
         */
        private transient InputStream stream;

        /**
         * A null stream is accepted and only logged; get then returns null.
         */
        public SPDMCertificateDataSerializableSupplier(InputStream inputStream) {
            if (inputStream == null) {
                LOGGER.trace("inputStream is null");
            }
            stream = inputStream;
        }

        @Override
        public InputStream get() {
            return stream;
        }

        /**
         * Custom deserialization hook. The permission check runs before any field is read, so a
         * denied check throws SecurityException with nothing restored; otherwise the default
         * fields are read and the stream is cleared, since its bytes were never written.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

            if (in != null) {
                if (!isAllowedToDeserialize()) {
                    throw new SecurityException("Unauthorized deserialization");
                }
                in.defaultReadObject();
                stream = null;
            }
        }

        /**
         * With no SecurityManager installed this returns true; with one, it returns true only if
         * the manager grants SerializablePermission "allowDeserialization", and false when
         * checkPermission throws.
         */
        private boolean isAllowedToDeserialize() {
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                try {
                    securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
                    return true;
                } catch (SecurityException se) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Static so the nested supplier class can log without an outer instance.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private DialogTemplateBean dlgTemplateBean;

    /**
     * Id of the command link that opened the dialog, with any "simplified-" prefix removed by
     * currentOpt; assignDeviceLogo only checks it for null.
     */
    private volatile String optId;

    /**
     * Tree node selected when init ran; its data is a MaxViewNode that supplies the controller
     * helper, display name, image and the RAID object passed to the operation calls.
     */
    private TreeNode node;

    /**
     * Adapter taken from the node's controller helper; source of the support flags and the slot
     * status lists.
     */
    private CcodeAdapter ccodeAdapter;

    private volatile String deviceIcon;

    private volatile String deviceType;

    private ControllerHelper ctlrHelper;

    private int selectedIndex;

    /**
     * Set by init from one adapter support flag and exposed to the page through
     * isSmartHBASupported.
     */
    private boolean smartHBASupported;

    /**
     * Which of the three operations is checked; onChangeSPDMCheckBox clears the other two when one
     * changes, and setPropertiesSPDMCertificate tests them in the order import, receive,
     * invalidate.
     */
    private boolean importSPDMCertificateCheckBoxChecked;

    private boolean invalidateSPDMCertificateCheckBoxChecked;

    private boolean renderSPDMAvailableSlotsForImportCertificate;

    private boolean renderSPDMAvailableSlotsForInvalidateCertificate;

    private boolean renderSPDMCertificateFileUpload;

    /**
     * Shared by all instances and holding the directory of the most recent upload from any
     * instance; writes go through setCertificateFilePath under the class monitor.
     */
    private static String certificateFilePath = null;
    /**
     * Static monitor that serializes setPropertiesSPDMCertificate across instances, so only one
     * certificate operation is sent from it at a time.
     */
    private static final Object LOCK = new Object();

    // Directory of the certificate uploaded through this instance.
    private volatile String uploadedCertificateDirectory;
    
    public static String getCertificateFilePath() {
        return certificateFilePath;
    }

    /**
     * Null is stored like any other value after a trace log; the write holds the class monitor
     * that setPropertiesSPDMCertificate also takes around the import call.
     */
    public static void setCertificateFilePath(String certificateFilePath) {
        if (certificateFilePath == null) {
            LOGGER.trace("certificateFilePath is null");
        }
        synchronized (SetPropertiesControllerSPDMDialogBean.class) {
            SetPropertiesControllerSPDMDialogBean.certificateFilePath = certificateFilePath;
        }
    }

    /**
     * Maps the adapter's slot label, such as "Slot 1", to the number after the space.
     * onChangeSPDMCheckBox adds an "All" entry mapped to 255 when more than one slot is present,
     * and init clears the map again. It is a HashMap, so its iteration order is not the order the
     * adapter reported the slots in.
     */
    private Map<String, Integer> importCertificateSPDMSlotListMap = new HashMap<>();

    /**
     * Same label-to-number form for slots that can be invalidated; built from the valid-and-sealed
     * list without slot 0.
     */
    private Map<String, Integer> invalidateCertificateSPDMSlotListMap = new HashMap<>();
    
    /**
     * Same form for slots a certificate can be received from; built from the valid-and-sealed list
     * and, unlike the invalidate map, it keeps slot 0.
     */
    private Map<String, Integer> receiveCertificateSPDMSlotListMap = new HashMap<>();

    /**
     * Slot number bound to the import slot selector: 255 stands for "All" and the OK handlers
     * treat -1 as no slot chosen. The field starts at 0 until onChangeSPDMCheckBox or the page
     * sets it.
     */
    private int selectedSlotForImportCertificate;

    private int selectedSlotForInvalidateCertificate;

    /**
     * Bound through setCertificateFile; handleFileUpload does not set it, and onChangeSPDMCheckBox
     * clears it. setDisableControllerDlgOkBtnGeneralTab requires it to be non-null before enabling
     * an import.
     */
    private UploadedFile certificateFile;

    /**
     * Base name of the last uploaded file, without any directory part; joined with
     * uploadedCertificateDirectory to form the import path and cleared by onChangeSPDMCheckBox.
     */
    private volatile String certificateFileName;

    private boolean receiveSPDMCertificateCheckBoxChecked;

    private int selectedSlotForReceiveCertificate;

    /**
     * Last content built by the getter; it is rebuilt from the buffer on each get while the buffer
     * holds bytes.
     */
    private StreamedContent downloadSPDMCertificatefile;

    /**
     * Set only through its setter; init does not change it.
     */
    private boolean spdmGetControllerInfoSupport;

    private boolean spdmGetCertificateChainSupport;

    private boolean spdmSetSecurityCertificateSupport;

    private boolean spdmInvalidateCertificateSupport;
    
    /**
     * Disable flags for the three checkboxes; init sets them from support and slot availability,
     * and onChangeSPDMCheckBox disables the other two boxes while one is checked.
     */
    private boolean disableReceiveSPDMCertificateCheckBox;

    private boolean disableImportSPDMCertificateCheckBox;

    private boolean disableInvalidateSPDMCertificateCheckBox;

    /**
     * Tooltips shown on the checkboxes, holding a no-slot reason, an unsupported reason or the
     * one-operation-at-a-time message.
     */
    private volatile String disabledImportCertificateCheckBoxTooltip;

    private volatile String disabledInvalidateCertificateCheckBoxTooltip;

    private volatile String disabledReceiveCertificateCheckBoxTooltip;

    /**
     * Certificate bytes received for the current slot; the getter, the setter and the download
     * check use this object's monitor. setPropertiesSPDMCertificate nulls it before each receive
     * call and sends it only if it is non-null afterwards.
     */
    private volatile byte[] downloadCertificateBufferInByteArray;

    /**
     * Name given to the downloaded file; init resets it to "spdm_certificate" and
     * setDisablePropertiesSPDMDlgOKBtn rejects a blank value.
     */
    private volatile String fileNameForDownloadCertificate;

    /**
     * Does nothing when either the node or the id is null. Otherwise the device type comes from
     * the node's display name, and the icon is the node's own image for a node of type
     * "Controller" (compared ignoring case) and a warning icon for any other type.
     */
    private void assignDeviceLogo(final String optId) {
        if (node == null || optId == null) {
            return;
        }
        deviceType = ((MaxViewNode) node.getData()).getDisplayName();
        if (node.getType().equalsIgnoreCase("Controller")) {
            deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
        } else {
            deviceIcon = "../resource/images/warning-icon.png";
        }
    }
    
    /**
     * Entry point of the dialog: stores the link's id as optId and then runs init. When the id
     * contains the prefix, replaceAll with "(?i)simplified-" removes it wherever it occurs, so
     * "Simplified-openSpdm" becomes "openSpdm".
     */
    public void currentOpt(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        final Object source = evt.getSource();
        if (source == null) {
            LOGGER.error("Source value is null.");
            return;
        }

        // The source must be a CommandLink; any other component fails the cast with
        // ClassCastException.
        final String id = ((CommandLink) source).getId();
        String operationIDModified = id;

        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            setOptId(operationIDModified);
        } else {
            setOptId(id);
        }
        // init runs after setOptId because assignDeviceLogo skips its work while optId is null.
        init();
    }

    public CcodeAdapter getCcodeAdapter() {
        return ccodeAdapter;
    }

    public UploadedFile getCertificateFile() {
        return certificateFile;
    }

    public String getCertificateFileName() {
        return certificateFileName;
    }

    public ControllerHelper getCtlrHelper() {
        return ctlrHelper;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public DialogTemplateBean getDlgTemplateBean() {
        return dlgTemplateBean;
    }

    /**
     * While the buffer holds at least one byte, each call builds new content over a fresh
     * ByteArrayInputStream, so repeated downloads each read from the first byte. With a null or
     * empty buffer it returns whatever content was built or set before, which may be null. The
     * file name is read from fileNameForDownloadCertificate at the time of the call.
     */
    public StreamedContent getDownloadSPDMCertificatefile() {
        synchronized (this) {
            if (downloadCertificateBufferInByteArray != null && downloadCertificateBufferInByteArray.length != 0) {
                final InputStream targetStream = new ByteArrayInputStream(downloadCertificateBufferInByteArray);

                final SerializableSupplier<InputStream> is = new SPDMCertificateDataSerializableSupplier(targetStream);

                downloadSPDMCertificatefile = DefaultStreamedContent.builder().name(fileNameForDownloadCertificate).contentType("application/octet-stream").stream(is).build();
            }
            return downloadSPDMCertificatefile;
        }
    }

    public Map<String, Integer> getImportCertificateSPDMSlotListMap() {
        return importCertificateSPDMSlotListMap;
    }

    public Map<String, Integer> getInvalidateCertificateSPDMSlotListMap() {
        return invalidateCertificateSPDMSlotListMap;
    }

    public TreeNode getNode() {
        return node;
    }

    public String getOptId() {
        return optId;
    }

    public Map<String, Integer> getReceiveCertificateSPDMSlotListMap() {
        return receiveCertificateSPDMSlotListMap;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSelectedSlotForImportCertificate() {
        return selectedSlotForImportCertificate;
    }

    public int getSelectedSlotForInvalidateCertificate() {
        return selectedSlotForInvalidateCertificate;
    }

    public int getSelectedSlotForReceiveCertificate() {
        return selectedSlotForReceiveCertificate;
    }

    /**
     * Saves the uploaded certificate under a new directory below the log directory and records
     * that directory for the import. Early returns for a missing file, a missing name or a name
     * that reduces to nothing leave the OK button as it was; a failed copy disables it, and a
     * successful one enables it unless the import slot is -1.
     */
    public void handleFileUpload(FileUploadEvent event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }

        // The upload directory starts unset, so the check below creates a new timestamped directory
        // for this upload.
        String uploadDirectory = null;

        final UploadedFile uploadedFile = event.getFile();

        if (uploadedFile == null) {
            LOGGER.info("Uploaded file is null");
            return;
        }

        certificateFileName = uploadedFile.getFileName();

        if (certificateFileName == null) {
            LOGGER.info("certificateFileName is null");
            return;
        }

        // The client's name can carry a path; only the last segment is kept, so "C:\certs\dev.pem"
        // and "../dev.pem" both become "dev.pem" and the file is created directly inside the
        // upload directory.
        certificateFileName = baseFileName(certificateFileName);

        // "." and ".." reduce to an empty name here, as does a name ending in a separator such as
        // "certs/".
        if (certificateFileName.isEmpty()) {
            LOGGER.info("certificateFileName is empty");
            return;
        }

        if (uploadDirectory == null) {

            // The directory is named after the current epoch second, so two uploads within the
            // same second share one directory, and a file of the same name there is overwritten by
            // the FileOutputStream below.
            String saveDirectory = Long.toString(ZonedDateTime.now().toEpochSecond());

            // Returns before any directory is recorded, so uploadedCertificateDirectory keeps its
            // previous value.
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            if (currentInstance == null) {
                LOGGER.error("current instance object is null.");
                return;
            }
            // The path is the log directory, then the localized text for "images", then "gui_"
            // followed by the seconds.
            uploadDirectory = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + JCRMUtil.nls("images") + File.separator + "gui_" + saveDirectory;

            File createDir = new File(uploadDirectory);
            // A failed mkdirs is only logged; the FileOutputStream below then fails and the catch
            // disables the OK button.
            if (!createDir.exists()) {
                final boolean dirCreated = createDir.mkdirs();
                if (!dirCreated) {
                    LOGGER.error("Unable to create the directory " + createDir.getAbsolutePath());
                }
            }
        }

        // Stored per instance for the import path and also in the shared static path.
        uploadedCertificateDirectory = uploadDirectory;
        setCertificateFilePath(uploadDirectory);

        File file = new File(uploadDirectory, certificateFileName);

        // Copy failures are logged and not rethrown. A failed copy keeps the OK button disabled.
        try (InputStream inputStream = uploadedFile.getInputStream();
             OutputStream outputStream = new FileOutputStream(file);) {

            // IOUtils.copy returns -1 when more than Integer.MAX_VALUE bytes were copied, which is
            // the case the check logs; the copy itself still completed.
            final int copy = IOUtils.copy(inputStream, outputStream);

            if (copy < 0) {
                LOGGER.trace("copy is negative");
            }
        } catch (IOException | IndexOutOfBoundsException e) {
            LOGGER.error(e);
            dlgTemplateBean.setDisableOperationBtn(true);
            return;
        }

        // The value 255 for "All" also enables the button here; only -1 keeps it disabled.
        if (selectedSlotForImportCertificate != -1) {
            dlgTemplateBean.setDisableOperationBtn(false);
        } else {
            dlgTemplateBean.setDisableOperationBtn(true);
        }
    }
    
    /**
     * Rebuilds the dialog state from the selected tree node. The slot maps are cleared before the
     * adapter null check, so a missing adapter leaves them empty, along with any "All" entry an
     * earlier checkbox change added, while the checkbox flags and tooltips keep their previous
     * values.
     */
    private void init() {

        dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        final HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        helpBean.clearContextHelpURLMap();
        helpBean.addContextHelpURLMap("");

        fileNameForDownloadCertificate = "spdm_certificate";
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // The tree must have a selected node; its data is cast to MaxViewNode both for the logo
        // and for the helper below.
        node = treeBean.getSelectedNode();

        assignDeviceLogo(optId);

        // The node's helper must be a ControllerHelper, since the adapter is read from it.
        ctlrHelper = (ControllerHelper) ((MaxViewNode) node.getData()).getHelper();

        ccodeAdapter = ctlrHelper.getAdapter();

        receiveCertificateSPDMSlotListMap.clear();
        importCertificateSPDMSlotListMap.clear();
        invalidateCertificateSPDMSlotListMap.clear();

        if (ccodeAdapter == null) {
            LOGGER.error("Adapter is null");
            return;
        }

        if (ccodeAdapter.supports(197)) {
            setSmartHBASupported(true);
        } else {
            setSmartHBASupported(false);
        }
        
        // Each opening starts with no operation checked and the three operation support flags
        // false; the blocks below set each flag back only when the adapter reports support.
        setImportSPDMCertificateCheckBoxChecked(false);
        setInvalidateSPDMCertificateCheckBoxChecked(false);
        setReceiveSPDMCertificateCheckBoxChecked(false);
        setSpdmGetCertificateChainSupport(false);
        setSpdmSetSecurityCertificateSupport(false);
        setSpdmInvalidateCertificateSupport(false);

        if (ccodeAdapter.supports(Adapter.SPDM_GET_CERTIFICATE_CHAIN_SUPPORT)) {
            setSpdmGetCertificateChainSupport(true);

            // Labels must be a word, a space and a number: "Slot 2".split(" ")[1] is "2", stored
            // as 2. A label without a space throws ArrayIndexOutOfBoundsException and a
            // non-numeric second word throws NumberFormatException, ending init early.
            for (String eachSlot : ccodeAdapter.getSpdmValidAndSealedSlotStatusList()) {
                receiveCertificateSPDMSlotListMap.put(eachSlot, Integer.valueOf(eachSlot.split(" ")[1]));
            }
            
            // An empty map disables the receive box with the no-slot reason; otherwise the box is
            // enabled with the general one-operation-at-a-time tooltip.
            if (receiveCertificateSPDMSlotListMap.isEmpty()) {
                setDisableReceiveSPDMCertificateCheckBox(true);
                setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));
            } else {
                setDisableReceiveSPDMCertificateCheckBox(false);
                setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            }
        } else {
            // Unsupported: the box is disabled with its own reason and the map stays empty.
            setDisableReceiveSPDMCertificateCheckBox(true);
            setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("getCertificateChainNotSupportedTooltip"));
        }

        if (ccodeAdapter.supports(Adapter.SPDM_SET_SECURITY_CERTIFICATE_SUPPORT)) {
            setSpdmSetSecurityCertificateSupport(true);

            // Import slots come from the available list rather than the valid-and-sealed one, and
            // "Slot 0" is skipped ignoring case; available ["Slot 0", "Slot 1", "Slot 3"] gives
            // {Slot 1=1, Slot 3=3}.
            for (String eachSlot : ccodeAdapter.getSpdmAvailableSlotStatusList()) {
                if (eachSlot.equalsIgnoreCase("Slot 0")) {
                    continue; // NOSONAR slot 0 is not offered for import
                }
                importCertificateSPDMSlotListMap.put(eachSlot, Integer.valueOf(eachSlot.split(" ")[1]));
            }
            if (importCertificateSPDMSlotListMap.isEmpty()) {
                setDisableImportSPDMCertificateCheckBox(true);
                setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));
            } else {
                setDisableImportSPDMCertificateCheckBox(false);
                setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            }
        } else {
            setDisableImportSPDMCertificateCheckBox(true);
            setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("importCertificateChainNotSupportedTooltip"));
        }

        if (ccodeAdapter.supports(Adapter.SPDM_INVALIDATE_SLOT_SUPPORT)) {
            setSpdmInvalidateCertificateSupport(true);

            // Invalidate slots use the same valid-and-sealed list as receive but drop "Slot 0", so
            // sealed ["Slot 0", "Slot 2"] lets only slot 2 be invalidated while both can be
            // received.
            for (String eachSlot : ccodeAdapter.getSpdmValidAndSealedSlotStatusList()) {
                if (eachSlot.equalsIgnoreCase("Slot 0")) {
                    continue; // NOSONAR slot 0 is not offered for invalidation
                }
                invalidateCertificateSPDMSlotListMap.put(eachSlot, Integer.valueOf(eachSlot.split(" ")[1]));
            }
            if (invalidateCertificateSPDMSlotListMap.isEmpty()) {
                setDisableInvalidateSPDMCertificateCheckBox(true);
                setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
            } else {
                setDisableInvalidateSPDMCertificateCheckBox(false);
                setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            }
        } else {
            setDisableInvalidateSPDMCertificateCheckBox(true);
            setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("invalidateCertificateChainNotSupportedTooltip"));
        }

        dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSPDMGeneralTab"));
    }
    
    /**
     * Acts only while receive is checked; with any other operation it leaves the button and
     * messages untouched. A name that is blank after trimming, such as "   ", shows the file-name
     * warning as an error and disables OK; any other name restores the normal help text and
     * enables OK.
     */
    public void setDisablePropertiesSPDMDlgOKBtn(AjaxBehaviorEvent evt) {

        if (isReceiveSPDMCertificateCheckBoxChecked()) {
            
            if (getFileNameForDownloadCertificate().trim().length() == 0) {
                dlgTemplateBean.setErrorMessage(true);
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmCertificateFileNameWarningMessage"));
                dlgTemplateBean.setDisableOperationBtn(true);
                
            } else {
                dlgTemplateBean.setErrorMessage(false);
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
                dlgTemplateBean.setDisableOperationBtn(false);
            }
        }
    }

    public boolean isDisableImportSPDMCertificateCheckBox() {
        return disableImportSPDMCertificateCheckBox;
    }

    public boolean isDisableInvalidateSPDMCertificateCheckBox() {
        return disableInvalidateSPDMCertificateCheckBox;
    }

    public boolean isDisableReceiveSPDMCertificateCheckBox() {
        return disableReceiveSPDMCertificateCheckBox;
    }

    public boolean isImportSPDMCertificateCheckBoxChecked() {
        return importSPDMCertificateCheckBoxChecked;
    }

    public boolean isInvalidateSPDMCertificateCheckBoxChecked() {
        return invalidateSPDMCertificateCheckBoxChecked;
    }

    public boolean isReceiveSPDMCertificateCheckBoxChecked() {
        return receiveSPDMCertificateCheckBoxChecked;
    }

    public boolean isRenderSPDMAvailableSlotsForImportCertificate() {
        return renderSPDMAvailableSlotsForImportCertificate;
    }

    public boolean isRenderSPDMAvailableSlotsForInvalidateCertificate() {
        return renderSPDMAvailableSlotsForInvalidateCertificate;
    }

    public boolean isRenderSPDMCertificateFileUpload() {
        return renderSPDMCertificateFileUpload;
    }

    public boolean isSmartHBASupported() {
        return smartHBASupported;
    }

    public boolean isSpdmGetCertificateChainSupport() {
        return spdmGetCertificateChainSupport;
    }

    public boolean isSpdmGetControllerInfoSupport() {
        return spdmGetControllerInfoSupport;
    }

    public boolean isSpdmInvalidateCertificateSupport() {
        return spdmInvalidateCertificateSupport;
    }

    public boolean isSpdmSetSecurityCertificateSupport() {
        return spdmSetSecurityCertificateSupport;
    }

    /**
     * Reacts to a change on one of the three operation checkboxes, found by client id. The changed
     * box takes the submitted value and the other two are unchecked; while a box is checked the
     * other two are disabled, and when it is unchecked each box is enabled again unless its slot
     * map is empty. Afterwards the uploaded file is dropped and a slot is preselected for each
     * non-empty map.
     */
    public void onChangeSPDMCheckBox(AjaxBehaviorEvent event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }

        final Object source = event.getSource();

        if (source == null) {
            LOGGER.error("source object is null");
            return;
        }
        final String id = ((UIComponent) source).getClientId();

        // A source that is not a SelectBooleanCheckbox, or a null value, counts as unchecked.
        boolean booleanCheckboxValue = false;

        if (source instanceof SelectBooleanCheckbox) {
            final Object value = ((SelectBooleanCheckbox) source).getValue();

            if (value != null) {
                booleanCheckboxValue = (Boolean) value;
            }
        }
        
        // OK starts disabled; the invalidate and receive branches enable it when checked, while
        // import stays disabled until a file is uploaded or setDisableControllerDlgOkBtnGeneralTab
        // runs.
        dlgTemplateBean.setDisableOperationBtn(true);

        // The full client id includes the form and tab view ids, so renaming either on the page
        // stops this match, and the change then only drops the upload and reselects slots.
        if (id.equalsIgnoreCase("setPropertiesControllerSPDMForm_SPDMTabViewID_importSPDMCertificateCheckBoxValueID")) {

            setInvalidateSPDMCertificateCheckBoxChecked(false);
            setImportSPDMCertificateCheckBoxChecked(booleanCheckboxValue);
            setReceiveSPDMCertificateCheckBoxChecked(false);

            if (isImportSPDMCertificateCheckBoxChecked()) {
                setDisableImportSPDMCertificateCheckBox(false);
                setDisableReceiveSPDMCertificateCheckBox(true);
                setDisableInvalidateSPDMCertificateCheckBox(true);

                // Name of the checked operation, filled into the one-operation-at-a-time tooltip
                // of the two boxes just disabled.
                Object[] args = { MaxviewUtil.getMsgNls().getString("setCertificate") };

                // When import has slots but receive and invalidate have none, all three tooltips
                // get the no-slot texts; otherwise the two disabled boxes explain that one
                // operation runs at a time.
                if (!importCertificateSPDMSlotListMap.isEmpty() && receiveCertificateSPDMSlotListMap.isEmpty() && invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));

                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));

                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                } else {
                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                }

            } else {
                // Unchecked: each box is re-enabled, then disabled again with its no-slot reason
                // if its map is empty. The invalidate and receive branches below repeat this step.
                setDisableImportSPDMCertificateCheckBox(false);

                if (importCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableImportSPDMCertificateCheckBox(true);
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));
                }

                setDisableReceiveSPDMCertificateCheckBox(false);
                if (receiveCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableReceiveSPDMCertificateCheckBox(true);
                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));
                }

                setDisableInvalidateSPDMCertificateCheckBox(false);
                if (invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableInvalidateSPDMCertificateCheckBox(true);
                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                }
            }
        }

        // Same pattern as the import branch with invalidate as the active box; unlike import it
        // needs no file, so OK is enabled at once.
        if (id.equalsIgnoreCase("setPropertiesControllerSPDMForm_SPDMTabViewID_invalidateSPDMCertificateCheckBoxValueID")) {
            setInvalidateSPDMCertificateCheckBoxChecked(booleanCheckboxValue);
            setImportSPDMCertificateCheckBoxChecked(false);
            setReceiveSPDMCertificateCheckBoxChecked(false);

            if (isInvalidateSPDMCertificateCheckBoxChecked()) {

                setDisableImportSPDMCertificateCheckBox(true);
                setDisableReceiveSPDMCertificateCheckBox(true);
                setDisableInvalidateSPDMCertificateCheckBox(false);

                Object[] args = { MaxviewUtil.getMsgNls().getString("invalidateSlot") };
                
                if (!importCertificateSPDMSlotListMap.isEmpty() && receiveCertificateSPDMSlotListMap.isEmpty() && invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));

                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));

                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                } else {
                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                }

                dlgTemplateBean.setDisableOperationBtn(false);

            } else {
                setDisableImportSPDMCertificateCheckBox(false);
                if (importCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableImportSPDMCertificateCheckBox(true);
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));
                }

                setDisableReceiveSPDMCertificateCheckBox(false);
                if (receiveCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableReceiveSPDMCertificateCheckBox(true);
                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));
                }

                setDisableInvalidateSPDMCertificateCheckBox(false);
                if (invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableInvalidateSPDMCertificateCheckBox(true);
                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                }
            }
        }

        // Receive branch; the checkbox id here uses "get" rather than "receive".
        if (id.equalsIgnoreCase("setPropertiesControllerSPDMForm_SPDMTabViewID_getSPDMCertificateCheckBoxValueID")) {
            setReceiveSPDMCertificateCheckBoxChecked(booleanCheckboxValue);
            setInvalidateSPDMCertificateCheckBoxChecked(false);
            setImportSPDMCertificateCheckBoxChecked(false);

            if (isReceiveSPDMCertificateCheckBoxChecked()) {
                setDisableImportSPDMCertificateCheckBox(true);
                setDisableReceiveSPDMCertificateCheckBox(false);
                setDisableInvalidateSPDMCertificateCheckBox(true);

                Object[] args = { MaxviewUtil.getMsgNls().getString("getCertificateChain") };
                
                if (!importCertificateSPDMSlotListMap.isEmpty() && receiveCertificateSPDMSlotListMap.isEmpty() && invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));

                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));

                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                } else {
                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
                }

                // OK is enabled without looking at the download file name;
                // setDisablePropertiesSPDMDlgOKBtn applies that check.
                dlgTemplateBean.setDisableOperationBtn(false);
            } else {
                setDisableImportSPDMCertificateCheckBox(false);
                if (importCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableImportSPDMCertificateCheckBox(true);
                    setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));
                }

                setDisableReceiveSPDMCertificateCheckBox(false);
                if (receiveCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableReceiveSPDMCertificateCheckBox(true);
                    setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));
                }

                setDisableInvalidateSPDMCertificateCheckBox(false);
                if (invalidateCertificateSPDMSlotListMap.isEmpty()) {
                    setDisableInvalidateSPDMCertificateCheckBox(true);
                    setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
                }
            }
        }

        // Any checkbox change drops the uploaded file's name and the bound file, so an import
        // needs a new upload after the operation is toggled; the file already written to disk
        // stays there.
        certificateFileName = null;
        certificateFile = null;

        // Preselects the import slot. With one slot, that slot is chosen; with more, "All" mapped
        // to 255 is added and chosen, so {Slot 1=1, Slot 3=3} becomes three entries with 255
        // selected. Later calls put the same "All" key again, so the map does not grow further and
        // does not shrink back to one entry here. An empty map leaves the previous selection.
        if (!importCertificateSPDMSlotListMap.isEmpty()) {
            // The first iterated entry is used only when the map holds a single entry, so HashMap
            // order does not matter here.
            final Map.Entry<String, Integer> firstEntry = importCertificateSPDMSlotListMap.entrySet().iterator().next();
            if (importCertificateSPDMSlotListMap.size() == 1) {
                final String firstIndexKeyForImportCertficate = firstEntry.getKey();
                selectedSlotForImportCertificate = importCertificateSPDMSlotListMap.get(firstIndexKeyForImportCertficate);
            } else {
                importCertificateSPDMSlotListMap.put("All", 255);
                selectedSlotForImportCertificate = importCertificateSPDMSlotListMap.get("All");

                // With "All" selected for a checked import, the import warning replaces the help
                // text as an error.
                if (isImportSPDMCertificateCheckBoxChecked()) {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationImportCertificateWarningMessage"));
                    dlgTemplateBean.setErrorMessage(true);
                }
            }
        }

        // Same preselection for invalidate slots.
        if (!invalidateCertificateSPDMSlotListMap.isEmpty()) {
            final Map.Entry<String, Integer> firstEntry = invalidateCertificateSPDMSlotListMap.entrySet().iterator().next();
            if (invalidateCertificateSPDMSlotListMap.size() == 1) {
                final String firstIndexKeyForInvalidateCertficate = firstEntry.getKey();
                selectedSlotForInvalidateCertificate = invalidateCertificateSPDMSlotListMap.get(firstIndexKeyForInvalidateCertficate);
            } else {
                invalidateCertificateSPDMSlotListMap.put("All", 255);
                selectedSlotForInvalidateCertificate = invalidateCertificateSPDMSlotListMap.get("All");

                if (isInvalidateSPDMCertificateCheckBoxChecked()) {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationGetAndInvalidateCertificateWarningMessage"));
                    dlgTemplateBean.setErrorMessage(true);
                }
            }
        }
        
        // Same preselection for receive slots; "All" makes setPropertiesSPDMCertificate loop over
        // the valid-and-sealed slots, slot 0 included.
        if (!receiveCertificateSPDMSlotListMap.isEmpty()) {
            final Map.Entry<String, Integer> firstEntry = receiveCertificateSPDMSlotListMap.entrySet().iterator().next();
            if (receiveCertificateSPDMSlotListMap.size() == 1) {
                final String firstIndexKeyForGetCertficate = firstEntry.getKey();
                selectedSlotForReceiveCertificate = receiveCertificateSPDMSlotListMap.get(firstIndexKeyForGetCertficate);
            } else {
                receiveCertificateSPDMSlotListMap.put("All", 255);
                selectedSlotForReceiveCertificate = receiveCertificateSPDMSlotListMap.get("All");

                if (isReceiveSPDMCertificateCheckBoxChecked()) {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationGetAndInvalidateCertificateWarningMessage"));
                    dlgTemplateBean.setErrorMessage(true);
                }
            }
        }
        
        // With nothing checked, every tooltip returns to the general text, then each box with an
        // empty map gets its no-slot reason, and the help text leaves the error state.
        if (!isImportSPDMCertificateCheckBoxChecked() && !isInvalidateSPDMCertificateCheckBoxChecked() && !isReceiveSPDMCertificateCheckBoxChecked()) {
            
            setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("sedOneOperationAtOnceInfoIconTooltip1"));
            
            if (importCertificateSPDMSlotListMap.isEmpty()) {
                setDisabledImportCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToImportCertificateTooltip"));
            }
            if (receiveCertificateSPDMSlotListMap.isEmpty()) {
                setDisabledReceiveCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToGetCertificateTooltip"));
            }
            if (invalidateCertificateSPDMSlotListMap.isEmpty()) {
                setDisabledInvalidateCertificateCheckBoxTooltip(MaxviewUtil.getMsgNls().getString("noValidSlotAvailableToInvalidateCertificateTooltip"));
            }
            
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
            dlgTemplateBean.setErrorMessage(false);
        }
    }

    public void setCcodeAdapter(CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        this.ccodeAdapter = ccodeAdapter;
    }

    public void setCertificateFile(final UploadedFile certificateFile) {
        if (certificateFile == null) {
            LOGGER.trace("certificateFile is null");
        }
        this.certificateFile = certificateFile;
    }

    public void setCertificateFileName(String certificateFileName) {
        if (certificateFileName == null) {
            LOGGER.trace("certificateFileName is null");
        }
        this.certificateFileName = certificateFileName;
    }

    public void setCtlrHelper(ControllerHelper ctlrHelper) {
        if (ctlrHelper == null) {
            LOGGER.trace("ctlrHelper is null");
        }
        this.ctlrHelper = ctlrHelper;
    }

    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * Gates OK for the checked operation, tested in the order import, invalidate, receive. A slot
     * of -1 disables OK; 255 enables it with a warning shown as an error, and any other slot
     * enables it with the normal help text. Import also needs certificateFile; a file whose name
     * is null leaves the button unchanged. With nothing checked the method does nothing.
     */
    public void setDisableControllerDlgOkBtnGeneralTab(AjaxBehaviorEvent event) {

        if (isImportSPDMCertificateCheckBoxChecked()) {

            if (certificateFile != null) {
                if (certificateFile.getFileName() != null) {
                    if (selectedSlotForImportCertificate != -1) {
                        dlgTemplateBean.setDisableOperationBtn(false);

                        if (selectedSlotForImportCertificate == 255) {
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationImportCertificateWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                        } else {
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
                            dlgTemplateBean.setErrorMessage(false);
                        }

                    } else {
                        dlgTemplateBean.setDisableOperationBtn(true);
                    }
                }
            } else {
                dlgTemplateBean.setDisableOperationBtn(true);
            }
        } else if (isInvalidateSPDMCertificateCheckBoxChecked()) {

            if (selectedSlotForInvalidateCertificate != -1) {
                dlgTemplateBean.setDisableOperationBtn(false);

                if (selectedSlotForInvalidateCertificate == 255) {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationGetAndInvalidateCertificateWarningMessage"));
                    dlgTemplateBean.setErrorMessage(true);
                } else {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
                    dlgTemplateBean.setErrorMessage(false);
                }
            } else {
                dlgTemplateBean.setDisableOperationBtn(true);
            }
        } else if (isReceiveSPDMCertificateCheckBoxChecked()) {

            if (selectedSlotForReceiveCertificate != -1) {
                dlgTemplateBean.setDisableOperationBtn(false);

                if (selectedSlotForReceiveCertificate == 255) { // Use 255 as 'All' slot value here
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmOperationGetAndInvalidateCertificateWarningMessage"));
                    dlgTemplateBean.setErrorMessage(true);
                } else {
                    dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
                    dlgTemplateBean.setErrorMessage(false);
                }
            } else {
                dlgTemplateBean.setDisableOperationBtn(true);
            }
        }
    }

    /**
     * Only true is logged; both values are stored.
     */
    public void setDisableImportSPDMCertificateCheckBox(boolean disableImportSPDMCertificateCheckBox) {
        if (disableImportSPDMCertificateCheckBox) {
            LOGGER.trace("disableImportSPDMCertificateCheckBox is true");
        }
        this.disableImportSPDMCertificateCheckBox = disableImportSPDMCertificateCheckBox;
    }

    public void setDisableInvalidateSPDMCertificateCheckBox(boolean disableInvalidateSPDMCertificateCheckBox) {
        if (disableInvalidateSPDMCertificateCheckBox) {
            LOGGER.trace("disableInvalidateSPDMCertificateCheckBox is true");
        }
        this.disableInvalidateSPDMCertificateCheckBox = disableInvalidateSPDMCertificateCheckBox;
    }

    public void setDisableReceiveSPDMCertificateCheckBox(boolean disableReceiveSPDMCertificateCheckBox) {
        if (disableReceiveSPDMCertificateCheckBox) {
            LOGGER.trace("disableReceiveSPDMCertificateCheckBox is true");
        }
        this.disableReceiveSPDMCertificateCheckBox = disableReceiveSPDMCertificateCheckBox;
    }
    
    public void setDlgTemplateBean(DialogTemplateBean dlgTemplateBean) {
        if (dlgTemplateBean == null) {
            LOGGER.trace("dlgTemplateBean is null");
        }
        this.dlgTemplateBean = dlgTemplateBean;
    }
    
    /**
     * Writes under this object's monitor, the same one the getter holds while rebuilding the
     * content.
     */
    public void setDownloadSPDMCertificatefile(StreamedContent downloadSPDMCertificatefile) {
        if (downloadSPDMCertificatefile == null) {
            LOGGER.trace("downloadSPDMCertificatefile is null");
        }
        synchronized (this) {
            this.downloadSPDMCertificatefile = downloadSPDMCertificatefile;
        }
    }

    /**
     * init and onChangeSPDMCheckBox call clear, isEmpty and put on this map, so it must be
     * non-null for them.
     */
    public void setImportCertificateSPDMSlotListMap(Map<String, Integer> importCertificateSPDMSlotListMap) {
        if (importCertificateSPDMSlotListMap == null) {
            LOGGER.trace("importCertificateSPDMSlotListMap is null");
        }
        this.importCertificateSPDMSlotListMap = importCertificateSPDMSlotListMap;
    }

    public void setImportSPDMCertificateCheckBoxChecked(boolean importSPDMCertificateCheckBoxChecked) {
        if (importSPDMCertificateCheckBoxChecked) {
            LOGGER.trace("importSPDMCertificateCheckBoxChecked is true");
        }
        this.importSPDMCertificateCheckBoxChecked = importSPDMCertificateCheckBoxChecked;
    }

    public void setInvalidateCertificateSPDMSlotListMap(Map<String, Integer> invalidateCertificateSPDMSlotListMap) {
        if (invalidateCertificateSPDMSlotListMap == null) {
            LOGGER.trace("invalidateCertificateSPDMSlotListMap is null");
        }
        this.invalidateCertificateSPDMSlotListMap = invalidateCertificateSPDMSlotListMap;
    }

    public void setInvalidateSPDMCertificateCheckBoxChecked(boolean invalidateSPDMCertificateCheckBoxChecked) {
        if (invalidateSPDMCertificateCheckBoxChecked) {
            LOGGER.trace("invalidateSPDMCertificateCheckBoxChecked is true");
        }
        this.invalidateSPDMCertificateCheckBoxChecked = invalidateSPDMCertificateCheckBoxChecked;
    }
    
    public void setNode(TreeNode node) {
        if (node == null) {
            LOGGER.trace("node is null");
        }
        this.node = node;
    }
    
    public void setOptId(String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }

    // Returns the last segment of a file name, dropping any directory part
    private static String baseFileName(String fileName) {
        final String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (name.equals(".") || name.equals("..")) {
            return "";
        }
        return name;
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeForScript(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; "it's" becomes "it\'s" and a line break becomes the two characters
        // \n. A null value comes back as null and is then concatenated as the text "null".
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
    }
    
    /**
     * Sends the received certificate to the browser. The bytes go as Base64, so they can sit inside a
     * single-quoted JavaScript string; the file name is escaped for the same kind of literal.
     */
    private void downloadReceivedCertificate() {
        // Both callers check that the buffer is non-null first, since encodeToString needs an
        // array. The script calls downloadFileFromBuffer, which the page must provide.
        PrimeFaces.current().executeScript("downloadFileFromBuffer('" + Base64.getEncoder().encodeToString(downloadCertificateBufferInByteArray) + "', '" + escapeForScript(getFileNameForDownloadCertificate()) + "', 'application/octet-stream')");
    }

    /**
     * Runs the checked operation and opens the status dialog with the outcome. It needs init to
     * have set node and, for receiving all slots, ccodeAdapter. The callback parameter is added as
     * true before anything runs, so the page receives it whatever the result.
     */
    public void setPropertiesSPDMCertificate() {
        
        synchronized (LOCK) {
            PrimeFaces.current().ajax().addCallbackParam("validSetPropSPDMCertificateCtrl", true);
            
            final String operationName = MaxviewUtil.getMsgNls().getString("spdmSecuritySetting");
            StorRet storRet = null;
            
            final ServerCommunicator communicator = ServerCommunicator.getInstance();
            
            final RaidObject raidObject = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();
            
            // Operation codes: 0 = get certificate, 1 = set certificate, 2 = invalidate certificate
            if (isImportSPDMCertificateCheckBoxChecked()) {
                // The directory is the one this instance uploaded to, not the static path that
                // another session's upload may have replaced.
                synchronized (SetPropertiesControllerSPDMDialogBean.class) {
                    // Holding the class monitor keeps setCertificateFilePath from running during
                    // the import call. The path is this instance's directory plus the base name,
                    // such as "<log>/<images>/gui_<seconds>/dev.pem", and the slot may be 255 for
                    // all slots.
                    String certificateFilePathWithName = uploadedCertificateDirectory + File.separator + certificateFileName;
                    storRet = communicator.spdmCertificateOperation(raidObject, certificateFilePathWithName, selectedSlotForImportCertificate, 1);
                }
            } else if (isReceiveSPDMCertificateCheckBoxChecked()) {
                
                // All slots: one receive call per slot in the adapter's current valid-and-sealed
                // list, read again here rather than taken from the receive map.
                if (selectedSlotForReceiveCertificate == 255) { // Use 255 as 'All' slot value here
                    // An empty download name stays the empty string for every slot.
                    String orignalFileName = "";
                    
                    if (!getFileNameForDownloadCertificate().isEmpty()) {
                        orignalFileName = getFileNameForDownloadCertificate();
                    }
                    
                    final List<StorRet> retValues = new ArrayList<>();
                    
                    for (String slotInfo : ccodeAdapter.getSpdmValidAndSealedSlotStatusList()) {
                        // Same label parsing as init, so "Slot 2" gives 2.
                        final String slot = slotInfo.split(" ")[1];
                        
                        // Each slot starts from the name captured before the loop, so its download
                        // uses that name.
                        setFileNameForDownloadCertificate(orignalFileName);
                        
                        // Cleared before each call so a slot whose call delivers no bytes does not
                        // resend the previous slot's certificate.
                        downloadCertificateBufferInByteArray = null;
                        storRet= communicator.spdmCertificateOperation(raidObject, null, Integer.valueOf(slot), 0);
                        
                        if (storRet.isSuccessful()) {
                            // Checked under this object's monitor, the one
                            // setDownloadCertificateBufferInByteArray also holds.
                            synchronized (this) {
                                if (downloadCertificateBufferInByteArray != null) {
                                    // Each successful slot triggers its own download.
                                    downloadReceivedCertificate();
                                }
                            }
                        }
                        
                        // Every result is kept, successful or not, for the check after the loop.
                        if (retValues.add(storRet)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    // On the first unsuccessful slot, storRet is replaced by a new StorRet with
                    // the codes set here and the scan stops; otherwise storRet is the last slot's
                    // result. An empty slot list leaves storRet null, which the status dialog
                    // reports as a failure.
                    for (StorRet eachStorRet : retValues) {
                        if (!eachStorRet.isSuccessful()) {
                            storRet = new StorRet(-9);
                            storRet.setiAPIReturnCode(10003); // NOSONAR
                            break;
                        }
                    }
                } else {
                    // Single slot: the same clear, call and conditional download for the chosen
                    // slot.
                    downloadCertificateBufferInByteArray = null;
                    storRet= communicator.spdmCertificateOperation(raidObject, null, selectedSlotForReceiveCertificate, 0);
                    
                    // The file goes to the browser as in the all-slots path above.
                    if (storRet.isSuccessful() && downloadCertificateBufferInByteArray != null) {
                        downloadReceivedCertificate();
                    }
                }
            } else if (isInvalidateSPDMCertificateCheckBoxChecked()) {
                // The chosen slot is passed as it is, including 255 for "All".
                storRet = communicator.spdmCertificateOperation(raidObject, null, selectedSlotForInvalidateCertificate, 2);   
            } else {
                // With nothing checked storRet stays null and the failure message is shown.
                LOGGER.info("No operation selected for Security Protocol and Data Model (SPDM)");
            }
            
            final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            
            // Success shows the success message and marks the configuration as changed; otherwise
            // the failure message gets the return-code string as its optional part when a result
            // exists.
            if (storRet != null && storRet.isSuccessful()) {
                statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean.getDeviceType(), MaxviewUtil.getMsgNls().getString("spdmSecuritySetting") + " " + "operation successful");
                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
                statusDialogBean.setConfigChange(true);
            } else {
                statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName, dlgTemplateBean.getDeviceIconFilePath(), dlgTemplateBean.getDeviceType(), MaxviewUtil.getMsgNls().getString("spdmSecuritySetting") + " " + "operation failed");
                if(storRet != null) {
                    // The thread already holds LOCK from the method's outer block, and Java
                    // monitors are reentrant, so this inner block does not wait.
                    synchronized (LOCK) {
                        statusDialogBean.setStatusMessageOptionalPart(storRet.getCcodeReturnCodeString());
                    }
                }
            }
        }
    }

    public void setReceiveCertificateSPDMSlotListMap(Map<String, Integer> receiveCertificateSPDMSlotListMap) {
        if (receiveCertificateSPDMSlotListMap == null) {
            LOGGER.trace("receiveCertificateSPDMSlotListMap is null");
        }
        this.receiveCertificateSPDMSlotListMap = receiveCertificateSPDMSlotListMap;
    }

    public void setReceiveSPDMCertificateCheckBoxChecked(boolean receiveSPDMCertificateCheckBoxChecked) {
        if (receiveSPDMCertificateCheckBoxChecked) {
            LOGGER.trace("receiveSPDMCertificateCheckBoxChecked is true");
        }
        this.receiveSPDMCertificateCheckBoxChecked = receiveSPDMCertificateCheckBoxChecked;
    }
    
    public void setRenderSPDMAvailableSlotsForImportCertificate(boolean renderSPDMAvailableSlotsForImportCertificate) {
        if (renderSPDMAvailableSlotsForImportCertificate) {
            LOGGER.trace("renderSPDMAvailableSlotsForImportCertificate is true");
        }
        this.renderSPDMAvailableSlotsForImportCertificate = renderSPDMAvailableSlotsForImportCertificate;
    }

    public void setRenderSPDMAvailableSlotsForInvalidateCertificate(boolean renderSPDMAvailableSlotsForInvalidateCertificate) {
        if (renderSPDMAvailableSlotsForInvalidateCertificate) {
            LOGGER.trace("renderSPDMAvailableSlotsForInvalidateCertificate is true");
        }
        this.renderSPDMAvailableSlotsForInvalidateCertificate = renderSPDMAvailableSlotsForInvalidateCertificate;
    }

    public void setRenderSPDMCertificateFileUpload(boolean renderSPDMCertificateFileUpload) {
        if (renderSPDMCertificateFileUpload) {
            LOGGER.trace("renderSPDMCertificateFileUpload is true");
        }
        this.renderSPDMCertificateFileUpload = renderSPDMCertificateFileUpload;
    }

    /**
     * Negative values are logged but stored; -1 is a value the OK handlers test for.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex is in Negative Value");
        }
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedSlotForImportCertificate(int selectedSlotForImportCertificate) {
        if (selectedSlotForImportCertificate < 0) {
            LOGGER.trace("selectedSlotForImportCertificate is in Negative Value");
        }
        this.selectedSlotForImportCertificate = selectedSlotForImportCertificate;
    }

    public void setSelectedSlotForInvalidateCertificate(int selectedSlotForInvalidateCertificate) {
        if (selectedSlotForInvalidateCertificate < 0) {
            LOGGER.trace("selectedSlotForInvalidateCertificate is in Negative Value");
        }
        this.selectedSlotForInvalidateCertificate = selectedSlotForInvalidateCertificate;
    }
    
    public void setSelectedSlotForReceiveCertificate(int selectedSlotForReceiveCertificate) {
        if (selectedSlotForReceiveCertificate < 0) {
            LOGGER.trace("selectedSlotForReceiveCertificate is in Negative Value");
        }
        this.selectedSlotForReceiveCertificate = selectedSlotForReceiveCertificate;
    }

    public void setSmartHBASupported(boolean smartHBASupported) {
        if (smartHBASupported) {
            LOGGER.trace("smartHBASupported is true");
        }
        this.smartHBASupported = smartHBASupported;
    }
    
    public void setSpdmGetCertificateChainSupport(boolean spdmGetCertificateChainSupport) {
        if (spdmGetCertificateChainSupport) {
            LOGGER.trace("spdmGetCertificateChainSupport is true");
        }
        this.spdmGetCertificateChainSupport = spdmGetCertificateChainSupport;
    }

    public void setSpdmGetControllerInfoSupport(boolean spdmGetControllerInfoSupport) {
        if (spdmGetControllerInfoSupport) {
            LOGGER.trace("spdmGetControllerInfoSupport is true");
        }
        this.spdmGetControllerInfoSupport = spdmGetControllerInfoSupport;
    }

    public void setSpdmInvalidateCertificateSupport(boolean spdmInvalidateCertificateSupport) {
        if (spdmInvalidateCertificateSupport) {
            LOGGER.trace("spdmInvalidateCertificateSupport is true");
        }
        this.spdmInvalidateCertificateSupport = spdmInvalidateCertificateSupport;
    }

    public void setSpdmSetSecurityCertificateSupport(boolean spdmSetSecurityCertificateSupport) {
        if (spdmSetSecurityCertificateSupport) {
            LOGGER.trace("spdmSetSecurityCertificateSupport is true");
        }
        this.spdmSetSecurityCertificateSupport = spdmSetSecurityCertificateSupport;
    }

    public String getDisabledImportCertificateCheckBoxTooltip() {
        return disabledImportCertificateCheckBoxTooltip;
    }

    public void setDisabledImportCertificateCheckBoxTooltip(String disabledImportCertificateCheckBoxTooltip) {
        if (disabledImportCertificateCheckBoxTooltip == null) {
            LOGGER.trace("disabledImportCertificateCheckBoxTooltip is null");
        }
        this.disabledImportCertificateCheckBoxTooltip = disabledImportCertificateCheckBoxTooltip;
    }

    public String getDisabledInvalidateCertificateCheckBoxTooltip() {
        return disabledInvalidateCertificateCheckBoxTooltip;
    }

    public void setDisabledInvalidateCertificateCheckBoxTooltip(String disabledInvalidateCertificateCheckBoxTooltip) {
        if (disabledInvalidateCertificateCheckBoxTooltip == null) {
            LOGGER.trace("disabledInvalidateCertificateCheckBoxTooltip is null");
        }
        this.disabledInvalidateCertificateCheckBoxTooltip = disabledInvalidateCertificateCheckBoxTooltip;
    }

    public String getDisabledReceiveCertificateCheckBoxTooltip() {
        return disabledReceiveCertificateCheckBoxTooltip;
    }

    public void setDisabledReceiveCertificateCheckBoxTooltip(String disabledReceiveCertificateCheckBoxTooltip) {
        if (disabledReceiveCertificateCheckBoxTooltip == null) {
            LOGGER.trace("disabledReceiveCertificateCheckBoxTooltip is null");
        }
        this.disabledReceiveCertificateCheckBoxTooltip = disabledReceiveCertificateCheckBoxTooltip;
    }

    public String getFileNameForDownloadCertificate() {
        return fileNameForDownloadCertificate;
    }

    public void setFileNameForDownloadCertificate(String fileNameForDownloadCertificate) {
        if (fileNameForDownloadCertificate == null) {
            LOGGER.trace("fileNameForDownloadCertificate is null");
        }
        this.fileNameForDownloadCertificate = fileNameForDownloadCertificate;
    }

    /**
     * Returns the array itself, so changes made by the caller show up in later downloads.
     */
    public byte[] getDownloadCertificateBufferInByteArray() {
        synchronized (this) {
            return downloadCertificateBufferInByteArray;
        }
    }

    /**
     * A null argument is ignored and the previous bytes stay, so code that needs to clear the
     * buffer assigns the field directly, as setPropertiesSPDMCertificate does before each receive
     * call.
     */
    public void setDownloadCertificateBufferInByteArray(byte[] downloadCertificateBufferInByteArray) {
        synchronized (this) {
            if (downloadCertificateBufferInByteArray == null) {
                LOGGER.trace("downloadCertificateBufferInByteArray is null");
            } else {
                this.downloadCertificateBufferInByteArray = downloadCertificateBufferInByteArray;
            }
        }
    }
}
