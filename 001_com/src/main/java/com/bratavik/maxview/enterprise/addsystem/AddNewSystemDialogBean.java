package com.bratavik.maxview.enterprise.addsystem;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EnterpriseSummaryTable;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import java.net.InetAddress;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandbutton.CommandButton;
import org.primefaces.model.TreeNode;

/**
 * Backs the add-new-system dialog. It holds the entered system name, user name and password, and
 * on add it pushes a new entry into the addSystemDialogBean table. Fields are volatile, and
 * onFocusText serialises on a lock shared by all instances.
 */
public final class AddNewSystemDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String deviceIcon;
    private volatile String deviceType;
    private volatile String optId;
    private volatile TreeNode node;
    private volatile String sysName;
    private volatile String userName;
    private volatile String password;
    private volatile String helpText;
    private volatile boolean disableAddButton = true;
    /**
     * Static, so onFocusText calls on every instance of this bean wait on one monitor, not one per
     * instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Adds the system entered by the user to the system table of the AddSystemDialogBean
     * <p>
     * <p>
     * If the entered system is valid, a new system table entry is built from the system name, user name and password,
     * inserted at the top of the table and selected.
     *
     * @param evt ({@link ActionEvent})
     */
    public void addNewSystem(ActionEvent evt) {

        try {

            AddSystemDialogBean addSystemDialogBean = (AddSystemDialogBean) BackingBean.getBackingBean("addSystemDialogBean");

            if (validate()) {

                // The new entry goes to index 0 so it is listed first. Its number is the table
                // size before insertion plus one, so a table of 3 rows gives 4. The same name,
                // trimmed user name and password fill both sets of constructor arguments.
                addSystemDialogBean.getSystemTable().add(0, new SystemTable(addSystemDialogBean.getSystemTable().size() + 1,
                        sysName, userName.trim(), password, sysName, userName.trim(), password));

                // Selects the row just put at index 0. The trace is logged only when the add
                // changed the selection set.
                if (addSystemDialogBean.getSelectedSystems().add(addSystemDialogBean.getSystemTable().get(0))) {
                    LOGGER.trace("Added the element");
                }

                addSystemDialogBean.setHelpText(MaxviewUtil.getMsgNls().getString("discoveredSystem"));

                addSystemDialogBean.setErrorMessage(false);

            }

        } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {

            LOGGER.error(e);

        }

    }

    /**
     * It assigns device logo and type for add systems dialog
     *
     * @param optId ({@link String})
     */
    private void assignDeviceLogo(final String optId) {
        // A null node or optId leaves deviceType and deviceIcon as they were. A node type matching
        // none of the five names below, compared ignoring case, keeps the previous icon.
        if (null != node && null != optId) {
            deviceType = ((MaxViewNode) node.getData()).getDisplayName();
            if (node.getType().equalsIgnoreCase("pdisks")) {
                deviceIcon = "../resource/images/sas_pd.png";
            }
            if (node.getType().equalsIgnoreCase("vdisks")) {
                deviceIcon = "../resource/images/vd_create.png";
            }
            if (node.getType().equalsIgnoreCase("Controller")) {
                deviceIcon = "../resource/images/ctlr_ok.png";
            }
            if (node.getType().equalsIgnoreCase("host")) {
                deviceIcon = "../resource/images/host.png";
            }
            if (node.getType().equalsIgnoreCase("enter")) {
                deviceIcon = "../resource/images/enterprise.png";
            }
        }
    }

    /**
     * This closes the add new systems dialog
     */
    public void closeDialog() {

        final FacesContext facesContext = FacesContext.getCurrentInstance();

        if (facesContext == null) {
            LOGGER.error("faces context is null");
        } else {
            // Sets #{addNewSystemDialogBean} to null, so the stored instance and its entered
            // values are released from its scope.
            facesContext.getApplication().createValueBinding("#{addNewSystemDialogBean}").setValue(FacesContext.getCurrentInstance(), null);
        }
    }

    /**
     * This method is used to get the current operation of the add new system dialog
     * <p>
     *
     * @param evt ({@link ActionEvent})
     */
    public void currentOpt(final ActionEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        final Object source = evt.getSource();

        if (source != null) {

            final String id = ((CommandButton) source).getId();
            String operationIDModified = id;

            // A "simplified-" prefix in any case is stripped, so "Simplified-addSys" gives
            // "addSys". replaceAll removes every occurrence. An id containing "simplified" without
            // the hyphen keeps it.
            if (MaxviewUtil.containsIgnoreCase("simplified", id)) {

                operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
                optId = operationIDModified;

            } else {
                optId = id;
            }

            // Must run after optId is set, because assignDeviceLogo reads it.
            init();

        } else {

            LOGGER.error("evt.getSource() returns null value");
        }

    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getOptId() {
        return optId;
    }

    public String getPassword() {
        return password;
    }

    public String getSysName() {
        return sysName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * It closes add new system dialog
     */
    public void handleClose() {

        closeDialog();

    }

    /**
     * This method is used to initialize the dialog fields
     * <p>
     * <p>
     * Clears the dialog fields, sets the context help and device logo, and resets the system name, password and help text to empty values
     */
    private void init() {

        // Clears the client-side fields before the server values are reset below. userName is not
        // reset here, so the previous user name stays.
        PrimeFaces.current().executeScript("clearAddNewSystemDialogFields()");

        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");

        dialogBean.setContextHelp("AddNewSystemDialog");

        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // The icon and type come from whatever tree node is selected when the dialog opens.
        node = treeBean.getSelectedNode();
        assignDeviceLogo(optId);
        sysName = "";
        password = "";
        helpText = "";

    }

    public boolean isDisableAddButton() {
        return disableAddButton;
    }

    /**
     * It closes add new system dialog
     *
     * @param evt
     */
    public void onClose(ActionEvent evt) {

        closeDialog();
    }

    /**
     * it disables the add button for the add new window when system name or user name is blank, and enables it otherwise
     */
    public void onFocusText() {

        synchronized (LOCK) {

            // If either field is null, the button keeps its current state. Whitespace-only input
            // counts as blank.
            if (sysName != null && userName != null) {

                if (sysName.trim().length() == 0 || userName.trim().length() == 0) {
                    setDisableAddButton(true);
                } else {
                    setDisableAddButton(false);
                }
            }

        }

    }

    /**
     * It set the device icon for add system dialog
     *
     * @param deviceIcon ({@link String})
     */
    public void setDeviceIcon(String deviceIcon) {

        if (null == deviceIcon) {
            LOGGER.trace("deviceIcon is null");
        }

        this.deviceIcon = deviceIcon;
    }

    /**
     * It set the device type for add system dialog
     *
     * @param deviceType ({@link String})
     */
    public void setDeviceType(String deviceType) {

        if (null == deviceType) {
            LOGGER.trace("deviceType is null");
        }

        this.deviceType = deviceType;
    }

    /**
     * it sets whether the add button for the add new window is disabled
     *
     * @param disableAddButton
     */
    public void setDisableAddButton(boolean disableAddButton) {

        if (disableAddButton) {
            LOGGER.trace("disableAddButton is in False");
        }

        this.disableAddButton = disableAddButton;
    }

    public void setHelpText(String helpText) {

        if (null == helpText) {
            LOGGER.trace("helpText is null");
        }

        this.helpText = helpText;
    }

    /**
     * It set the current operation for the selected dialog
     *
     * @param optId ({@link String})
     */
    public void setOptId(String optId) {

        if (null == optId) {
            LOGGER.trace("optId is null");
        }

        this.optId = optId;
    }

    /**
     * It set the value of the system password
     *
     * @param password ({@link String})
     */
    public void setPassword(String password) {

        if (null == password) {
            LOGGER.trace("password is null");
        }

        this.password = password;
    }

    /**
     * It sets the value for the system name
     *
     * @param sysName ({@link String})
     */
    public void setSysName(String sysName) {

        if (null == sysName) {
            LOGGER.trace("sysName is null");
        }

        this.sysName = sysName;
    }

    /**
     * It sets the value for the user name
     *
     * @param userName ({@link String})
     */
    public void setUserName(String userName) {

        if (null == userName) {
            LOGGER.trace("userName is null");
        }

        this.userName = userName;
    }

    /**
     * This method is used to validate if the entered system name is valid when the add button is clicked
     *
     * @return returns true if the system is neither the local system nor already added, false otherwise
     */
    public boolean validate() {

        boolean alreadyAdded = false;

        try {

            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            final TreeNode root = treeBean.getRoot();

            // With no root or no children, nothing is checked, no callback parameter is set, and
            // false is returned.
            if (null != root && root.getChildCount() != 0) {

                // Only the root's first child is used. Its helper's details list the systems
                // already known.
                final TreeNode enterNode = (TreeNode) root.getChildren().get(0);
                final EnterpriseHelper enterHelper = (EnterpriseHelper) ((MaxViewNode) enterNode.getData()).getHelper();
                final List<EnterpriseSummaryTable> details = enterHelper.getDetails();

                // Preset to true. Each rejecting branch adds the same parameter as false before
                // returning, overriding this value.
                PrimeFaces.current().ajax().addCallbackParam("validAddNewSystem", true);

                // Both comparisons ignore case. Entering the local machine by name or address is
                // rejected with its own message.
                if (sysName.equalsIgnoreCase("localhost") || sysName.equalsIgnoreCase(JCRMUtil.getLocalIpAddress())) {

                    PrimeFaces.current().ajax().addCallbackParam("validAddNewSystem", false);
                    final String localSysAlreadyAdded = MaxviewUtil.getMsgNls().getString("localSysAlreadyAdded");
                    setHelpText(localSysAlreadyAdded);
                    return false;

                }

                for (int i = 0; i < details.size(); i++) {

                    final EnterpriseSummaryTable table = details.get(i);

                    // A row with no system name ends the scan, and rows after it are not compared.
                    // A match on name or IP address, ignoring case, counts as already added.
                    if (table.getSystemName() == null) {
                        break;
                    } else {

                        if (table.getSystemName().equalsIgnoreCase(sysName) || table.getIpAddress().equalsIgnoreCase(sysName)) {
                            alreadyAdded = true;
                            break;
                        }
                    }

                }

                // The button is disabled whenever the checks get past the local-system test,
                // whether the name is then accepted or not.
                setDisableAddButton(true);

                final InetAddress[] systemIps = JCRMNet.getAll();

                for (InetAddress inetAddress : systemIps) {

                    // This comparison is exact and case-sensitive against every address of this
                    // host, unlike the table checks above.
                    if (sysName.equals(inetAddress.getHostAddress())) {
                        alreadyAdded = true;
                        break;
                    }

                }

                if (alreadyAdded) {

                    final String sysAlreadyAdded = MaxviewUtil.getMsgNls().getString("sysAlreadyAdded");
                    PrimeFaces.current().ajax().addCallbackParam("validAddNewSystem", false);
                    setHelpText(sysAlreadyAdded);
                    return false;

                } else {
                    return true;
                }

            }

        } catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e) {
            LOGGER.error(e);

        }

        // Reached when the tree has no enterprise node, or after a missing resource, cast or index
        // error was logged. Both count as rejection.
        return false;
    }

}
