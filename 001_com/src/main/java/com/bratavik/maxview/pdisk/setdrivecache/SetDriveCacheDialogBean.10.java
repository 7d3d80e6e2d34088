package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.primefaces.PrimeFaces;

/**
 * Dialog bean that validates the SED and NVMe label inputs and holds the NVMe drive lists. Each
 * validator reports its outcome to the client through the validSetDriveCache callback parameter.
 */
public class SetDriveCacheDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Guards only reads and swaps of totalNVMeDrivesList. The list its getter returns is the same
     * object and is not protected while callers use it. The other two lists are read and written
     * without this lock.
     */
    private final Object LOCK = new Object();

    private DialogTemplateBean dlgTemplateBean;

    private CcodeHardDrive ccodeHardDrive;

    private CcodeAdapter ccodeAdapter;

    /**
     * volatile so a value set on one thread is seen by others without locking.
     */
    private volatile boolean softwareRaidSupported;
    
    private volatile boolean renderManagedNVMeDrivesTab;

    /**
     * These lists start empty rather than null, so the getters return a list until a setter
     * replaces it.
     */
    private List<PhysicalDevicesResourceNode> totalNVMeDrivesList = new ArrayList<>();

    private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<>();

    private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<>();

    private boolean validateSEDOperationTextboxes() {

        // The three checkboxes are tested in this order and only the first ticked one is
        // validated. For the revert operation nothing is checked when no drive is set.
        if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {

            if (ccodeHardDrive != null) {
                if (getSedPhysicalSecurityID().trim().length() > 0) {

                    // The value needs at least one letter and one digit, and only ASCII letters
                    // and digits. "abc123" passes, while "123456" and "abc-12" fail. The match
                    // runs on the untrimmed value, so " abc123" fails even though the trim above
                    // treated it as non-blank.
                    final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                    final Pattern pattern = Pattern.compile(regex);

                    final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                    if (!physicalSecurityIDMatcher.find()) {
                        // Each failure sets the callback flag the dialog reads, highlights the
                        // field, shows the message and returns at once, so only the first problem
                        // is reported. Success leaves the flag unset.
                        PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                        PrimeFaces.current()
                                .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                        dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                .getString("validPhysicalSecurityIDWarningMessage"));
                        dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                }

                // Only the first of these branches whose condition holds runs. A drive matching
                // several states therefore gets the message of the earliest one. Each branch acts
                // only on a blank PSID, and a blank value can never match the pattern, so a
                // matched branch with a blank PSID always rejects. A non-blank PSID was already
                // checked above.
                if (ccodeAdapter.supports(267)
                        && !ccodeAdapter.isControllerSEDEncryption()) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptyAndSEDEncryptionDisabledPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (!MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptyWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptySEDForeignAndMCHPOwnedWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (ccodeHardDrive.getSedSecurityStatus() == 1
                        && MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptySEDLockedAndMCHPOwnedWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                ((CcodeAdapter) ccodeHardDrive.getAdapter()).getControllerSEDEncryptionStatus())) {

                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDWaitingForPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                        ((CcodeAdapter) ccodeHardDrive.getAdapter()).getControllerSEDEncryptionStatus())) {

                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDWaitingForPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                }
            }
        } else if (isSedImportForeignSEDCheckboxChecked()) {
            // The foreign master key may not be blank, but its content is not otherwise checked.
            if (getForeignSEDMasterKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedMasterKeyImportForeignValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }

            // The reset key is required only when the drive reports a reset key identifier other
            // than "Not Applicable". A null identifier means no reset key is asked for. The master
            // key check above runs first, so an empty master key is reported before a missing
            // reset key.
            if ((ccodeHardDrive != null)
                    && (ccodeHardDrive.getForeignResetKeyIdentifier() != null)
                    && (!ccodeHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable"))
                    && (getForeignSEDResetKey().trim().length() == 0)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedMasterKeyImportForeignResetKeyValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }
        } else if (isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
            // The controller-level master key may not be blank, and like the drive-level key it is
            // not checked further.
            if (getControllerLevelSEDImportForeignKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedControllerLevelMasterKeyImportForeignValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }

            // The controller-level reset key is required only when the adapter says importing one
            // applies. With no adapter it is never required.
            if (ccodeAdapter != null
                    && ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable()
                    && getControllerLevelSEDImportForeignResetKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedControllerLevelMasterKeyImportForeignResetKeyValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }
        }
        return true;
    }

    private boolean validateConfigureNVMeDriveLabelTextboxes() {
    	if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
	    	// The label must be exactly 1 to 8 ASCII characters, spaces and control characters
	    	// included. "nvme0001" passes, while "nvme00012" (9 characters), "" and any label with
	    	// a non-ASCII character fail. The label is checked only when the state is
	    	// "Configured".
	    	final Pattern pattern = Pattern.compile("\\A\\p{ASCII}{1,8}\\z");
	        final Matcher matcher = pattern.matcher(getAddNVMeDriveLabel());
	
	        if (!matcher.matches()) {
	            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
	            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
	            dlgTemplateBean.setErrorMessage(true);
	            return false;
	        }
    	}
        return true;
    }
    
    /**
     * This single-label variant uses the per-drive message key, whereas the no-argument form uses
     * the one for all drives. Neither highlights a field.
     */
    private boolean validateConfigureNVMeDriveLabelTextboxes(String label) {
    	// Pattern.matcher throws on null, so a missing label is rejected here with the same
    	// message as an invalid one.
    	if (label == null) {
    		PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
            dlgTemplateBean.setErrorMessage(true);
            return false;
    	}
    	
    	final Pattern pattern = Pattern.compile("\\A\\p{ASCII}{1,8}\\z");
        final Matcher matcher = pattern.matcher(label);

        if (!matcher.matches()) {
            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
            dlgTemplateBean.setErrorMessage(true);
            return false;
        }
        
        return true;
    }

    /**
     * @return the softwareRaidSupported
     */
    public boolean isSoftwareRaidSupported() {
        return softwareRaidSupported;
    }

    /**
     * @param softwareRaidSupported the softwareRaidSupported to set
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
    	// Only the true case is logged; false is stored silently.
    	if (softwareRaidSupported) {
    		LOGGER.trace("softwareRaidSupported is true");
    	}
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * @return the renderManagedNVMeDrivesTab
     */
    public boolean isRenderManagedNVMeDrivesTab() {
        return renderManagedNVMeDrivesTab;
    }

    /**
     * @param renderManagedNVMeDrivesTab the renderManagedNVMeDrivesTab to set
     */
    public void setRenderManagedNVMeDrivesTab(boolean renderManagedNVMeDrivesTab) {
    	// Only the true case is logged; false is stored silently.
    	if (renderManagedNVMeDrivesTab) {
    		LOGGER.trace("renderManagedNVMeDrivesTab is true");
    	}
        this.renderManagedNVMeDrivesTab = renderManagedNVMeDrivesTab;
    }

    /**
     * @return the totalNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getTotalNVMeDrivesList() {
        synchronized (LOCK) {
            return totalNVMeDrivesList;
        }
    }

    /**
     * @param totalNVMeDrivesList the totalNVMeDrivesList to set
     */
    public void setTotalNVMeDrivesList(List<PhysicalDevicesResourceNode> totalNVMeDrivesList) {
    	// Null is logged and still stored, so the getter can return null afterwards.
    	if (totalNVMeDrivesList == null) {
    		LOGGER.trace("totalNVMeDrivesList is null");
    	}
        synchronized (LOCK) {
            this.totalNVMeDrivesList = totalNVMeDrivesList;
        }
    }

    /**
     * @return the configuredNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getConfiguredNVMeDrivesList() {
        return configuredNVMeDrivesList;
    }

    /**
     * @param configuredNVMeDrivesList the configuredNVMeDrivesList to set
     */
    public void setConfiguredNVMeDrivesList(List<PhysicalDevicesResourceNode> configuredNVMeDrivesList) {
    	// As with the total list, null is stored as given.
    	if (configuredNVMeDrivesList == null) {
    		LOGGER.trace("configuredNVMeDrivesList is null");
    	}
        this.configuredNVMeDrivesList = configuredNVMeDrivesList;
    }

    /**
     * @return the unconfiguredNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getUnconfiguredNVMeDrivesList() {
        return unconfiguredNVMeDrivesList;
    }

    /**
     * @param unconfiguredNVMeDrivesList the unconfiguredNVMeDrivesList to set
     */
    public void setUnconfiguredNVMeDrivesList(List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList) {
    	if (unconfiguredNVMeDrivesList == null) {
    		LOGGER.trace("unconfiguredNVMeDrivesList is null");
    	}
        this.unconfiguredNVMeDrivesList = unconfiguredNVMeDrivesList;
    }
}
