package com.bratavik.maxview.enterprisetree;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.main.MainBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the enterprise tree. It holds the selected node and the alert messages shown
 * for it, grouped by severity.
 */
public class EnterPriseTreeBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private static final boolean IS_DESKTOP_APPLICATION = ServerFacade.getInstance().isDesktopApplication();

    /**
     * Static, so every instance of this bean shares one lock, and alert rebuilds for all sessions
     * run one at a time.
     */
    private static final Object OBJECTLOCK = new Object();

    private TreeNode selectedNode;

    private List<String> informationalMessageList = new ArrayList<>();

    private List<String> warningMessageList = new ArrayList<>();

    private List<String> criticalMessageList = new ArrayList<>();

    private boolean renderInformationalAlertMessage;

    private boolean renderWarningAlertMessage;

    private boolean renderCriticalAlertMessage;

    private boolean renderDeviceAlert;

    private List<DeviceAlerts> deviceAlertList = new ArrayList<>();

    /**
     * Rebuilds the informational, warning and critical message lists for the selected tree node
     * from its device alerts, then sets the render flags and per-level counts. Host nodes get only
     * the local system's reachability and Redfish connection warnings. Arrays also include their
     * logical drives, and enclosures also include their matching physical drives.
     */
    public void updateDeviceAlerts() {
        synchronized (OBJECTLOCK) {
            AtomicInteger informationMessageCount = new AtomicInteger(0);
            AtomicInteger warningMessageCount = new AtomicInteger(0);
            AtomicInteger criticalMessageCount = new AtomicInteger(0);
            // The node's data is read through this local copy, while the switch reads the field
            // directly. Both are read inside the lock.
            TreeNode currentSelectedNode = this.selectedNode;

            // Clear the list on each call to update
            this.deviceAlertList.clear();
            this.criticalMessageList.clear();
            this.warningMessageList.clear();
            this.informationalMessageList.clear();
            // Render flags start false on every call and are turned on again only at the end, from
            // this call's counts.
            this.renderInformationalAlertMessage = false;
            this.renderWarningAlertMessage = false;
            this.renderCriticalAlertMessage = false;

            // A null selected node throws here, and so does a node whose type is null, because a
            // switch on a String dereferences it. Types not listed fall to default and leave every
            // message list empty.
            switch (this.selectedNode.getType()) {
                case "host":
                    if (Launch.getLaunch() != null) {
                        ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                        if (managedSystems != null) {
                            ManagedSystem managedSystem = managedSystems.findLocalManagedSystem();
                            if (managedSystem != null && !managedSystem.isReachable()) {
                                // An unreachable local system adds one warning prefixed with
                                // "Message: ". The Redfish connection warning further down is
                                // added without that prefix.
                                if (this.warningMessageList
                                        .add("Message: " + MaxviewUtil.getMsgNls().getString("serverReachablityToolTip"))) {
                                    LOGGER.trace("Added the element");
                                }
                                // getAndAdd returns the value from before the add. It can only be
                                // negative once the count has wrapped past Integer.MAX_VALUE,
                                // which is also true of every getAndIncrement check below.
                                if (warningMessageCount.getAndAdd(1) < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }

                    // This check runs only in the desktop application. A local system that is both
                    // unreachable and connecting to Redfish adds two warnings.
                    if (IS_DESKTOP_APPLICATION && Launch.getLaunch() != null) {
                        ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                        if (managedSystems != null) {
                            ManagedSystem managedSystem = managedSystems.findLocalManagedSystem();
                            if (managedSystem != null && managedSystem.isConnectingToRedfish()) {
                                if (this.warningMessageList.add(MaxviewUtil.getMsgNls()
                                    .getString("connectionInProgressAlertMessage"))) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndAdd(1) < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }

                    break;

                case "Controller":
                    // The cast assumes a node of type "Controller" wraps a CcodeAdapter, and any
                    // other raid object throws ClassCastException. Each case below makes the same
                    // assumption for its own device class.
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    // Collections.list copies the enumeration into a new ArrayList and assigns it
                    // to the field, so the list cleared above is dropped rather than refilled.
                    this.deviceAlertList = Collections.list(ccodeAdapter.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        // Levels map as follows: 0 is informational, 1 is warning, and 2 and 3 are
                        // both critical. Any other level adds no message and is counted nowhere.
                        // Unlike the other node types, controller alerts are not filtered by
                        // controller ID.
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (informationMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (warningMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                        if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                            if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                LOGGER.trace("Added the element");
                            }
                            if (criticalMessageCount.getAndIncrement() < 0) {
                                LOGGER.trace("count increment is negative");
                            }
                        }
                    }
                    break;

                case "Array":
                    CcodeArray ccodeArray = ((CcodeArray) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeArray.getDeviceAlerts());
                    // Array level alerts
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        // Only alerts whose controller ID equals this object's adapter ID add a
                        // message or count. The rest stay in deviceAlertList. Logical drives,
                        // enclosures, drives and NVMe devices below use the same test.
                        if (ccodeArray.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    // Logical-Drive within arrays
                    Vector<CcodeLogicalDrive> ccodeLogicalDrives = ccodeArray.getLogicalDriveCollection(null);
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        // Each logical drive replaces deviceAlertList, so after this loop the
                        // field holds only the last drive's alerts, not the array's. With no
                        // logical drives it keeps the array's list. Messages and counts still add
                        // up across the array and all of its drives.
                        this.deviceAlertList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                        for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                            if (ccodeLogicalDrive.getAdapterID() == deviceAlert.getControllerID()) {
                                if (deviceAlert.getDeviceAlertLevel() == 0) {
                                    if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (informationMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                                if (deviceAlert.getDeviceAlertLevel() == 1) {
                                    if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (warningMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                                if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                    if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (criticalMessageCount.getAndIncrement() < 0) {
                                        LOGGER.trace("count increment is negative");
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "Enclosure":
                    SESEnclosureDevice sesEnclosureDevice = ((SESEnclosureDevice) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(sesEnclosureDevice.getDeviceAlerts());
                    // Enclosure level alerts
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (sesEnclosureDevice.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    // PDISK within an Enclosure
                    Vector<CcodeHardDrive> ccodeHardDrives = sesEnclosureDevice.getAdapter().getPhysicalDeviceCollection(
                            new PhysicalDeviceTypeFilter(0));
                    // Only drives whose enclosure ID and connector name match the enclosure
                    for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                        // The drives come from the whole adapter, so this test narrows them to
                        // this enclosure. Both the enclosure ID and the connector name must match,
                        // with case ignored. A drive whose connector name is null throws here.
                        if ((ccodeHardDrive.getEnclosureID() == sesEnclosureDevice.getEnclosureID())
                                && ((ccodeHardDrive.getConnectorName()).equalsIgnoreCase(sesEnclosureDevice.getConnectorName()))) {
                            // Each matching drive replaces deviceAlertList, so afterwards the
                            // field holds only the last matching drive's alerts. When no drive
                            // matches, it keeps the enclosure's list. Messages and counts add up
                            // across the enclosure and every matching drive.
                            this.deviceAlertList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                            for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                                if (ccodeHardDrive.getAdapterID() == deviceAlert.getControllerID()) {
                                    if (deviceAlert.getDeviceAlertLevel() == 0) {
                                        if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (informationMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                    if (deviceAlert.getDeviceAlertLevel() == 1) {
                                        if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (warningMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                    if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                        if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                            LOGGER.trace("Added the element");
                                        }
                                        if (criticalMessageCount.getAndIncrement() < 0) {
                                            LOGGER.trace("count increment is negative");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;

                case "vdisks":
                    CcodeLogicalDrive ccodeLogicalDrive = ((CcodeLogicalDrive) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (ccodeLogicalDrive.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;

                case "pdisks":
                    CcodeHardDrive ccodeHardDrive = ((CcodeHardDrive) ((MaxViewNode) currentSelectedNode.getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (ccodeHardDrive.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;

                case "NVMePCIAddress":
                    PCIeNVMeDriveManagement pcIeNVMeDriveManagement = ((PCIeNVMeDriveManagement) ((MaxViewNode) currentSelectedNode
                        .getData()).getRaidObject());
                    this.deviceAlertList = Collections.list(pcIeNVMeDriveManagement.getDeviceAlerts());
                    for (DeviceAlerts deviceAlert : this.deviceAlertList) {
                        if (pcIeNVMeDriveManagement.getAdapterID() == deviceAlert.getControllerID()) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                if (this.informationalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (informationMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                if (this.warningMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (warningMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                            if ((deviceAlert.getDeviceAlertLevel() == 2) || (deviceAlert.getDeviceAlertLevel() == 3)) {
                                if (this.criticalMessageList.add(deviceAlert.getDeviceAlertMessage())) {
                                    LOGGER.trace("Added the element");
                                }
                                if (criticalMessageCount.getAndIncrement() < 0) {
                                    LOGGER.trace("count increment is negative");
                                }
                            }
                        }
                    }
                    break;
                default:
                    // These three flags are already false from the reset at the top.
                    // renderDeviceAlert is set only here, and no other branch in this method
                    // touches it.
                    this.renderInformationalAlertMessage = false;
                    this.renderWarningAlertMessage = false;
                    this.renderCriticalAlertMessage = false;
                    this.renderDeviceAlert = false;
                    break;
            }

            // The render flags and per-level counts are set only when getDeviceAlertCount() is
            // positive. Otherwise the flags stay false from the reset above. The count setters are
            // also not called, so they keep whatever values they held before this call.
            if (getDeviceAlertCount() > 0) {
                if (informationMessageCount.get() > 0) {
                    this.renderInformationalAlertMessage = true;
                }
                if (warningMessageCount.get() > 0) {
                    this.renderWarningAlertMessage = true;
                }

                if (criticalMessageCount.get() > 0) {
                    this.renderCriticalAlertMessage = true;
                }

                setDeviceAlertInformationCount(informationMessageCount.get());
                setDeviceAlertWarningCount(warningMessageCount.get());
                setDeviceAlertCriticalCount(criticalMessageCount.get());
            }

        }
    }

    /**
     * Runs when the main page reloads. It marks any open dialog and wizard as closed, then puts
     * null under both bean keys in the session map.
     */
    public void updateOnReload() {
        DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        if (dialogTemplateBean != null) {
            dialogTemplateBean.setDialogOpened(false);
        }
        // Close the wizard on page reload
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        if (wizardBean != null) {
            wizardBean.setWizardOpened(false);
        }

        LOGGER.debug("Main page loaded completely, setting alertEventReceived to true");

        FacesContext context = FacesContext.getCurrentInstance();

        if (context != null) {
            ExternalContext externalContext = context.getExternalContext();

            if (externalContext != null) {
                // The flags were cleared on the current bean instances above, and only then are
                // the session keys set to null.
                externalContext.getSessionMap().put("dialogTemplateBean", null);
                externalContext.getSessionMap().put("wizardBean", null);
            }
        }

    }

    /**
     * Refreshes the tab view for the newly selected node, unless a dialog, wizard or ajax dialog
     * is open.
     */
    public void updateSelectedNodeTabView() {
        DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
        MainBean mainBean = (MainBean) BackingBean.getBackingBean("mainBean");

        // Leave the tab view alone while a dialog or wizard is open, except on the simulator
        if (dialogTemplateBean != null && ((dialogTemplateBean.isDialogOpened()) 
                || (wizardBean != null && wizardBean.isWizardOpened())
                || (mainBean != null && mainBean.isAjaxDialogVisible()))
                && !JCRMAgentParameters.isSimulator()) {
            return;
        }

        // The node-changed flag is reset before the rendering and the tab warning icon are
        // refreshed for the current selection.
        setNodeChanged(false);
        // Show the warning based on the selected Node
        setRendering();
        showTabWarningIconBasedOnSelectedNode();
    }

}
