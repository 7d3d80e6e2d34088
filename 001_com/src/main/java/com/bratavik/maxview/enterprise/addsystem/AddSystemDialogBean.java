/*
 * Backs the Jakarta Faces / PrimeFaces dialog that adds managed systems, either from a table of
 * discovered systems (tab 0) or as one system typed by hand (tab 1). currentOpt runs init, which
 * resets every field, looks up the shared dialog template bean and the selected tree node, and
 * fills the discovered table through discoverRedfishServer. Ajax listeners for checkboxes, key
 * strokes, the protocol dropdown and tab changes keep selectedSystems, the missing-credential
 * flags, the help text and the Add button in step. addSystem then validates through
 * validateManualSystem, validateOpt and validate() and hands selectedSystems to
 * ServerCommunicator. The help-text, error-flag and button setters write through to the template
 * bean, so init or setDlgTemplateBean must set it before any of them runs, and a single lock
 * object guards the loops over systemTable and selectedSystems.
 */
package com.bratavik.maxview.enterprise.addsystem;

import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;
import jakarta.faces.model.SelectItem;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.primefaces.PrimeFaces;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.TreeNode;

/**
 * AddSystemDialogBean: This is the backing bean for the add system dialog box
 */

public final class AddSystemDialogBean {

    /**
     * Icon path handed to the status dialog after an add; init sets it to the enterprise image.
     */
    private volatile String deviceIcon;
    /**
     * Localized label shown with deviceIcon in the status dialog; init reads it from the
     * "enterprise" resource key.
     */
    private volatile String deviceType;
    private boolean disabled;
    /**
     * Tree node selected when the dialog was opened; addSystem contacts ServerCommunicator only
     * while it is non-null, and otherwise sets no result message on the manual paths.
     */
    private TreeNode node;

    /**
     * Rows of the discovered-systems table, rebuilt by discoverRedfishServer and sorted by IPv4
     * value; the checkbox handlers set each row's checked flag, selectSystem flag and per-row
     * credentials.
     */
    private List<SystemTable> systemTable = new ArrayList<SystemTable>(); // systemTable
    /**
     * Systems sent by addSystem: the checked rows on the discovered tab, or only the single manual
     * entry on the manual tab. onClose sets it to null, and init or onTabChange installs a new
     * list.
     */
    private List<SystemTable> selectedSystems = new ArrayList<SystemTable>();

    /**
     * Manual-tab entry list; addSystem clears it and inserts one new entry at index 0 before
     * copying it into selectedSystems, so afterwards it holds only that entry.
     */
    private List<SystemTable> manualSystemTable = new ArrayList<SystemTable>(); // systemTable for Manual tab
    /**
     * Protocol dropdown options, rebuilt by init with the values "Redfish", "ESXi" and "ESXi 8",
     * which setCommunicationProtocolStr turns into the numeric protocol.
     */
    private List<SelectItem> communicationProtocolList = new ArrayList<SelectItem>();
    /**
     * Manual-tab credentials; init, onTabChange and both outcomes of the add-another path reset
     * them to empty strings.
     */
    private volatile String userName = "";
    private volatile String password = "";
    /**
     * Help text shown in the dialog; setHelpText copies each value into the dialog template bean
     * as well.
     */
    private volatile String helpText;
    private boolean errorMessage;
    /**
     * Add and add-another button states; their setters push each value to the dialog template
     * bean.
     */
    private boolean disableAddButton, addAnotherDisable;
    /**
     * Shared dialog template bean looked up by init; setHelpText, setErrorMessage,
     * setDisableAddButton and setAddAnotherDisable dereference it, so it must be set before any of
     * them runs.
     */
    private DialogTemplateBean dlgTemplateBean;

    /**
     * Active tab: 0 is the discovered list and 1 the manual entry; addSystem branches on it and
     * discoverRedfishServer chooses it from the discovery state.
     */
    private int selectedIndex = 0;
    private boolean disableDiscoveredTab = false;

    /**
     * Host name or IP typed on the manual tab; addSystem uses it both as the address and as the
     * display name of the new entry.
     */
    private volatile String sysName = "";
    /**
     * Numeric port; onKeyUpData parses stringPort into it, and the protocol listener resets it to
     * 8081 for Redfish, 5988 for CIM and 443 for either ESXi choice.
     */
    private int port;
    /**
     * Scheme used in the Redfish access path; init, the Redfish choice and
     * onSelectSecureProtocolSystem all set it to "https".
     */
    private volatile String transportProtocol;
    private volatile String redfishAccessURL;
    /**
     * Numeric protocol derived in setCommunicationProtocolStr; "ESXi" and "ESXi 8" both map to the
     * ESXi constant and are told apart only by esxi8.
     */
    private int communicationProtocol;
    private volatile String communicationProtocolStr;
    private boolean transportProtocolEnabled;
    private boolean redfishAccessURLEnabled;
    private boolean portEnabled;
    private boolean secureProtocol;

    private volatile String hostName;

    /**
     * List exposed to the view; init replaces it with a new empty list, and its getter returns a
     * fresh empty list while it is null.
     */
    private List<SystemTable> systemTableList; // add systems tab systemTable
    /**
     * Text of the port field; onKeyUpData accepts it only when it is all digits and then copies
     * its value into port.
     */
    private volatile String stringPort;
    /**
     * Set true by discoverRedfishServer when discovery is not running or found nothing, and false
     * when discovered systems exist.
     */
    private boolean discoverableDisable;
    /**
     * True while at least one discovered row is selected, as set by both checkbox handlers from
     * the size of selectedSystems.
     */
    private boolean manualEnable;
    private List<String> hostNameArray = new ArrayList<String>();
    /**
     * State of the select-all checkbox; selectMultiCheckBox derives it from the parity of
     * selectAllCheckBoxCount, and selectSingleCheckBox sets it from whether every row is checked.
     */
    private boolean selectAll;

    /**
     * Scratch flags for one credential check: a handler sets one or both, reads them to set the
     * Add button, and clears both again before the next check.
     */
    private boolean usernamePasswordEmpty;
    private boolean usernamePasswordnotEmpty;
    /**
     * Missing-credential flags read by validateSSO and validateSysTable in the priority both, then
     * user name, then password; most handlers clear them again right after validating.
     */
    private boolean userPassMissing;
    private boolean usernameMissing;
    private boolean passwordMissing;
    /**
     * Disable and render flags for the secure and port controls; the CIM and ESXi choices set them
     * true, while the Redfish choice and the discovered tab set them false.
     */
    private boolean disableSecure;
    private boolean renderSecure;
    private boolean disablePort;
    private boolean renderPort;
    /**
     * When true, one shared user name and password apply to every selected system, and addSystem
     * sends singleSignOnUserName and singleSignOnPassword instead of each row's own credentials.
     */
    private boolean singleSignOn;
    private volatile String singleSignOnUserName;
    private volatile String singleSignOnPassword;
    private boolean renderSingleSignOnOptions;
    private boolean disableSingleSignOnOptions;
    /**
     * Number of select-all clicks since init; an odd count means select all and an even count
     * means clear all.
     */
    private int selectAllCheckBoxCount = 0;
    /**
     * The single sign-on checkbox is enabled by any select-all click and, in selectSingleCheckBox,
     * only while more than one row is selected.
     */
    private boolean disableSingleSignOnCheckBox;
    /**
     * LDAP checkbox value; when true, validate(String, String, String, String) also requires the
     * three LDAP fields, and the manual paths of addSystem pass it to ServerCommunicator.
     */
    private boolean ldapAuthentication;
    private volatile String ldapIPAddress;
    private volatile String ldapPort; 
    private volatile String ldapDistinguishedName;
    /**
     * True when the agent parameters enable LDAP authentication, checked again by init each time
     * the dialog opens.
     */
    private boolean ldapAuthenticationEnabled;
    private boolean renderLDAPFields;
    /**
     * True only for the "ESXi 8" choice; addSystem copies it onto the new manual entry.
     */
    private boolean esxi8;

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Monitor guarding the loops over systemTable and selectedSystems and the select-all counter
     * update.
     */
    private final Object lock = new Object();

    /**
     * Method to add element at specified index in manualSystemTable
     *
     * @param index
     * @param element
     */
    public void addManualSystemTable(final int index, SystemTable element) {
        // Only logs a negative index or a null element and then calls List.add anyway, so an index
        // below zero or above the current size throws IndexOutOfBoundsException and a null element
        // is stored; addSystem always inserts at 0 into the cleared list.
        if (index < 0) {
            LOGGER.trace("index is in negative");
        }
        if (element == null) {
            LOGGER.trace("element is null");
        }
        this.manualSystemTable.add(index, element);
    }

    /**
     * This method calls the add system method in the Server Communication class.
     *
     */
    public void addSystem() {
        // Adds systems in one of three ways chosen by the active tab and the add-another flag: a
        // manual entry whose outcome goes into the help text, a manual entry whose outcome goes
        // into the status dialog, or the selected discovered rows. UnsupportedOperationException,
        // IllegalArgumentException and MissingResourceException are logged, and in that case the
        // final clearing of selectedSystems is skipped.
        try {
            if (this.selectedIndex == 1) {
                /*
                 * SelectedIndex value 1 refers to Manual tab
                 */
                if (this.dlgTemplateBean.isAddAnotherBtnFlag()) {
                    // validateManualSystem rejects the local host and systems already managed,
                    // showing the reason and refusing the request through the callback parameter.
                    if (this.validateManualSystem()) {
                        // The first argument is the manual table size plus one, taken before the
                        // clear below: 1 right after init, which empties the table, and 2 once an
                        // earlier entry is still in it.
                        final SystemTable newSystem = new SystemTable(getManualSystemTable().size() + 1, sysName,
                                userName, password, sysName, userName, password);
                        newSystem.setPort(port);
                        newSystem.setCommunicationProtocol(communicationProtocol);
                        newSystem.setEsxi8(esxi8);
                        // For Redfish the access path is built from scheme, port and URL, for
                        // example "https", 8081 and "/redfish/v1" right after init.
                        if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
                            newSystem.setRedfishAccessPath(transportProtocol, port, redfishAccessURL);
                        }
                        if (this.communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
                            newSystem.setPort(port);
                        }
                        // Only the new entry is sent: the selection is emptied and the manual
                        // table reduced to this one entry before it is copied across.
                        selectedSystems.clear();
                        clearManualSystemTable();
                        addManualSystemTable(0, newSystem);
                        if (selectedSystems.addAll(manualSystemTable)) {
                            LOGGER.trace("Added all the entries of manualSystemTable to selectedSystems list");
                        }
                        // validateOpt refuses an empty selection and otherwise runs validate()
                        // over the entry, setting the validAddSystem callback parameter for the
                        // view.
                        if (this.validateOpt()) {
                            final ServerCommunicator communicator = ServerCommunicator.getInstance();
                            if (node != null) {
                                try {

                                    // The LDAP flag goes along with this single entry so
                                    // ServerCommunicator receives it.
                                    communicator.addSystem(selectedSystems, false,
                                            this.isLdapAuthentication()); // add system

                                    // The inputs and LDAP fields are cleared on success and on
                                    // failure alike, so the next system starts from empty fields.
                                    sysName = "";
                                    password = "";
                                    userName = "";
                                    setLdapIPAddress("");
                                    setLdapPort("");
                                    setLdapDistinguishedName("");

                                    this.setErrorMessage(false);
                                    // Both buttons stay disabled until onKeyUpData accepts newly
                                    // typed input.
                                    setAddAnotherDisable(true);
                                    this.setDisableAddButton(true);
                                    final String sysAdded = MaxviewUtil.getMsgNls().getString("systemAdded");
                                    this.setHelpText(sysAdded); // display a message saying system added
                                                                // successfully
                                } catch (MaxviewException ex) {
                                    sysName = "";
                                    password = "";
                                    userName = "";

                                    setLdapIPAddress("");
                                    setLdapPort("");
                                    setLdapDistinguishedName("");

                                    setAddAnotherDisable(true);
                                    this.setDisableAddButton(true);
                                    this.setErrorMessage(true);
                                    final String systemAddedFail = ex.getMessage();
                                    this.setHelpText(systemAddedFail); // display error message
                                }
                            }
                        }
                    }
                } else {
                    if (this.validateManualSystem()) {
                        final SystemTable newSystem = new SystemTable(getManualSystemTable().size() + 1, sysName,
                                userName, password, sysName, userName, password);
                        newSystem.setPort(port);
                        newSystem.setCommunicationProtocol(communicationProtocol);
                        newSystem.setEsxi8(esxi8);
                        if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH) {
                            newSystem.setRedfishAccessPath(transportProtocol, port, redfishAccessURL);
                        }
                        if (this.communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
                            newSystem.setPort(port);
                        }
                        selectedSystems.clear();
                        clearManualSystemTable();
                        addManualSystemTable(0, newSystem);
                        if (selectedSystems.addAll(manualSystemTable)) {
                            LOGGER.trace("manualSystemTable table is added to selectedSystems");
                        }// add the manual system table to the selected system

                        if (this.validateOpt()) {
                            final ServerCommunicator communicator = ServerCommunicator.getInstance();
                            if (node != null) {

                                // The localized "addSystem" text is the dialog title, and its
                                // sentence-case form prefixes the success or failure message.
                                final String addSystem = MaxviewUtil.getMsgNls().getString("addSystem");
                                final String addSystemStatusDlgTxt = MaxviewUtil
                                        .convertStringToSentenceCase(addSystem);
                                final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                                        .getBackingBean("statusDialogBean");
                                try {
                                    final StorRet storRet = communicator.addSystem(
                                            selectedSystems, false, this.isLdapAuthentication()); // add system
                                    // A null result counts as failure, as does any result whose
                                    // isSuccessful is false.
                                    if (storRet != null && storRet.isSuccessful()) {
                                        statusDialogBean.setStatusDialog("../resource/images/host_add.png", addSystem,
                                                this.deviceIcon, this.deviceType, addSystemStatusDlgTxt + " "
                                                    + "operation successful");

                                    } else {
                                        statusDialogBean.setStatusDialog("../resource/images/host_add.png", addSystem,
                                                this.deviceIcon, this.deviceType, addSystemStatusDlgTxt + " "
                                                    + "operation failed");
                                    }
                                } catch (MaxviewException ex) {
                                    statusDialogBean.setStatusDialog("../resource/images/host_add.png", addSystem,
                                            this.deviceIcon, this.deviceType, ex.getMessage());
                                }
                                // The status dialog closes itself after five seconds; on this path
                                // that is set only when node is non-null.
                                statusDialogBean.setCloseAjaxDialogAfter5Seconds(true);
                            }
                        }
                    }
                }
            } else {
                // Discovered tab: selectedSystems already holds the checked rows, so validateOpt
                // and validate() run over them directly.
                if (this.validateOpt()) {
                    final ServerCommunicator communicator = ServerCommunicator.getInstance();
                    Map<SystemTable, StorRet> map = null;
                    final String addSystem = MaxviewUtil.getMsgNls().getString("addSystem");
                    final String addSystemStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(addSystem);

                    final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                            .getBackingBean("statusDialogBean");
                    // Counts failed systems; any count above zero selects the "operation failed"
                    // message with the oneOrMoreSystems text appended.
                    long failureCount = 0;
                    if (node != null) {
                        try {
                            // With single sign-on one result per system comes back in a map, and
                            // each entry whose return code is -9 adds one failure; for example
                            // three systems with one such code give a count of 1 and the failure
                            // message.
                            if (singleSignOn) {
                                map = communicator.addSystem(selectedSystems, false, singleSignOnUserName,
                                        singleSignOnPassword);
                                failureCount = 0;
                                for (StorRet ret : map.values()) {
                                    if (ret.getiReturnCode() == -9) {
                                        failureCount = Math.addExact(failureCount, 1L);
                                    }
                                }
                            } else {
                                // Without single sign-on one StorRet covers the request. A null or
                                // unsuccessful result, or a MaxviewException, reports a failure.
                                final StorRet storRet = communicator.addSystem(selectedSystems, false, false);
                                if (storRet == null || !storRet.isSuccessful()) {
                                    failureCount = 1;
                                }
                            }
                            if (failureCount > 0) {
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/host_add.png", addSystem, this.deviceIcon, this.deviceType,
                                        addSystemStatusDlgTxt + " " + "operation failed" + " "
                                                + MaxviewUtil.getMsgNls().getString("oneOrMoreSystems"));
                            } else {
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/host_add.png", addSystem, this.deviceIcon, this.deviceType,
                                        addSystemStatusDlgTxt + " " + "operation successful");
                            }
                        } catch (MaxviewException ex) {
                            statusDialogBean.setStatusDialog("../resource/images/host_add.png", addSystem,
                                    this.deviceIcon, this.deviceType, ex.getMessage());
                        }
                    }
                    // Unlike the manual paths, the five-second close is requested here even when
                    // node is null.
                    statusDialogBean.setCloseAjaxDialogAfter5Seconds(true);
                }
            }
            // Emptying the selection means a repeated click on the discovered tab without a new
            // selection is refused by validateOpt with the noSystemSelected message.
            selectedSystems.clear();
        } catch (UnsupportedOperationException | IllegalArgumentException | MissingResourceException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Method to clear the manual system table
     */
    public void clearManualSystemTable() {
        this.manualSystemTable.clear();
    }

    /**
     * This is the initialization method for the add system dialog box
     *
     * @param evt
     */
    public void currentOpt(final ActionEvent evt) {
        // Action listener run when the dialog is opened; the event is not read and all state is
        // reset through init.
        init();
    }

    /**
     * Method to delete from manual system
     *
     * @param systemToDelete
     */
    public void deleteManualSystem(final SystemTable systemToDelete) {
        // Deletes only an entry present in the manual table as returned by getManualSystemTable; a
        // null argument does nothing.
        if (systemToDelete != null) {
            if (getManualSystemTable().contains(systemToDelete)) {
                deleteManualSystemTable(systemToDelete);
            }
        }
    }

    /**
     * Method to delete from manual system table
     *
     * @param tableToDelete
     */
    public void deleteManualSystemTable(final SystemTable tableToDelete) {
        // List.remove uses equals and removes the first match only; a null argument is logged and
        // still passed on.
        if (tableToDelete == null) {
            LOGGER.trace("systemToDelete is null");
        }
        if (this.manualSystemTable.remove(tableToDelete)) {
            LOGGER.trace("Removed systemToDelete from manualSystemTable");
        }
    }

    /**
     * This method enables the add button in the add system dialog box
     */
    public void enableAddButton() {
        // Disables the Add button only when the bean's table differs from the data model's table
        // and getSystemTable returns null; in all other cases the button is enabled.
        final GUIDataModel dataModel = GUIDataModel.getInstance();
        // ajax call request for enabling add button
        if (!(getSystemTable().equals(dataModel.getSystemTable())) && getSystemTable() == null) {
            this.setDisableAddButton(true);
        } else {
            this.setDisableAddButton(false);
        }
    }

    /**
     * Get the communications protocol
     *
     * @return
     */
    public int getCommunicationProtocol() {
        return communicationProtocol;
    }

    /**
     * Get the communications protocol string
     *
     * @return
     */
    public String getCommunicationProtocolAsString(final int communicationProtocol) {
        // Only the CIM constant yields "CIM"; every other value, the ESXi constant included,
        // yields "Redfish".
        String communicationProtocolAsString = "Redfish";
        if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_CIM) {
            communicationProtocolAsString = "CIM";
        }
        return communicationProtocolAsString;
    }

    /**
     * @return communicationProtocolList
     */
    public List<SelectItem> getCommunicationProtocolList() {
        // The one-element array just holds the field; when it is null a new empty list is returned
        // without being stored, so changes made to that list are lost.
        List<SelectItem>[] communicationProtocolListArray = new List[] { this.communicationProtocolList };
        if (communicationProtocolListArray[0] == null) {
            return new ArrayList<SelectItem>();
        }
        return communicationProtocolListArray[0];
    }

    /**
     * @return communicationProtocolStr
     */
    public String getCommunicationProtocolStr() {
        return this.communicationProtocolStr;
    }

    /**
     * Get the device icon
     *
     * @return
     */
    public String getDeviceIcon() {
        return this.deviceIcon;
    }

    /**
     * @return deviceType
     */
    public String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Get the Help Text
     *
     * @return
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * Get the host name
     *
     * @return
     */
    public String getHostName() {
        return this.hostName;
    }

    /**
     * Get the host name array list
     *
     * @return
     */
    public List<String> getHostNameArray() {
        // Same null fallback as the other list getters: a null field gives a new, unstored empty
        // list.
        List<String>[] hostNameListArray = new List[] { this.hostNameArray };
        if (hostNameListArray[0] == null) {
            return new ArrayList<String>();
        }
        return hostNameListArray[0];
    }

    /**
     * @return ldapDistinguishedName
     */
    public String getLdapDistinguishedName() {
        return ldapDistinguishedName;
    }

    /**
     * @return the ldapIPAddress
     */
    public String getLdapIPAddress() {
        return ldapIPAddress;
    }

    /**
     * @return ldapPort
     */
    public String getLdapPort() {
        return ldapPort;
    }

    /**
     * Method to get the manual system table
     *
     * @return manualSystemTable
     */
    public List<SystemTable> getManualSystemTable() {
        // addSystem reads its size for the new entry's first argument, and deleteManualSystem
        // checks membership through it.
        List<SystemTable>[] manualSystemTableArray = new List[] { this.manualSystemTable };
        if (manualSystemTableArray[0] == null) {
            return new ArrayList<SystemTable>();
        }
        return manualSystemTableArray[0];
    }

    /**
     * @return password
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Get the port system
     *
     * @return
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Get the redfishAccessURL system
     *
     * @return
     */
    public String getRedfishAccessURL() {
        return this.redfishAccessURL;
    }

    /**
     * @return renderLDAPFields
     */
    public boolean getRenderLDAPFields() {
        return renderLDAPFields;
    }

    /**
     * @return selectAllCheckBoxCount
     */
    public int getSelectAllCheckBoxCount() {
        return selectAllCheckBoxCount;
    }

    /**
     * Get the selectedIndex
     *
     * @return
     */
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Method to get the selected systems
     *
     * @return selectedSystems
     */
    public List<SystemTable> getSelectedSystems() {
        // After onClose the field is null and this returns a new empty list, but the field itself
        // stays null.
        List<SystemTable>[] selectedSystemsArray = new List[] { this.selectedSystems };
        if (selectedSystemsArray[0] == null) {
            return new ArrayList<SystemTable>();
        }
        return selectedSystemsArray[0];
    }

    /**
     * @return singleSignOnPassword
     */
    public String getSingleSignOnPassword() {
        return this.singleSignOnPassword;
    }

    /**
     * @return singleSignOnUserName
     */
    public String getSingleSignOnUserName() {
        return this.singleSignOnUserName;
    }

    /**
     * @return stringPort
     */
    public String getStringPort() {
        return stringPort;
    }

    /**
     * Method to get the system Name
     *
     * @return sysName
     */
    public String getSysName() {
        return this.sysName;
    }

    /**
     * Method to get the system table
     *
     * @return systemTable
     */
    public List<SystemTable> getSystemTable() {
        List<SystemTable>[] systemTableArray = new List[] { this.systemTable };
        if (systemTableArray[0] == null) {
            return new ArrayList<SystemTable>();
        }
        return systemTableArray[0];
    }

    /**
     * @return systemTableList
     */
    public List<SystemTable> getSystemTableList() {
        // Null until init runs, so callers before that get a new empty list each time.
        List<SystemTable>[] systemTableListArray = new List[] { this.systemTableList };
        if (systemTableListArray[0] == null) {
            return new ArrayList<SystemTable>();
        }
        return systemTableListArray[0];
    }

    /**
     * Get the transport protocol
     *
     * @return
     */
    public String getTransportProtocol() {
        return this.transportProtocol;
    }

    /**
     * @return userName
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * Initializes the various constants used by the Add System Dialog Box.
     *
     */
    private void init() {
        // Resets the dialog for a fresh open; the template bean must be fetched before any setter
        // that writes to it, and discovery runs before the manual defaults so selectedIndex and
        // the help text come from the discovery state.
        this.setSelectAllCheckBoxCount(0);
        // Looked up first because setErrorMessage, setHelpText and the button setters called below
        // and in discoverRedfishServer write to it.
        dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // The tree selection at open time decides whether addSystem contacts the server at all.
        this.node = treeBean.getSelectedNode();

        // Falls back to an empty list when the persistent helper returns null, so
        // discoverRedfishServer receives a non-null list from here.
        List<SystemTable> managedSystemList = new ArrayList<SystemTable>();
        if (ManagedSystemPersistentHelper.getSystemList() != null) {
            managedSystemList = ManagedSystemPersistentHelper.getSystemList();
        }
        // Discovered rows from the previous open are dropped before the table is rebuilt.
        systemTable.clear();
        sysName = ""; // reset so the system name from a previous attempt is not remembered
        userName = "";
        password = "";
        // Single sign-on starts switched off: its credentials are cleared and its checkbox and
        // options disabled.
        setSingleSignOnUserName("");
        setSingleSignOnPassword("");
        this.setDisableSingleSignOnCheckBox(true);
        this.setDisableSingleSignOnOptions(true);
        this.setSelectAll(false);
        this.setDeviceIcon("../resource/images/enterprise.png");
        this.setDeviceType(MaxviewUtil.getMsgNls().getString("enterprise"));
        this.setLdapAuthentication(false);
        this.setLdapIPAddress("");
        this.setLdapPort("");
        this.setLdapDistinguishedName("");
        // The LDAP checkbox is offered only when the agent parameters enable LDAP authentication.
        if (JCRMUtil.getAgentParameters().isEnableLDAPAuthentication()) {
            this.setLdapAuthenticationEnabled(true);
        } else {
            this.setLdapAuthenticationEnabled(false);
        }
        this.setRenderLDAPFields(false);

        // When discovery is not running or has found nothing and auto-discovery is enabled, an
        // SSDP fetch is triggered before the table is built; discoverRedfishServer reads the
        // discovered list again afterwards.
        if (GUIDataModel.getInstance() != null) {
            final List<SystemTable> discoveredSystemList = GUIDataModel.getInstance().getSystemTableListForAddSystem();
            if (!RedfishAdapterModel.getInstance().isRunDiscovery() || discoveredSystemList.isEmpty()) {
                if (JCRMUtil.getAgentParameters().getEnableAutoDiscovery(null)) {
                    RedfishAdapterModel.getInstance().fetchSSDPRedfishServerManually();
                }
            }
            discoverRedfishServer(managedSystemList);
        }

        // A new selection list replaces the null left by onClose, so the checkbox handlers can
        // call methods on it.
        manualSystemTable.clear();
        this.selectedSystems = new ArrayList<SystemTable>();

        // Redfish defaults: setCommunicationProtocolStr also sets the numeric protocol, and the
        // scheme, port, port text and access URL get "https", 8081, "8081" and "/redfish/v1".
        this.setCommunicationProtocolStr("Redfish");
        this.transportProtocol = "https";
        this.port = 8081;
        this.setStringPort("8081");
        this.redfishAccessURL = "/redfish/v1";

        disableSecure = false;
        renderSecure = false;
        disablePort = false;
        renderPort = false;
        this.setTransportProtocolEnabled(true);
        this.setPortEnabled(true);
        this.setRedfishAccessURLEnabled(true);
        // Both buttons start disabled until typed input or a selection passes validation.
        this.setDisableAddButton(true);
        this.dlgTemplateBean.setAddAnotherSystemDisable(true);
        this.setAddAnotherDisable(true);
        this.setSecureProtocol(true);

        // Cleared first so reopening the dialog does not append the options a second time.
        communicationProtocolList.clear();

        // SelectItem takes the value first and the label second; setCommunicationProtocolStr maps
        // these values to the numeric protocol.
        if (communicationProtocolList.add(new SelectItem("Redfish", "Windows/Linux"))) {
            LOGGER.trace("Added Redfish to communicationProtocolList");
        }
        if (communicationProtocolList.add(new SelectItem("ESXi", "ESXi 7.x"))) {
            LOGGER.trace("Added ESXi to communicationProtocolList");
        }
        if (communicationProtocolList.add(new SelectItem("ESXi 8", "ESXi 8.x"))) {
            LOGGER.trace("Added ESXi 8 to communicationProtocolList");
        }
        systemTableList = new ArrayList<SystemTable>();
        this.setManualEnable(false);
    }

    /**
     * <p>
     * <b>Routine</b><i>toNumeric</i> Converts IP address String to Long value
     * </p>
     *
     * @param string
     *            is the expected IP address
     * @returns addressIP
     */
    private Long toNumeric(String string) {
        Long addressIP = 0L;
        try (Scanner scanner = new Scanner(string).useDelimiter("\\.")) {
            // Java evaluates operands left to right, so the first nextLong call reads the first
            // octet and receives the largest shift.
            addressIP = Math.addExact(scanner.nextLong() << 24, Math.addExact(scanner.nextLong() << 16,
                    Math.addExact(scanner.nextLong() << 8, scanner.nextLong())));
            scanner.close();
        } catch (NoSuchElementException e) {
            LOGGER.error("NoSuchElementException exception occurred: " + e.getMessage());
        }

        return addressIP;
    }

    /**
     * Method returns the addAnotherDisable
     *
     * @return boolean
     */
    public boolean isAddAnotherDisable() {
        return addAnotherDisable;
    }

    /**
     * Boolean to determine whether or not the add button should be disabled
     *
     * @return disableAddButton
     */
    public boolean isDisableAddButton() {
        return this.disableAddButton;
    }

    /**
     * Method returns the disabled
     *
     * @return boolean
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Method returns the disableDiscoveredTab
     *
     * @return boolean
     */
    public boolean isDisableDiscoveredTab() {
        return disableDiscoveredTab;
    }

    /**
     * @return boolean value of disableSecure
     */
    public boolean isDisableSecure() {
        return disableSecure;
    }

    /**
     * @return boolean value of disablePort
     */
    public boolean isDisablePort() {
        return disablePort;
    }

    /**
     * @return disableSingleSignOnCheckBox
     */
    public boolean isDisableSingleSignOnCheckBox() {
        return disableSingleSignOnCheckBox;
    }

    /**
     * @return disableSingleSignOnOptions
     */
    public boolean isDisableSingleSignOnOptions() {
        return disableSingleSignOnOptions;
    }

    /**
     * Method returns the discoverableDisable
     *
     * @return boolean
     */
    public boolean isdiscoverableDisable() {
        return discoverableDisable;
    }

    /**
     * Boolean to determine whether or not to show the error message
     *
     * @return errorMessage
     */
    public boolean isErrorMessage() {
        return this.errorMessage;
    }

    /**
     * @return ldapAuthentication
     */
    public boolean isLdapAuthentication() {
        return ldapAuthentication;
    }

    /**
     * @return ldapAuthenticationEnabled
     */
    public boolean isLdapAuthenticationEnabled() {
        return ldapAuthenticationEnabled;
    }

    /**
     * Method returns the manualEnable
     *
     * @return boolean
     */
    public boolean isManualEnable() {
        return manualEnable;
    }

    /**
     * @return the passwordMissing
     */
    public boolean isPasswordMissing() {
        return this.passwordMissing;
    }

    /**
     * @return portEnabled
     */
    public boolean isPortEnabled() {
        return portEnabled;
    }

    /**
     * @return redfishAccessURLEnabled
     */
    public boolean isRedfishAccessURLEnabled() {
        return redfishAccessURLEnabled;
    }

    /**
     * @return boolean value of renderSecure
     */
    public boolean isRenderSecure() {
        return renderSecure;
    }

    /**
     * @return boolean value of renderPort
     */
    public boolean isRenderPort() {
        return renderPort;
    }

    /**
     * @return renderSingleSignOnOptions
     */
    public boolean isRenderSingleSignOnOptions() {
        return renderSingleSignOnOptions;
    }

    /**
     * @return boolean value of secureProtocol
     */
    public boolean isSecureProtocol() {
        return secureProtocol;
    }

    /**
     * @return the selectAll
     */
    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * @return singleSignOn
     */
    public boolean isSingleSignOn() {
        return singleSignOn;
    }

    /**
     * @return boolean value of transportProtocolEnabled
     */
    public boolean isTransportProtocolEnabled() {
        return transportProtocolEnabled;
    }

    /**
     * @return the usernameMissing
     */
    public boolean isUsernameMissing() {
        return this.usernameMissing;
    }

    /**
     * @return the userPassMissing
     */
    public boolean isUserPassMissing() {
        return this.userPassMissing;
    }

    /**
     * Method called when the single sign on check box is toggled
     */
    public void onCheck() {
        // Single sign-on toggle. When turned on it enables the shared credential fields, sets the
        // Add button from the selection, flags missing shared credentials and lets validateSSO
        // pick the message; when turned off it disables the fields and the Add button and clears
        // the shared credentials. Afterwards every discovered row is updated to match.
        if (this.isSingleSignOn()) {
            this.setDisableSingleSignOnOptions(false);

            if (selectedSystems != null) {
                if (this.getSingleSignOnUserName() != null && !this.getSingleSignOnUserName().isEmpty()
                        && this.getSingleSignOnPassword() != null && !this.getSingleSignOnPassword().isEmpty()) {
                    usernamePasswordnotEmpty = true;
                } else {
                    usernamePasswordEmpty = true;
                }
                // This result is overwritten right below, where an empty selection disables the
                // button and any selection enables it; validateSSO can then disable it again.
                if (usernamePasswordEmpty) {
                    this.setDisableAddButton(true);
                } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
                    this.setDisableAddButton(false);
                }

                if (this.selectedSystems.isEmpty()) {
                    this.setDisableAddButton(true);

                } else {
                    this.setDisableAddButton(false);
                }

                usernamePasswordEmpty = false;
                usernamePasswordnotEmpty = false;

                if (this.getSingleSignOnUserName() == null) {
                    this.setSingleSignOnUserName("");
                }
                if (this.getSingleSignOnPassword() == null) {
                    this.setSingleSignOnPassword("");
                }

                // At most one of these three flags is set because the conditions exclude each
                // other; this method does not clear them afterwards.
                if (this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                    this.setUserPassMissing(true);
                }

                if (this.getSingleSignOnUserName().isEmpty() && !this.getSingleSignOnPassword().isEmpty()) {
                    this.setUsernameMissing(true);
                }

                if (!this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                    this.setPasswordMissing(true);
                }
                this.validateSSO();
            } else if (selectedSystems == null) {
                final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                        .getString("selectSystemHelpForAddSystem");
                this.setHelpText(selectSystemHelpForAddSystem);
                this.setErrorMessage(true);
                this.setDisableAddButton(true);
            }
        } else {
            this.setDisableSingleSignOnOptions(true);
            this.setDisableAddButton(true);
            this.setSingleSignOnUserName("");
            this.setSingleSignOnPassword("");
        }

        // Runs once per discovered row, so with an empty table none of this happens. With single
        // sign-on every row, selected or not, is marked for it and each selected row with both
        // credentials filled has them blanked; without it, the help text asks for per-row
        // credentials when something is selected and for a selection otherwise.
        synchronized (lock) {
            for (final SystemTable systemTableObj : systemTable) {
                if (this.isSingleSignOn()) {
                    this.setDisableSingleSignOnOptions(false);
                    systemTableObj.setSingleSignOn(true);
                    systemTableObj.setSelectSystem(true);

                    if (selectedSystems != null && selectedSystems.size() > 0) {

                        for (SystemTable systemSelected : selectedSystems) {
                            if (!systemSelected.getVariable1().isEmpty() && !systemSelected.getVariable2().isEmpty()) {
                                systemSelected.setVariable1("");
                                systemSelected.setVariable2("");
                            }
                        }
                    }

                } else if (selectedSystems.size() > 0) {

                    this.setDisableSingleSignOnOptions(true);
                    systemTableObj.setSingleSignOn(false);
                    systemTableObj.setSelectSystem(false);

                    final String userpassReq = MaxviewUtil.getMsgNls().getString("userpassReq");
                    this.setHelpText(userpassReq);
                    this.setErrorMessage(true);
                    this.setDisableAddButton(true);
                } else {
                    this.setDisableSingleSignOnOptions(true);
                    systemTableObj.setSingleSignOn(false);
                    final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                            .getString("selectSystemHelpForAddSystem");
                    this.setHelpText(selectSystemHelpForAddSystem);
                    this.setErrorMessage(false);
                    this.setDisableAddButton(true);
                }
            }
        }

    }

    /**
     * Method called when the LDAP authentication check box is toggled
     */
    public void onCheckLDAPCheckBox() {
        // Shows or hides the LDAP fields, then revalidates the manual inputs so the warning also
        // lists any empty LDAP field.
        if (ldapAuthentication) {
            this.setRenderLDAPFields(true);
            // Turning LDAP on sets the error flag before validation runs.
            this.setErrorMessage(true);
        } else {
            this.setRenderLDAPFields(false);
        }

        if (this.validate(sysName, password, userName, stringPort)) {
            LOGGER.trace("validated the credential");
        }
    }

    /**
     * Drops the selection when the dialog closes; init or onTabChange installs a new list, and
     * handlers that call methods on the field directly need that to have happened first.
     */
    public void onClose() {
        selectedSystems = null;
    }

    /**
     * This method is called when any data is entered/modified in the fields of the add system dialog box. This validates
     * the data entered by the user and also keeps the selected index of the dialog box in memory.
     */
    public void onKeyUpData() {
        // Validates the manual fields on every key stroke: all four must be non-null, validate
        // must pass, the port text must be all digits and the parsed port must lie in 0..65535.
        // For example "8081" enables both buttons, "70000" gives the rangeInvalid message, and
        // "80a" or an empty port gives invalidValue.
        final String numToken = "[0-9]+";

        if (this.getSysName() != null && this.getPassword() != null && this.getUserName() != null
                && this.getStringPort() != null) { // if all the fields are valid
            // When validate fails it has already set the warning and disabled both buttons, so
            // nothing else changes here.
            if (this.validate(this.getSysName(), this.getPassword(), this.getUserName(), this.getStringPort())) {

                if (stringPort.matches(numToken)) {
                    try {
                        // Digits that overflow an int, e.g. "99999999999", throw
                        // NumberFormatException; Integer.MAX_VALUE then fails the range check
                        // below.
                        setPort(Integer.valueOf(stringPort));
                    } catch (NumberFormatException e) {
                        setPort(Integer.MAX_VALUE);
                    }
                    synchronized (lock) {
                        if (port >= 0 && port <= 65535) {
                            this.setAddAnotherDisable(false);
                            this.setDisableAddButton(false);
                            this.setHelpText(MaxviewUtil.getMsgNls().getString("discoverdSystemNotFound"));
                            this.setErrorMessage(true);
                        } else {
                            this.setAddAnotherDisable(true);
                            this.dlgTemplateBean.setAddAnotherSystemDisable(true);
                            this.setDisableAddButton(true);
                            this.setHelpText(MaxviewUtil.getMsgNls().getString("rangeInvalid"));
                            this.setErrorMessage(true);
                        }
                    }
                } else {
                    this.setAddAnotherDisable(true);
                    this.dlgTemplateBean.setAddAnotherSystemDisable(true);
                    this.setDisableAddButton(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("invalidValue"));
                    this.setErrorMessage(true);
                }

            }
        } else {
            // If any field is null all four are reset to empty strings, without a message.
            this.userName = "";
            this.sysName = "";
            this.password = "";
            this.stringPort = "";
        }
    }

    /**
     * Method to listen on Single Sign on fields
     */
    public void onkeyUpForSingleSignOn() {
        // if all the fields are valid

        if (this.getSingleSignOnUserName() != null && !this.getSingleSignOnUserName().isEmpty()
                && this.getSingleSignOnPassword() != null && !this.getSingleSignOnPassword().isEmpty()) {
            // Runs on each key stroke in the shared credential fields. For example user "admin"
            // with an empty password sets passwordMissing, so validateSSO shows the passReq text
            // and disables Add; the three flags are cleared afterwards so the next key stroke
            // starts clean.
            usernamePasswordnotEmpty = true;
        } else {
            usernamePasswordEmpty = true;
        }

        if (usernamePasswordEmpty) {
            this.setDisableAddButton(true);
        } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
            this.setDisableAddButton(false);
        }

        // The selection check overrides the empty/non-empty result just above.
        if (this.selectedSystems.isEmpty()) {
            this.setDisableAddButton(true);

        } else {
            this.setDisableAddButton(false);
        }

        usernamePasswordEmpty = false;
        usernamePasswordnotEmpty = false;

        if (this.getSingleSignOnUserName() == null) {
            this.setSingleSignOnUserName("");
        }
        if (this.getSingleSignOnPassword() == null) {
            this.setSingleSignOnPassword("");
        }

        if (this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
            this.setUserPassMissing(true);
        }

        if (this.getSingleSignOnUserName().isEmpty() && !this.getSingleSignOnPassword().isEmpty()) {
            this.setUsernameMissing(true);
        }

        if (!this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
            this.setPasswordMissing(true);
        }
        this.validateSSO();

        this.setUsernameMissing(false);

        this.setPasswordMissing(false);

        this.setUserPassMissing(false);

    }

    /**
     * Method to listen on table fields
     */
    public void onKeyUpTableData() {
        // Checks the per-row credentials of every selected row; one incomplete row sets the empty
        // flag, which disables Add even when other rows are complete.
        synchronized (lock) {
            for (final SystemTable sysObj : selectedSystems) {
                // if all the fields are valid
                if (sysObj.getVariable1() != null && !sysObj.getVariable1().isEmpty() && sysObj.getVariable2() != null
                        && !sysObj.getVariable2().isEmpty()) {
                    usernamePasswordnotEmpty = true;
                } else {
                    usernamePasswordEmpty = true;
                }
            }
        }

        if (usernamePasswordEmpty) {
            this.setDisableAddButton(true);
        } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
            this.setDisableAddButton(false);
        }

        usernamePasswordEmpty = false;
        usernamePasswordnotEmpty = false;

        // Null credentials are turned into empty strings, then each row sets the flag for what it
        // lacks; with row A complete and row B holding only a password, usernameMissing is set and
        // validateSysTable shows userReq. When rows set different flags, validateSysTable reports
        // the first in the order both, user name, password.
        synchronized (lock) {
            for (final SystemTable sysObj : selectedSystems) {
                if (sysObj.getVariable1() == null) {
                    sysObj.setVariable1("");
                }
                if (sysObj.getVariable2() == null) {
                    sysObj.setVariable2("");
                }
                if (sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                    this.setUserPassMissing(true);
                }

                if (sysObj.getVariable1().isEmpty() && !sysObj.getVariable2().isEmpty()) {
                    this.setUsernameMissing(true);
                }

                if (!sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                    this.setPasswordMissing(true);
                }
            }
        }
        this.validateSysTable();

        this.setUsernameMissing(false);

        this.setPasswordMissing(false);

        this.setUserPassMissing(false);
    }

    /**
     * This method is called when the protocol is selected in Add system dialog box.
     */
    public void onSelectCommunicationProtocol(final AjaxBehaviorEvent evt) {
        // Reacts to the protocol dropdown; the numeric protocol has already been set through
        // setCommunicationProtocolStr, and this only adjusts the port, the enabled and rendered
        // controls and esxi8. Each branch ends with onKeyUpData so the new default port is
        // validated at once.
        if (this.getCommunicationProtocolStr().equalsIgnoreCase("CIM")) {
            this.setPortEnabled(true);
            this.setRedfishAccessURLEnabled(false);
            this.setTransportProtocolEnabled(false);
            // CIM uses port 5988 and turns off the access URL and scheme inputs.
            this.port = 5988;
            this.stringPort = "5988"; // Set the port to default CIM value
            this.setDisableSecure(true);
            this.setDisablePort(true);
            renderSecure = true;
            renderPort = true;
            this.setEsxi8(false);
            onKeyUpData();
        } else if (this.getCommunicationProtocolStr().equalsIgnoreCase("ESXi")) {
            this.setPortEnabled(true);
            this.setRedfishAccessURLEnabled(false);
            this.port = 443;
            this.setTransportProtocolEnabled(false);
            this.stringPort = "443"; // Set the port to default ESXi value
            this.setDisableSecure(true);
            this.setDisablePort(true);
            renderSecure = true;
            renderPort = true;
            this.setEsxi8(false);
            onKeyUpData();
        } else if (this.getCommunicationProtocolStr().equalsIgnoreCase("ESXi 8")) {
            this.setPortEnabled(true);
            this.setRedfishAccessURLEnabled(false);
            this.port = 443;
            this.setTransportProtocolEnabled(false);
            this.stringPort = "443"; // Set the port to default ESXi value
            this.setDisableSecure(true);
            this.setDisablePort(true);
            renderSecure = true;
            renderPort = true;
            this.setEsxi8(true);
            onKeyUpData();
        } else if (this.getCommunicationProtocolStr().equalsIgnoreCase("Redfish")) {
            // Redfish restores the defaults from init, "https", 8081 and "/redfish/v1", and
            // re-enables the secure and port controls.
            this.setPortEnabled(true);
            this.setRedfishAccessURLEnabled(true);
            this.transportProtocol = "https";
            this.port = 8081;
            this.redfishAccessURL = "/redfish/v1";
            this.setTransportProtocolEnabled(true);
            this.setStringPort("8081"); // Set the port to default Redfish value
            this.setDisableSecure(false);
            this.setDisablePort(false);
            renderSecure = false;
            renderPort = false;
            this.setEsxi8(false);
            onKeyUpData();
        }
    }

    /**
     * Method sets the transport protocol as https
     *
     * @param e
     */
    public void onSelectSecureProtocolSystem(AjaxBehaviorEvent e) {
        // Both branches end with "https", and an unchecked secure box is checked again.
        if (this.isSecureProtocol()) {
            this.setTransportProtocol("https");
        } else {
            this.setSecureProtocol(true);
            this.setTransportProtocol("https");
        }

    }

    /**
     * Method to listen on tab change event; the discovered and manual tabs are monitored
     *
     * @param event
     */
    public void onTabChange(final TabChangeEvent event) {

        // Branches on the selectedIndex field; the event object is not read. Returning to the
        // discovered tab resets the protocol to Redfish, blanks the manual inputs, starts a new
        // selection and switches the context help to "AddSystemDialog".
        if (selectedIndex == 0) {
            this.setCommunicationProtocolStr("Redfish");

            this.setTransportProtocolEnabled(true);

            this.setPortEnabled(true);

            this.setRedfishAccessURLEnabled(true);

            this.sysName = "";
            this.userName = "";
            this.password = "";
            this.setDisableAddButton(true);
            disableSecure = false;
            disablePort = false;
            renderSecure = false;
            renderPort = false;
            this.dlgTemplateBean.setAddAnotherSystemDisable(true);
            final String message = MaxviewUtil.getMsgNls().getString("discoveredSystem") + "<br />"
                    + MaxviewUtil.getMsgNls().getString("addSystemDialogHelpMessage");
            this.setHelpText(message);
            this.setErrorMessage(false);
            this.selectedSystems = new ArrayList<SystemTable>();
            this.selectedSystems.clear();
            this.dlgTemplateBean.setContextHelp("AddSystemDialog");

        } else {
            // Entering the manual tab unchecks every discovered row, blanks its credentials and
            // sets its selectSystem flag, then starts a new empty selection, restores port 8081
            // and URL "/redfish/v1", and switches the context help to "AddNewSystemDialog".
            synchronized (lock) {
                for (final SystemTable sysObj : systemTable) {
                    sysObj.setChecked(false);
                    sysObj.setVariable1("");
                    sysObj.setVariable2("");
                    this.selectedSystems = new ArrayList<SystemTable>();
                    sysObj.setSelectSystem(true);
                }
            }
            this.selectAll = false;
            this.setDisableAddButton(true);
            this.dlgTemplateBean.setAddAnotherSystemDisable(true);
            this.setHelpText(MaxviewUtil.getMsgNls().getString("manualAddSystemHelp"));

            this.setErrorMessage(false);
            this.selectedSystems = new ArrayList<SystemTable>();
            this.port = 8081;
            this.redfishAccessURL = "/redfish/v1";
            this.setTransportProtocolEnabled(true);
            this.setStringPort("8081"); // Set the port to default Redfish value
            this.selectedSystems.clear();
            this.dlgTemplateBean.setContextHelp("AddNewSystemDialog");
        }
    }

    /**
     * Method selects multiple checkbox
     */
    public void selectMultiCheckBox() {

        // Select-all handler: the selection is rebuilt from scratch on every click, so earlier
        // single selections are discarded first.
        this.selectedSystems.clear();
        this.setDisableSingleSignOnCheckBox(false);

        synchronized (lock) {
            // addExact throws ArithmeticException instead of wrapping; the parity then picks the
            // state, e.g. the first click (1) selects all and the second (2) clears all.
            selectAllCheckBoxCount = Math.addExact(selectAllCheckBoxCount, 1);
        }
        if (selectAllCheckBoxCount > 0) {
            if (selectAllCheckBoxCount % 2 == 0) {
                this.setSelectAll(false);
            } else {
                this.setSelectAll(true);
            }
        }

        synchronized (lock) {
            // With select-all on, unchecked rows are checked, get selectSystem false and are
            // added, and checked rows are added too unless the selection already matches the table
            // size, in which case the row is unchecked and blanked. With select-all off, every row
            // is unchecked and blanked and single sign-on is turned off with its credentials
            // cleared.
            for (final SystemTable tableObj : systemTable) {
                if (this.isSelectAll()) {

                    if (!tableObj.isChecked()) {
                        tableObj.setChecked(true);
                        tableObj.setSelectSystem(false);
                        if (selectedSystems.add(tableObj)) {
                            LOGGER.trace("Added tableObj to tableObj");
                        }
                    } else if (tableObj.isChecked() && (selectedSystems.size() != systemTable.size())) {
                        tableObj.setChecked(true);
                        tableObj.setSelectSystem(false);
                        if (selectedSystems.add(tableObj)) {
                            LOGGER.trace("Added tableObj to tableObj");
                        }
                    } else {
                        this.setSelectAll(false);
                        tableObj.setChecked(false);
                        tableObj.setVariable1("");
                        tableObj.setVariable2("");
                        this.setDisableAddButton(true);
                        tableObj.setSelectSystem(true);
                        if (selectedSystems.remove(tableObj)) {
                            LOGGER.trace("Removed tableObj from selectedSystems");
                        }
                        final String data = MaxviewUtil.getMsgNls().getString("discoveredSystem");/*
                                                                                                   * add system dialog
                                                                                                   * help message
                                                                                                   */
                        this.setHelpText(data);
                        this.setErrorMessage(false);
                    }
                } else {
                    tableObj.setChecked(false);
                    tableObj.setVariable1("");
                    tableObj.setVariable2("");
                    this.setDisableAddButton(true);
                    tableObj.setSelectSystem(true);
                    if (selectedSystems.remove(tableObj)) {
                        LOGGER.trace("Removed tableObj from selectedSystems");
                    }
                    this.setDisableSingleSignOnCheckBox(true);
                    this.setDisableSingleSignOnOptions(true);
                    this.setSingleSignOn(false);
                    this.setSingleSignOnUserName("");
                    this.setSingleSignOnPassword("");
                    final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                            .getString("selectSystemHelpForAddSystem");
                    this.setHelpText(selectSystemHelpForAddSystem);
                    this.setErrorMessage(true);
                }
            }
        }
        // An empty selection turns manualEnable off, shows the discovered-system help as an error
        // and disables Add.
        if (selectedSystems.size() == 0) {
            this.setManualEnable(false);

            final String data = MaxviewUtil.getMsgNls().getString("discoveredSystem");/* add system dialog */
                                                                                       /* help message */

            this.setHelpText(data);

            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else {
            this.setManualEnable(true);
        }

        // Without single sign-on each selected row overwrites the Add button state, so the last
        // row decides it before the missing flags are gathered and validateSysTable picks the
        // message; rows A complete and B blank end disabled.
        if (!this.isSingleSignOn()) {
            synchronized (lock) {
                for (SystemTable sysObj : selectedSystems) {
                    if (sysObj.getVariable1() != null && !sysObj.getVariable1().isEmpty()
                            && sysObj.getVariable2() != null && !sysObj.getVariable2().isEmpty()) {
                        this.setDisableAddButton(false);
                    } else {
                        this.setDisableAddButton(true);
                    }

                    if (sysObj.getVariable1() == null) {
                        sysObj.setVariable1("");
                    }
                    if (sysObj.getVariable2() == null) {
                        sysObj.setVariable2("");
                    }

                    if (sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                        userPassMissing = true;
                    }

                    if (sysObj.getVariable1().isEmpty() && !sysObj.getVariable2().isEmpty()) {
                        usernameMissing = true;
                    }
                    if (!sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                        passwordMissing = true;
                    }
                }
            }
            this.validateSysTable();
        } else if (this.isSingleSignOn()) {

            if (this.getSingleSignOnUserName() != null && !this.getSingleSignOnUserName().isEmpty()
                    && this.getSingleSignOnPassword() != null && !this.getSingleSignOnPassword().isEmpty()) {
                usernamePasswordnotEmpty = true;
            } else {
                usernamePasswordEmpty = true;
            }

            if (usernamePasswordEmpty) {
                this.setDisableAddButton(true);
            } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
                this.setDisableAddButton(false);
            }

            if (this.selectedSystems.isEmpty()) {
                this.setDisableAddButton(true);

            } else {
                this.setDisableAddButton(false);
            }

            usernamePasswordEmpty = false;
            usernamePasswordnotEmpty = false;

            if (this.getSingleSignOnUserName() == null) {
                this.setSingleSignOnUserName("");
            }
            if (this.getSingleSignOnPassword() == null) {
                this.setSingleSignOnPassword("");
            }

            if (this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                this.setUserPassMissing(true);
            }

            if (this.getSingleSignOnUserName().isEmpty() && !this.getSingleSignOnPassword().isEmpty()) {
                this.setUsernameMissing(true);
            }

            if (!this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                this.setPasswordMissing(true);
            }
            this.validateSSO();

        } else {
            if (selectedSystems.size() > 0) {
                this.setDisableAddButton(false);
            } else {
                this.setDisableAddButton(true);
                final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                        .getString("selectSystemHelpForAddSystem");
                this.setHelpText(selectSystemHelpForAddSystem);
                this.setErrorMessage(true);
            }
        }
        // The missing flags are cleared so the next event starts clean.
        this.setUsernameMissing(false);

        this.setPasswordMissing(false);

        this.setUserPassMissing(false);

    }

    /**
     * <p>
     * <b>Routine</b><i>selectSingleCheckBox</i> Select the system Checkbox
     * </p>
     */
    public void selectSingleCheckBox() {
        // Single checkbox handler: rebuilds the selection from the checked rows in table order,
        // while unchecked rows lose their credentials and get selectSystem true again.
        this.setErrorMessage(false);
        this.setHelpText(MaxviewUtil.getMsgNls().getString("discoveredSystem"));
        this.selectedSystems.clear();

        synchronized (lock) {
            for (final SystemTable systemTableObj : systemTable) {
                if (systemTableObj.isChecked()) {

                    systemTableObj.setSelectSystem(false);
                    if (selectedSystems.add(systemTableObj)) {
                        LOGGER.trace("Added systemTableObj to selectedSystems");
                    }

                } else {
                    systemTableObj.setVariable2("");
                    systemTableObj.setVariable1("");
                    systemTableObj.setSelectSystem(true);
                    if (selectedSystems.remove(systemTableObj)) {
                        LOGGER.trace("Removed systemTableObj from selectedSystems");
                    }
                }
            }
        }
        if (selectedSystems.isEmpty() || selectedSystems.size() == 0) {
            this.setManualEnable(false);
            this.setDisableAddButton(true);
        } else {
            this.setManualEnable(true);
            this.setDisableAddButton(false);
        }

        // selectAll follows the row state here, but selectMultiCheckBox derives its own state from
        // the click counter, not from this value; with an empty table both sizes are 0 and
        // selectAll becomes true.
        if (selectedSystems.size() == systemTable.size()) {
            this.setSelectAll(true);
        } else {
            this.setSelectAll(false);
        }

        // The single sign-on checkbox is offered only for two or more selected rows; with one or
        // none, single sign-on is switched off and its credentials cleared.
        if (selectedSystems.size() > 1) {
            this.setDisableSingleSignOnCheckBox(false);
        } else {
            this.setDisableSingleSignOnCheckBox(true);
            this.setDisableSingleSignOnOptions(true);
            this.setSingleSignOn(false);
            this.setSingleSignOnUserName("");
            this.setSingleSignOnPassword("");
        }

        if (!this.isSingleSignOn()) {

            // Unlike selectMultiCheckBox, this loop sets the empty flag for any incomplete row, so
            // one incomplete row keeps Add disabled regardless of row order.
            for (final SystemTable sysObj : selectedSystems) {
                if (sysObj.getVariable1() != null && !sysObj.getVariable1().isEmpty() && sysObj.getVariable2() != null
                        && !sysObj.getVariable2().isEmpty()) {
                    usernamePasswordnotEmpty = true;
                } else {
                    usernamePasswordEmpty = true;
                }
            }

            if (usernamePasswordEmpty) {
                this.setDisableAddButton(true);
            } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
                this.setDisableAddButton(false);
            }

            usernamePasswordEmpty = false;
            usernamePasswordnotEmpty = false;

            synchronized (lock) {
                for (final SystemTable sysObj : selectedSystems) {
                    if (sysObj.getVariable1() == null) {
                        sysObj.setVariable1("");
                    }
                    if (sysObj.getVariable2() == null) {
                        sysObj.setVariable2("");
                    }
                    // The else-if chain lets each row set at most one flag.
                    if (sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                        userPassMissing = true;
                    } else if (sysObj.getVariable1().isEmpty() && !sysObj.getVariable2().isEmpty()) {
                        usernameMissing = true;

                    } else if (!sysObj.getVariable1().isEmpty() && sysObj.getVariable2().isEmpty()) {
                        passwordMissing = true;
                    }
                }
            }

            this.validateSysTable();

        } else if (this.isSingleSignOn()) {

            if (this.getSingleSignOnUserName() != null && !this.getSingleSignOnUserName().isEmpty()
                    && this.getSingleSignOnPassword() != null && !this.getSingleSignOnPassword().isEmpty()) {
                usernamePasswordnotEmpty = true;
            } else {
                usernamePasswordEmpty = true;
            }

            if (usernamePasswordEmpty) {
                this.setDisableAddButton(true);
            } else if (!usernamePasswordEmpty && usernamePasswordnotEmpty) {
                this.setDisableAddButton(false);
            }

            if (this.selectedSystems.isEmpty()) {
                this.setDisableAddButton(true);

            } else {
                this.setDisableAddButton(false);
            }

            usernamePasswordEmpty = false;
            usernamePasswordnotEmpty = false;

            if (this.getSingleSignOnUserName() == null) {
                this.setSingleSignOnUserName("");
            }
            if (this.getSingleSignOnPassword() == null) {
                this.setSingleSignOnPassword("");
            }

            if (this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                this.setUserPassMissing(true);
            }

            if (this.getSingleSignOnUserName().isEmpty() && !this.getSingleSignOnPassword().isEmpty()) {
                this.setUsernameMissing(true);
            }

            if (!this.getSingleSignOnUserName().isEmpty() && this.getSingleSignOnPassword().isEmpty()) {
                this.setPasswordMissing(true);
            }
            this.validateSSO();

        } else {
            if (selectedSystems.size() > 0) {
                this.setDisableAddButton(false);
            } else {
                this.setDisableAddButton(true);
                final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                        .getString("selectSystemHelpForAddSystem");
                this.setHelpText(selectSystemHelpForAddSystem);
                this.setErrorMessage(true);
            }
        }

        this.setUsernameMissing(false);

        this.setPasswordMissing(false);

        this.setUserPassMissing(false);

    }

    /**
     * Sets the addAnotherDisable
     *
     * @param addAnotherDisable
     */

    public void setAddAnotherDisable(final boolean addAnotherDisable) {
        // Also pushes the value to the dialog template bean's add-another state, so
        // dlgTemplateBean must be non-null.
        if (addAnotherDisable) {
            LOGGER.trace("addAnotherDisable value is false");
        }
        this.addAnotherDisable = addAnotherDisable;
        this.dlgTemplateBean.setAddAnotherSystemDisable(addAnotherDisable);
    }

    /**
     * Set the communications protocol
     *
     * @param communicationProtocol
     */
    public void setCommunicationProtocol(final int communicationProtocol) {
        if (communicationProtocol < 0) {
            LOGGER.trace("communicationProtocol value is in negative");
        }
        this.communicationProtocol = communicationProtocol;
    }

    /**
     * @param communicationProtocolList
     */
    public void setCommunicationProtocolList(final List<SelectItem> communicationProtocolList) {
        if (communicationProtocolList == null) {
            LOGGER.trace("communicationProtocolList is null");
        }
        this.communicationProtocolList = communicationProtocolList;
    }

    /**
     * @param communicationProtocolStr
     *            the communicationProtocolStr to set
     */
    public void setCommunicationProtocolStr(final String communicationProtocolStr) {
        // Stores the string and maps it case-insensitively to the numeric protocol: "CIM" to CIM,
        // "ESXi" and "ESXi 8" to ESXi, "Redfish" and any unknown string to Redfish. A null string
        // is stored but leaves the numeric protocol unchanged.
        if (communicationProtocolStr == null) {
            LOGGER.trace("communicationProtocolStr is null");
            this.communicationProtocolStr = communicationProtocolStr;
        } else {
            this.communicationProtocolStr = communicationProtocolStr;
            if (communicationProtocolStr.equalsIgnoreCase("Redfish")) {
                communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
            } else if (communicationProtocolStr.equalsIgnoreCase("CIM")) {
                communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_CIM;
            } else if (communicationProtocolStr.equalsIgnoreCase("ESXi")) {
                communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_ESXI;
            } else if (communicationProtocolStr.equalsIgnoreCase("ESXi 8")) {
                communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_ESXI;
            } else {
                communicationProtocol = MaxViewConstants.COMMUNICATION_THROUGH_REDFISH;
            }
        }
    }

    /**
     * Set the device icon
     *
     * @param deviceIcon
     */
    public void setDeviceIcon(final String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    /**
     * @param deviceType
     */
    public void setDeviceType(final String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * Set the Disable Add Button
     *
     * @param disableAddButton
     */
    public void setDisableAddButton(final boolean disableAddButton) {
        // Also sets the dialog template bean's operation-button state, so dlgTemplateBean must be
        // non-null.
        if (disableAddButton) {
            LOGGER.trace("disableAddButton value is false");
        }
        this.disableAddButton = disableAddButton;
        this.dlgTemplateBean.setDisableOperationBtn(disableAddButton);
    }

    /**
     * Sets the disabled
     *
     * @param disabled
     */
    public void setDisabled(final boolean disabled) {
        if (disabled) {
            LOGGER.trace("disabled value is false");
        }
        this.disabled = disabled;
    }

    /**
     * Sets the disableDiscoveredTab
     *
     * @param disableDiscoveredTab
     */
    public void setDisableDiscoveredTab(final boolean disableDiscoveredTab) {
        if (disableDiscoveredTab) {
            LOGGER.trace("disableDiscoveredTab value is false");
        }
        this.disableDiscoveredTab = disableDiscoveredTab;
    }

    /**
     * @param disableSecure
     */
    public void setDisableSecure(boolean disableSecure) {
        if (disableSecure) {
            LOGGER.trace("disableSecure value is false");
        }
        this.disableSecure = disableSecure;
    }

    /**
     * @param disablePort
     */
    public void setDisablePort(boolean disablePort) {
        if (disablePort) {
            LOGGER.trace("disablePort value is false");
        }
        this.disablePort = disablePort;
    }

    /**
     * @param disableSingleSignOnCheckBox
     *            the disableSingleSignOnCheckBox to set
     */
    public void setDisableSingleSignOnCheckBox(boolean disableSingleSignOnCheckBox) {
        if (disableSingleSignOnCheckBox) {
            LOGGER.trace("disableSingleSignOnCheckBox value is false");
        }
        this.disableSingleSignOnCheckBox = disableSingleSignOnCheckBox;
    }

    /**
     * @param disableSingleSignOnOptions
     */
    public void setDisableSingleSignOnOptions(boolean disableSingleSignOnOptions) {
        if (disableSingleSignOnOptions) {
            LOGGER.trace("disableSingleSignOnOptions value is false");
        }
        this.disableSingleSignOnOptions = disableSingleSignOnOptions;
    }

    /**
     * Set the Boolean variable
     *
     * @param discoverableDisable
     */
    public void setdiscoverableDisable(final boolean discoverableDisable) {
        if (discoverableDisable) {
            LOGGER.trace("discoverableDisable value is false");
        }
        this.discoverableDisable = discoverableDisable;
    }

    /**
     * @param dlgTemplateBean
     */
    public void setDlgTemplateBean(DialogTemplateBean dlgTemplateBean) {
        if (dlgTemplateBean == null) {
            LOGGER.trace("dlgTemplateBean is null");
        }
        this.dlgTemplateBean = dlgTemplateBean;
    }

    /**
     * Set the Error Message
     *
     * @param errorMessage
     */
    public void setErrorMessage(final boolean errorMessage) {
        // Mirrored into the dialog template bean as well, which therefore must be non-null.
        if (errorMessage) {
            LOGGER.trace("errorMessage value is false");
        }
        this.errorMessage = errorMessage;
        this.dlgTemplateBean.setErrorMessage(errorMessage);
    }

    /**
     * Set the Help Text Variable
     *
     * @param helpText
     */
    public void setHelpText(final String helpText) {
        // Mirrored into the dialog template bean as well, which therefore must be non-null.
        if (helpText == null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
        this.dlgTemplateBean.setHelpText(helpText);
    }

    /**
     * Set the host name
     *
     * @param hostName
     */
    public void setHostName(final String hostName) {
        if (hostName == null) {
            LOGGER.trace("hostName is null");
        }
        this.hostName = hostName;
    }

    /**
     * Set the host name array list
     *
     * @param hostNameArray
     */
    public void setHostNameArray(final List<String> hostNameArray) {
        if (hostNameArray == null) {
            LOGGER.trace("hostNameArray is null");
        }
        this.hostNameArray = hostNameArray;
    }

    /**
     * @param ldapAuthentication
     */
    public void setLdapAuthentication(boolean ldapAuthentication) {
        if (ldapAuthentication) {
            LOGGER.trace("ldapAuthentication value is false");
        }
        this.ldapAuthentication = ldapAuthentication;
    }

    /**
     * @param ldapAuthenticationEnabled
     */
    public void setLdapAuthenticationEnabled(boolean ldapAuthenticationEnabled) {
        if (ldapAuthenticationEnabled) {
            LOGGER.trace("ldapAuthenticationEnabled value is false");
        }
        this.ldapAuthenticationEnabled = ldapAuthenticationEnabled;
    }

    /**
     * @param ldapDistinguishedName
     */
    public void setLdapDistinguishedName(String ldapDistinguishedName) {
        if (ldapDistinguishedName == null) {
            LOGGER.trace("ldapDistinguishedName is null");
        }
        this.ldapDistinguishedName = ldapDistinguishedName;
    }

    /**
     * @param ldapIPAddress
     *            the ldapIPAddress to set
     */
    public void setLdapIPAddress(String ldapIPAddress) {
        if (ldapIPAddress == null) {
            LOGGER.trace("ldapIPAddress is null");
        }
        this.ldapIPAddress = ldapIPAddress;
    }

    /**
     * @param ldapPort
     */
    public void setLdapPort(String ldapPort) {
        if (ldapPort == null) {
            LOGGER.trace("ldapPort is null");
        }
        this.ldapPort = ldapPort;
    }

    /**
     * Set the Boolean variable
     *
     * @param manualEnable
     */
    public void setManualEnable(final boolean manualEnable) {
        if (manualEnable) {
            LOGGER.trace("manualEnable value is false");
        }
        this.manualEnable = manualEnable;
    }

    /**
     * Method to set the manual system table
     *
     * @param manualSystemTable
     */
    public void setManualSystemTable(final List<SystemTable> manualSystemTable) {
        if (manualSystemTable == null) {
            LOGGER.trace("manualSystemTable is null");
        }
        // A null list is stored; getManualSystemTable then returns a new empty list on each call
        // while the field stays null.
        this.manualSystemTable = manualSystemTable;
    }

    /**
     * Set the TreeNode
     *
     * @param node
     */
    public void setNode(final TreeNode node) {
        if (node == null) {
            LOGGER.trace("node is null");
        }
        this.node = node;
    }

    /**
     * @param password
     */
    public void setPassword(final String password) {
        if (password == null) {
            LOGGER.trace("password is null");
        }
        this.password = password;
    }

    /**
     * @param passwordMissing
     *            the passwordMissing to set
     */
    public void setPasswordMissing(boolean passwordMissing) {
        if (passwordMissing) {
            LOGGER.trace("passwordMissing value is false");
        }
        this.passwordMissing = passwordMissing;
    }

    /**
     * Set the port
     *
     * @param port
     */
    public void setPort(final int port) {
        if (port < 0) {
            LOGGER.trace("port value is in negative");
        }
        // No range check here; onKeyUpData enforces 0..65535 before enabling the buttons.
        this.port = port;
    }

    /**
     * @param portEnabled
     *            the portEnabled to set
     */
    public void setPortEnabled(boolean portEnabled) {
        if (portEnabled) {
            LOGGER.trace("portEnabled value is false");
        }
        this.portEnabled = portEnabled;
    }

    /**
     * Set the redfishAccessURL for the system
     *
     * @param redfishAccessURL
     */
    public void setRedfishAccessURL(final String redfishAccessURL) {
        if (redfishAccessURL == null) {
            LOGGER.trace("redfishAccessURL is null");
        }
        this.redfishAccessURL = redfishAccessURL;
    }

    /**
     * @param redfishAccessURLEnabled
     *            the redfishAccessURLEnabled to set
     */
    public void setRedfishAccessURLEnabled(boolean redfishAccessURLEnabled) {
        if (redfishAccessURLEnabled) {
            LOGGER.trace("redfishAccessURLEnabled value is false");
        }
        this.redfishAccessURLEnabled = redfishAccessURLEnabled;
    }

    /**
     * @param renderLDAPFields
     */
    public void setRenderLDAPFields(boolean renderLDAPFields) {
        if (renderLDAPFields) {
            LOGGER.trace("renderLDAPFields value is false");
        }
        this.renderLDAPFields = renderLDAPFields;
    }

    /**
     * @param renderSecure
     *            the renderSecure to set
     */
    public void setRenderSecure(boolean renderSecure) {
        if (renderSecure) {
            LOGGER.trace("renderSecure value is false");
        }
        this.renderSecure = renderSecure;
    }

    /**
     * @param renderPort
     */
    public void setRenderPort(boolean renderPort) {
        if (renderPort) {
            LOGGER.trace("renderPort value is false");
        }
        this.renderPort = renderPort;
    }

    /**
     * @param renderSingleSignOnOptions
     *            the renderSingleSignOnOptions to set
     */
    public void setRenderSingleSignOnOptions(boolean renderSingleSignOnOptions) {
        if (renderSingleSignOnOptions) {
            LOGGER.trace("renderSingleSignOnOptions value is false");
        }
        this.renderSingleSignOnOptions = renderSingleSignOnOptions;
    }

    /**
     * @param secureProtocol
     *            boolean value of secureProtocol
     */
    public void setSecureProtocol(boolean secureProtocol) {
        if (secureProtocol) {
            LOGGER.trace("secureProtocol value is false");
        }
        this.secureProtocol = secureProtocol;
    }

    /**
     * @param selectAll
     *            the selectAll to set
     */
    public void setSelectAll(boolean selectAll) {
        if (selectAll) {
            LOGGER.trace("selectAll value is false");
        }
        this.selectAll = selectAll;
    }

    /**
     * @param selectAllCheckBoxCount
     *            the selectAllCheckBoxCount to set
     */
    public void setSelectAllCheckBoxCount(int selectAllCheckBoxCount) {
        if (selectAllCheckBoxCount < 0) {
            LOGGER.trace("selectAllCheckBoxCount value is in negative");
        }
        this.selectAllCheckBoxCount = selectAllCheckBoxCount;
    }

    /**
     * Set the selectedIndex
     *
     * @param selectedIndex
     */
    public void setSelectedIndex(final int selectedIndex) {
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex value is in negative");
        }
        this.selectedIndex = selectedIndex;
    }

    /**
     * Method to set the selected systems
     *
     * @param selectedSystems
     */
    public void setSelectedSystems(final List<SystemTable> selectedSystems) {
        if (selectedSystems == null) {
            LOGGER.trace("selectedSystems is null");
        }
        // Replaces the list the checkbox handlers and addSystem work on; a null argument is
        // stored, as onClose does.
        this.selectedSystems = selectedSystems;
    }

    /**
     * @param singleSignOn
     *            the singleSignOn to set
     */
    public void setSingleSignOn(boolean singleSignOn) {
        if (singleSignOn) {
            LOGGER.trace("singleSignOn value is false");
        }
        this.singleSignOn = singleSignOn;
    }

    /**
     * @param singleSignOnPassword
     *            the singleSignOnPassword to set
     */
    public void setSingleSignOnPassword(String singleSignOnPassword) {
        if (singleSignOnPassword == null) {
            LOGGER.trace("singleSignOnPassword is null");
        }
        this.singleSignOnPassword = singleSignOnPassword;
    }

    /**
     * @param singleSignOnUserName
     *            the singleSignOnUserName to set
     */
    public void setSingleSignOnUserName(String singleSignOnUserName) {
        if (singleSignOnUserName == null) {
            LOGGER.trace("singleSignOnUserName is null");
        }
        this.singleSignOnUserName = singleSignOnUserName;
    }

    /**
     * @param stringPort
     */
    public void setStringPort(String stringPort) {
        if (stringPort == null) {
            LOGGER.trace("stringPort is null");
        }
        this.stringPort = stringPort;
    }

    /**
     * Method to set the system Name
     *
     * @param sysName
     *            the sysName to set
     */
    public void setSysName(final String sysName) {
        if (sysName == null) {
            LOGGER.trace("sysName is null");
        }
        this.sysName = sysName;
    }

    /**
     * Method to set the system table
     *
     * @param systemTable
     */
    public void setSystemTable(final List<SystemTable> systemTable) {
        if (systemTable == null) {
            LOGGER.trace("systemTable is null");
        }
        this.systemTable = systemTable;
    }

    /**
     * @param systemTableList
     */
    public void setSystemTableList(List<SystemTable> systemTableList) {
        if (systemTableList == null) {
            LOGGER.trace("systemTableList is null");
        }
        this.systemTableList = systemTableList;
    }

    /**
     * Set the transport protocol
     *
     * @param transportProtocol
     */
    public void setTransportProtocol(final String transportProtocol) {
        if (transportProtocol == null) {
            LOGGER.trace("transportProtocol is null");
        }
        this.transportProtocol = transportProtocol;
    }

    /**
     * @param transportProtocolEnabled
     *            the transportProtocolEnabled to set
     */
    public void setTransportProtocolEnabled(boolean transportProtocolEnabled) {
        if (transportProtocolEnabled) {
            LOGGER.trace("transportProtocolEnabled value is false");
        }
        this.transportProtocolEnabled = transportProtocolEnabled;
    }

    /**
     * @param userName
     */
    public void setUserName(final String userName) {
        if (userName == null) {
            LOGGER.trace("userName is null");
        }
        this.userName = userName;
    }

    /**
     * @param usernameMissing
     *            the usernameMissing to set
     */
    public void setUsernameMissing(boolean usernameMissing) {
        if (usernameMissing) {
            LOGGER.trace("usernameMissing value is false");
        }
        this.usernameMissing = usernameMissing;
    }

    /**
     * @param userPassMissing
     *            the userPassMissing to set
     */
    public void setUserPassMissing(boolean userPassMissing) {
        if (userPassMissing) {
            LOGGER.trace("userPassMissing value is false");
        }
        this.userPassMissing = userPassMissing;
    }

    /**
     * method to validate the selected discovered systems
     *
     * @return boolean
     */
    public boolean validate() {
        // Checks the selected discovered systems before adding. It needs the tree root to have a
        // first child whose helper lists the managed systems, and otherwise returns false without
        // a message. Without single sign-on each system is checked in turn and the first failure
        // sets its message and returns false; with single sign-on only the shared user name and
        // password must be non-empty.
        boolean alreadyAdded = false;
        // retrieve the tree from the selected tree bean
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode root = treeBean.getRoot();
        if ((root == null) || (root.getChildCount() == 0)) {
            return false;
        }
        final TreeNode enterNode = (TreeNode) root.getChildren().get(0); /* first op is enterprise */
        final EnterpriseHelper enterHelper = (EnterpriseHelper) ((MaxViewNode) enterNode.getData()).getHelper();
        final List systemsList = enterHelper.getDetails();

        setErrorMessage(false);

        // check to see if there is username and password before validating for single
        // sign on
        if (!singleSignOn) {
            for (int i = 0; i < selectedSystems.size(); i++) {
                final String systemName = selectedSystems.get(i).getSysName();
                final String userName = selectedSystems.get(i).getVariable1();
                // length() is called directly, so every selected row must carry a non-null user
                // name by this point.
                if (userName.length() == 0) {
                    this.setErrorMessage(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("enterUserNamePassword"));
                    return false;
                } else if (userName.trim().length() == 0) {
                    this.setErrorMessage(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("emptyUserNameWarning"));
                    return false;
                } else if (systemName.equalsIgnoreCase("localhost")
                        || systemName.equalsIgnoreCase(JCRMUtil.getLocalIpAddress())) {
                    this.setErrorMessage(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("localSysAlreadyAdded"));
                    return false;
                }
                // The scan stops at the first managed entry with a null system name, so entries
                // after it are not compared.
                for (int j = 0; j < systemsList.size(); j++) {
                    final EnterpriseSummaryTable table = (EnterpriseSummaryTable) systemsList.get(j);
                    if (table.getSystemName() == null) {
                        break;
                    }
                    if (table.getSystemName().equalsIgnoreCase(systemName)
                            || table.getIpAddress().equalsIgnoreCase(systemName)) {
                        alreadyAdded = true;
                        break;
                    }
                }
                // The Add button is disabled for each checked system, including ones that pass.
                this.setDisableAddButton(true);
                final InetAddress[] systemIps = JCRMNet.getAll();
                for (final InetAddress inetAddress : systemIps) {
                    if (systemName.equals(inetAddress.getHostAddress())
                            || systemName.equals(inetAddress.getHostName())) {
                        alreadyAdded = true;
                        break;
                    }

                }
                if (alreadyAdded) {
                    this.setErrorMessage(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("oneOrMoreSystemAlreadyAdded"));
                    return false;
                } else if ((selectedSystems.get(i).getVariable1() == null)
                        || selectedSystems.get(i).getVariable1().isEmpty()
                        || (selectedSystems.get(i).getVariable2() == null)
                        || selectedSystems.get(i).getVariable2().isEmpty()) {
                    this.setErrorMessage(true);
                    this.setHelpText(MaxviewUtil.getMsgNls().getString("enterUserNamePassword"));
                    return false;
                }
            }
        } else if (getSingleSignOnUserName() != null && !getSingleSignOnUserName().isEmpty()
                && getSingleSignOnPassword() != null && !singleSignOnPassword.isEmpty()) {
            return true;
        } else {
            this.setErrorMessage(true);
            this.setHelpText(MaxviewUtil.getMsgNls().getString("enterUserNamePassword"));
            return false;
        }
        // Also reached with an empty selection; validateOpt rejects that case before calling.
        return true;
    }

    /**
     * <p>
     * <b>Routine</b><i>validate</i> Validates the input to ensure that the system name, username, password and port are
     * all valid.
     * </p>
     * <p>
     * If any input is not valid while adding a system, this method will populate the instance variables as needed and
     * return false.
     * </p>
     *
     * @param sysName
     *            is the name of the system we want to add
     * @param password
     *            is the password of the system we want to add
     * @param username
     *            is the username of the system we want to add
     * @param port
     *            is the port of the system we want to add
     * @returns a boolean representing success of failure of the validation
     */
    public boolean validate(final String sysName, final String password, final String username, final String port) {
        // Builds one warning naming the empty manual fields, trying combinations from all four
        // down to single fields and taking the first that matches; empty user name and password
        // give the userName text, " and ", the password text and the mandatoryFieldsAddSystem
        // text. Combinations without a branch fall to a shorter one: name and port empty report
        // only the name, and an empty port alone adds nothing. A non-empty warning disables both
        // buttons, becomes the help text and returns false.
        if (sysName == null) {
            LOGGER.trace("sysName is null");
        }
        if (password == null) {
            LOGGER.trace("password is null");
        }
        if (username == null) {
            LOGGER.trace("username is null");
        }
        if (port == null) {
            LOGGER.trace("port is null");
        }
        final StringBuilder warningString = new StringBuilder();

        final boolean isSysNameEmpty = sysName == null || sysName.isEmpty();
        final boolean isUsernameEmpty = username == null || username.isEmpty();
        final boolean isPasswordEmpty = password == null || password.isEmpty();
        final boolean isPortEmpty = port == null || port.isEmpty();

        if (isSysNameEmpty && isUsernameEmpty && isPasswordEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("userName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));

        } else if (isSysNameEmpty && isUsernameEmpty && isPasswordEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("userName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isSysNameEmpty && isUsernameEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("userName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isSysNameEmpty && isPasswordEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isUsernameEmpty && isPasswordEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("userName")).append(", ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isSysNameEmpty && isUsernameEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("userName")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isSysNameEmpty && isPasswordEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));

        } else if (isUsernameEmpty && isPasswordEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("userName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("password")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));

        } else if (isUsernameEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("userName")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isPasswordEmpty && isPortEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("password")).append(" and ")
                    .append(MaxviewUtil.getMsgNls().getString("port")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldsAddSystem"));
        } else if (isSysNameEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("systemName")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldAddSystem"));
        } else if (isUsernameEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("userName")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldAddSystem"));

        } else if (isPasswordEmpty) {
            warningString.append(MaxviewUtil.getMsgNls().getString("password")).append(" ")
                    .append(MaxviewUtil.getMsgNls().getString("mandatoryFieldAddSystem"));

        }

        // Each empty LDAP field is appended with a trailing comma, directly after any earlier
        // text; the getters are used with isEmpty, so all three must be non-null, as init and
        // addSystem leave them.
        if (this.isLdapAuthentication()) {
            if (this.getLdapIPAddress().isEmpty()) {
                warningString.append(MaxviewUtil.getMsgNls().getString("ldapIPAddress"));
                warningString.append(",");
            }
            if (this.getLdapPort().isEmpty()) {
                warningString.append(MaxviewUtil.getMsgNls().getString("ldapPort"));
                warningString.append(",");
            }
            if (this.getLdapDistinguishedName().isEmpty()) {
                warningString.append(MaxviewUtil.getMsgNls().getString("ldapDistinguishedName"));
                warningString.append(",");
            }

        }

        if (warningString.length() > 0) {
            final String warningMessage = warningString.toString();

            this.setAddAnotherDisable(true);
            this.setDisableAddButton(true);
            this.setHelpText(warningMessage);
            this.setErrorMessage(true);
            return false;
        }
        return true;

    }

    /**
     * method to validateManualSystem
     *
     * @return boolean
     */
    public boolean validateManualSystem() {
        // Checks the manual entry before adding: a missing tree root or enterprise node returns
        // false with no message, the local host name or address is refused, and a managed system
        // with the same name or IP, or a local interface address, clears the inputs and is
        // refused. A pass shows the manualAddSystemHelp text without the error flag.
        boolean alreadyAdded = false; // boolean indicating if a system has already been added
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode root = treeBean.getRoot();
        if ((root == null) || (root.getChildCount() == 0)) {
            return false;
        }
        final TreeNode enterNode = (TreeNode) root.getChildren().get(0); /* first op is enterprise */
        final EnterpriseHelper enterHelper = (EnterpriseHelper) ((MaxViewNode) enterNode.getData()).getHelper();
        final List details = enterHelper.getDetails();
        // sysName is dereferenced here, so it must be non-null; init and every reset in this class
        // leave it as an empty string.
        if (sysName.equalsIgnoreCase("localhost") || sysName.equalsIgnoreCase(JCRMUtil.getLocalIpAddress())) {

            final String localSysAlreadyAdded = MaxviewUtil.getMsgNls().getString("localSysAlreadyAdded");
            this.setHelpText(localSysAlreadyAdded);
            this.setErrorMessage(true);
            refuse();
            return false;
        }
        // Stops at the first managed entry with a null system name, as in validate().
        for (int i = 0; i < details.size(); i++) {
            final EnterpriseSummaryTable table = (EnterpriseSummaryTable) details.get(i);
            if (table.getSystemName() == null) {
                break;
            }
            if (table.getSystemName().equalsIgnoreCase(sysName) || table.getIpAddress().equalsIgnoreCase(sysName)) {
                alreadyAdded = true;
                break;
            }
        }
        // Only interface addresses are compared here, not host names as in validate().
        final InetAddress[] systemIps = JCRMNet.getAll();
        for (final InetAddress inetAddress : systemIps) {
            if (sysName.equals(inetAddress.getHostAddress())) {
                alreadyAdded = true;
                break;
            }
        }
        if (alreadyAdded) { // if the system has already been added prompt the user for another system
                            // name
            final String sysAlreadyAdded = MaxviewUtil.getMsgNls().getString("sysAlreadyAdded");
            // reset the input parameters
            sysName = "";
            // The inputs are cleared so the rejected name must be typed again.
            userName = "";
            password = "";

            this.setDisableAddButton(true);
            this.dlgTemplateBean.setAddAnotherSystemDisable(true);
            this.setHelpText(sysAlreadyAdded);
            this.setErrorMessage(true);
            refuse();
            return false;
        }
        final String manmanualAddSystemHelp = MaxviewUtil.getMsgNls().getString("manualAddSystemHelp");
        this.setHelpText(manmanualAddSystemHelp);
        this.setErrorMessage(false);

        return true;

    }

    /**
     * Method to validate the add system parameters if system redfish or cim
     *
     * @return a boolean representing success of failure of the validation
     */
    public boolean validateNullParameters() {

        // Fails when name, user name or password is empty or the port is 0, showing a literal
        // English message.
        if (this.getSysName().isEmpty() || this.getUserName().isEmpty() || this.getPassword().isEmpty()
                || this.getPort() == 0) {
            this.setHelpText("Enter valid information for system name or ip, username, password and port");
            this.setErrorMessage(true);
            return false;
        }

        // && binds tighter than ||, so this reads as (Redfish and port 0) or an empty access URL
        // or an empty scheme, and the URL and scheme checks apply to every protocol.
        if (communicationProtocol == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH && this.getPort() == 0 || this.getRedfishAccessURL().isEmpty()
                || this.getTransportProtocol().isEmpty()) {
            this.setHelpText("Enter valid port, access url and transport protocol");
            this.setErrorMessage(true);
            return false;
        }
        final String manmanualAddSystemHelp = MaxviewUtil.getMsgNls().getString("manualAddSystemHelp");
        this.setHelpText(manmanualAddSystemHelp);
        this.setErrorMessage(false);

        return true;

    }

    /** Keeps the dialog open (the view reads validAddSystem) and shows the reason set as help text. */
    private void refuse() {
        PrimeFaces.current().ajax().addCallbackParam("validAddSystem", false);
        PrimeFaces.current().ajax().update("addSystemForm_addSysHelpTextPanel");
    }

    /**
     * Boolean to determine whether or not the system is valid
     *
     * @return validity - A boolean representing whether or not the add system operation can proceed
     */
    public boolean validateOpt() {
        // validAddSystem is set to true first; each rejection below calls refuse, which sets it to
        // false.
        PrimeFaces.current().ajax().addCallbackParam("validAddSystem", true);

        // If we have selected 0 systems then its invalid
        if (selectedSystems.size() == 0) {
            refuse();
            this.setHelpText(MaxviewUtil.getMsgNls().getString("noSystemSelected"));
            this.setErrorMessage(true);
            return false;
        } else // Else validate the systems
        {
            if (this.validate()) {
                return true;
            } // Call to validate method
            refuse();
        }
        return false;
    }

    /**
     * Updates the help text and add button for the single sign on fields
     */
    public void validateSSO() {
        // Picks one message in priority order: both shared credentials missing, user name missing,
        // password missing, nothing selected, else ready; each gets the singleSignOnWarningMessage
        // text after a <br>. The ready case still sets the error flag and leaves the Add button as
        // the caller set it.
        if (userPassMissing) {
            final String userpassReq = MaxviewUtil.getMsgNls().getString("userpassReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage");
            this.setHelpText(userpassReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (usernameMissing) {
            final String userReq = MaxviewUtil.getMsgNls().getString("userReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage");
            this.setHelpText(userReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (passwordMissing) {
            final String passReq = MaxviewUtil.getMsgNls().getString("passReq") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage");
            this.setHelpText(passReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (this.selectedSystems.isEmpty()) {
            final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                    .getString("selectSystemHelpForAddSystem") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage");
            this.setHelpText(selectSystemHelpForAddSystem);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else {
            final String ClickAddButtonHelp = MaxviewUtil.getMsgNls().getString("ClickAddButtonHelp") + "<br>"
                    + MaxviewUtil.getMsgNls().getString("singleSignOnWarningMessage");
            this.setHelpText(ClickAddButtonHelp);
            this.setErrorMessage(true);
        }
    }

    /**
     * Updates the help text and add button for the system table credentials
     */
    public void validateSysTable() {
        // Same priority as validateSSO for the per-row credentials, without the single sign-on
        // suffix; the ready case also leaves the Add button unchanged.
        if (userPassMissing) {
            final String userpassReq = MaxviewUtil.getMsgNls().getString("userpassReq");
            this.setHelpText(userpassReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (usernameMissing) {
            final String userReq = MaxviewUtil.getMsgNls().getString("userReq");
            this.setHelpText(userReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (passwordMissing) {
            final String passReq = MaxviewUtil.getMsgNls().getString("passReq");
            this.setHelpText(passReq);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else if (this.selectedSystems.isEmpty()) {
            final String selectSystemHelpForAddSystem = MaxviewUtil.getMsgNls()
                    .getString("selectSystemHelpForAddSystem");
            this.setHelpText(selectSystemHelpForAddSystem);
            this.setErrorMessage(true);
            this.setDisableAddButton(true);
        } else {
            final String ClickAddButtonHelp = MaxviewUtil.getMsgNls().getString("ClickAddButtonHelp");
            this.setHelpText(ClickAddButtonHelp);
            this.setErrorMessage(true);
        }
    }

    /**
     * @return the esxi8
     */
    public boolean isEsxi8() {
        return esxi8;
    }

    /**
     * @param esxi8
     *            the esxi8 to set
     */
    public void setEsxi8(boolean esxi8) {
        if (esxi8) {
            LOGGER.trace("esxi8 value is false");
        }
        this.esxi8 = esxi8;
    }

    /**
     * Method to refresh the discovered table in AddSystemDialogBox
     *
     */
    public void refreshDiscoveryTable() {

        // Unlike init, triggers the SSDP fetch unconditionally, then rebuilds the table against
        // the current managed-system list.
        List<SystemTable> managedSystemList = new ArrayList<SystemTable>();
        if (ManagedSystemPersistentHelper.getSystemList() != null) {
            managedSystemList = ManagedSystemPersistentHelper.getSystemList();
        }
        systemTable.clear();
        RedfishAdapterModel.getInstance().fetchSSDPRedfishServerManually();

        if (GUIDataModel.getInstance() != null) {
            discoverRedfishServer(managedSystemList);
        }
    }

    /**
     * Method to show the list of redfish server discovered
     *
     * @param managedSystemList
     */
    private void discoverRedfishServer(List<SystemTable> managedSystemList) {
        // Rebuilds the discovered table. A null managed list changes nothing; otherwise the tab,
        // the single sign-on options and the refresh button follow the discovery state, managed
        // systems are removed from the discovered ones, duplicates collapse in a HashSet, and the
        // rows are sorted by IPv4 value.
        if (managedSystemList == null) {
            LOGGER.trace("managedSystemList is null");
        } else {
            if (GUIDataModel.getInstance() != null) {
                final List<SystemTable> discoveredSystemList = GUIDataModel.getInstance()
                        .getSystemTableListForAddSystem();

                // No discovery running or no results selects the manual tab and disables the
                // discovered one; the refresh button then appears only when auto-discovery is
                // enabled.
                if (!RedfishAdapterModel.getInstance().isRunDiscovery() || discoveredSystemList.isEmpty()) {
                    this.setSelectedIndex(1);
                    this.setdiscoverableDisable(true);
                    this.setRenderSingleSignOnOptions(false);
                    dlgTemplateBean.setRenderAddSystemDialogRefreshButton(false);

                    if (JCRMUtil.getAgentParameters().getEnableAutoDiscovery(null)) {
                        dlgTemplateBean.setRenderAddSystemDialogRefreshButton(true);
                    }
                } else {
                    this.setSelectedIndex(0);
                    this.setdiscoverableDisable(false);
                    this.setRenderSingleSignOnOptions(true);
                    dlgTemplateBean.setRenderAddSystemDialogRefreshButton(true);
                }

                final HashSet<SystemTable> systemSet = new HashSet<SystemTable>();

                if (discoveredSystemList != null && !discoveredSystemList.isEmpty()) {
                    // removeAll and the HashSet both rely on SystemTable's equals, and the set
                    // also on its hashCode, so those decide which systems count as already managed
                    // or duplicated.
                    if (discoveredSystemList.removeAll(managedSystemList)) {
                        LOGGER.trace("managedSystemListArray[0] is removed from discoveredSystemList ");
                    }
                    if (systemSet.addAll(discoveredSystemList)) {
                        LOGGER.trace("Added all the discoveredSystem to systemSet");
                    }
                    final String message = MaxviewUtil.getMsgNls().getString("discoveredSystem") + "<br />"
                            + MaxviewUtil.getMsgNls().getString("addSystemDialogHelpMessage");
                    this.setHelpText(message);
                    this.setErrorMessage(false);
                } else {
                    // With no discovered systems the message depends on whether discovery is
                    // running.
                    this.setErrorMessage(true);
                    if (RedfishAdapterModel.getInstance().isRunDiscovery()) {
                        this.setHelpText(MaxviewUtil.getMsgNls().getString("discoverdSystemNotFound"));
                    } else {
                        this.setHelpText(MaxviewUtil.getMsgNls().getString("discoverdSystemEnabledAutoDiscovery"));
                    }
                }
                if (systemTable.addAll(systemSet)) {
                    LOGGER.trace("systemSet is added to systemTable");
                }

                Collections.sort(systemTable, new Comparator<SystemTable>() {
                    @Override
                    public int compare(final SystemTable systemTabe1, final SystemTable systemTabe2) {

                        if (systemTabe1 == null && systemTabe2 == null) {
                            return 0;
                        }
                        if (systemTabe1 == null) {
                            return -1;
                        }
                        if (systemTabe2 == null) {
                            return 1;
                        }

                        return (toNumeric(systemTabe1.getIpAddress()))
                                .compareTo(toNumeric(systemTabe2.getIpAddress()));
                    }
                });
                // Single sign-on starts switched off after each rebuild, with its options
                // disabled.
                this.setSingleSignOn(false);
                this.setDisableSingleSignOnOptions(true);
            }

        }
    }

}
