/*
 * Opens and fills a dialog that shows error counters for the physical disk selected in the
 * enterprise tree. A click on a command link calls currentOpt, which stores the link's operation
 * id and then calls init. init points the shared dialogBean at the counter page, captures the
 * selected tree node and derives the header label and icon from it. The counter list and the
 * refresh action look up the selected node's helper again on every call, rather than reusing the
 * captured node.
 */
package com.bratavik.maxview.pdisk.deviceerrorcounter;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.List;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class PhysicalDeviceErrorCounterBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String deviceIcon;
    private volatile String deviceType;
    private volatile String optId;
    private TreeNode node;
    private volatile String helpText;

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * Does nothing until both the captured node and an operation id exist. The label is the node's
     * display name. An icon is set only for nodes of type "pdisks"; for any other type deviceIcon
     * keeps whatever value it had before.
     */
    private void assignDeviceLogo(String optId) {
        if (node == null || optId == null) {
            return;
        }
        deviceType = ((MaxViewNode) node.getData()).getDisplayName();
        if (node.getType().equals("pdisks")) {
            deviceIcon = "../resource/images/sas_pd.png";
        }
    }

    public void close() {
    }

    public void currentOpt(ActionEvent evt) {
        if (evt == null) {
            if (getLogger() != null) {
                getLogger().info("evt is null, returning");
            }
            return;
        }
        if (evt.getSource() == null) {
            if (getLogger() != null) {
                getLogger().info("Event source is null");
            }
            return;
        }
        // The cast assumes the event came from a PrimeFaces CommandLink, so any other source type
        // throws ClassCastException here.
        String id = ((CommandLink) evt.getSource()).getId();
        String operationIDModified = id;
        // When the case-insensitive check matches, every "simplified-" prefix is removed in any
        // letter case, so "Simplified-errorCounter" becomes "errorCounter". An id that has
        // "simplified" without the hyphen is stored unchanged.
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            optId = operationIDModified;
        } else {
            optId = id;
        }
        // init has to run after optId is assigned, because assignDeviceLogo returns early while
        // optId is null.
        init();
    }

    private ServerCommunicator getCommunicator() {
        return ServerCommunicator.getInstance();
    }

    /**
     * Reads from whatever node is selected in the tree at call time, not from the node captured by
     * init.
     */
    public List<Property> getDeviceErrorCounterList() {
        return getHelper().getDeviceErrorCounterList();
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * When the selected node's helper is not a PDiskHelper, including when it is null, this builds
     * a fresh PDiskHelper around a null drive instead of returning null.
     */
    private PDiskHelper getHelper() {
        Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getHelper();
        if (helperObj instanceof PDiskHelper) {
            return (PDiskHelper) helperObj;
        }
        CcodeHardDrive drive = null;
        return new PDiskHelper(drive);
    }

    public String getHelpText() {
        return helpText;
    }

    public String getOptId() {
        return optId;
    }

    /**
     * Sizes the shared dialog to 650 wide by 450 high and makes it closable. It also clears the
     * help text each time the dialog is opened.
     */
    private void init() {
        DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/pdisk/deviceerrorcounter/PhysicalDeviceErrorCounter.xhtml");
        dialogBean.setHeight("450");
        dialogBean.setWidth("650");
        dialogBean.setClosable(true);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        assignDeviceLogo(this.optId);
        setHelpText("");
    }

    /**
     * Refreshes only the selected disk's managed system when the helper reports one. In that case
     * it returns whether or not the refresh succeeded, and a failure is only logged at trace
     * level. With no managed system it falls back to a full configuration refresh.
     */
    public void refreshErrorCounters() {
        ManagedSystem managedSystem;
        if (getHelper() != null && (managedSystem = getHelper().getManagedSystem()) != null) {
            if (!getCommunicator().systemRefreshConfiguration(managedSystem)) {
                LOGGER.trace("Unable to refreshconfiguration from the list");
                return;
            }
            return;
        }
        getCommunicator().refreshConfiguration();
    }

    /**
     * This setter and the ones below store null values too; a null is only noted in the trace log.
     */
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

    public void setHelpText(String helpText) {
        if (helpText == null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
    }

    public void setOptId(String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }
}
