/*
 * Builds the property rows shown for one NVMe PCI slot and keeps the adapter, slot, derived
 * configuration state and label for the page. init is the only method that fills
 * initPropertiesList. It clears the list and resolves the adapter from the tree when none is
 * passed. When the slot status mentions a reboot, it adds a reboot device alert before building
 * the rows. The rows are then added in this order: PCI address, an optional Windows mapping, the
 * XLR configuration state (passed through the alert lookup), and the label.
 * setRaidObjectDeviceAlert relies on the adapter field that init sets just before it runs.
 */
package com.bratavik.maxview.pdgroup.pciaddress;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * This is the Helper class for PCIe Address Summary Page.
 **/
public class PCIeAddressHelper extends BasicHelper implements IHelper {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Scratch holder for the row currently being built; init reassigns it for each row.
     */
    private Property prop;
    /**
     * Cleared and refilled on every init call; the page reads it through getInitPropertiesList.
     */
    private List<Property> initPropertiesList = new ArrayList<Property>();
    /**
     * Either the adapter passed to init or the one found by walking up from the selected tree
     * node; setRaidObjectDeviceAlert reads it.
     */
    private CcodeAdapter ccodeAdapter;
    private PCIeNVMeDriveManagement pcieNVMeDriveManagement;
    /**
     * Set by init from the prefix of the slot status; if the status matches none of the prefixes,
     * the value from an earlier init is kept.
     */
    private String xlrConfigurationState;
    private String xlrLabel;

    /**
     * This method returns the instance of CcodeAdapter class.
     * 
     * @return CcodeAdapter
     **/
    public CcodeAdapter getCcodeAdapter() {
        return ccodeAdapter;
    }

    /**
     * This method returns the initPropertiesList.
     * 
     * @return initPropertiesList
     **/
    public List<Property> getInitPropertiesList() {
        return initPropertiesList;
    }

    /**
     * This method returns the instance of PCIeNVMeDriveManagement class.
     * 
     * @return pcieNVMeDriveManagement
     **/
    public PCIeNVMeDriveManagement getPcieNVMeDriveManagement() {
        return pcieNVMeDriveManagement;
    }

    /**
     * This method returns xlrConfigurationState.
     * 
     * @return xlrConfigurationState
     **/
    public String getXlrConfigurationState() {
        return xlrConfigurationState;
    }

    /**
     * This method returns xlrLabel.
     * 
     * @return xlrLabel
     **/

    public String getXlrLabel() {
        return xlrLabel;
    }

    /**
     * This is the init method to initialize the initPropertiesList.
     * 
     * @param ccodeAdapter
     *            an instance of CcodeAdapter
     * @param pcieNVMeDriveManagement
     *            an instance of PCIeNVMeDriveManagement
     **/
    public void init(final CcodeAdapter ccodeAdapter, final PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
        // Cleared first so that calling init again replaces the rows instead of appending to them.
        initPropertiesList.clear();
        if (ccodeAdapter == null) {
            LOGGER.trace("ccodeAdapter is null");
        }
        if (pcieNVMeDriveManagement == null) {
            LOGGER.trace("pcieNVMeDriveManagement is null");
        }
        // A one-element local holder, so that the adapter passed in or the one resolved from the
        // tree below is what the Windows mapping check reads.
        final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
        ccodeAdapters[0] = ccodeAdapter;
        this.ccodeAdapter = ccodeAdapters[0];
        this.pcieNVMeDriveManagement = pcieNVMeDriveManagement;
        // The fallback lookup only runs when no adapter was passed, and every step is null-checked
        // so a missing node leaves the adapter null.
        if (ccodeAdapters[0] == null) {
            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            if (treeBean != null && treeBean.getSelectedNode() != null) {

                final TreeNode pciAddressTreeNode = treeBean.getSelectedNode();
                if (pciAddressTreeNode != null) {
                    final TreeNode pciAddressGroupTreeNode = pciAddressTreeNode.getParent();
                    if (pciAddressGroupTreeNode != null) {
                        final TreeNode physicalDeviceGroupNode;

                        // If the selected node's parent is the "PhysicalDevices" node, the slot
                        // sits directly under it; otherwise there is one group level in between.
                        // In both cases the adapter is the parent of the PhysicalDevices node.
                        if ("PhysicalDevices".equals(pciAddressGroupTreeNode.getType())) {
                            physicalDeviceGroupNode = pciAddressGroupTreeNode;
                        } else {
                            physicalDeviceGroupNode = pciAddressGroupTreeNode.getParent();
                        }

                        if (physicalDeviceGroupNode != null) {
                            final TreeNode codeAdapterNode = physicalDeviceGroupNode.getParent();
                            if (codeAdapterNode != null && codeAdapterNode.getData() instanceof MaxViewNode) {
                                final MaxViewNode maxViewNode = (MaxViewNode) codeAdapterNode.getData();
                                final RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                                if (raidObject instanceof CcodeAdapter) {
                                    // The local and the field are both updated, so the Windows
                                    // mapping below also applies to an adapter resolved here.
                                    ccodeAdapters[0] = (CcodeAdapter) raidObject;
                                    this.ccodeAdapter = ccodeAdapters[0];
                                }
                            }
                        }
                    }
                }

            }
        }

        // A status containing "reboot" in any case adds the alert before the rows are built, so
        // the alert already exists when getDeviceAlertDetails builds the state row below.
        if (MaxviewUtil.containsIgnoreCase("reboot",
                pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus())) {
            setRaidObjectDeviceAlert(pcieNVMeDriveManagement);
        }

        /****
         * Property for PCI address
         ****/
        final PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // The PCI address row is always added first.
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.NVME_PCI_ADDRESS);
        prop.setName("PCI Address (Domain:Bus:Device.Function)");
        prop.setValue(pcieNVMeDriveManagement.getPciAddress());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("physicalDevicePCIAddressToolTip"));
        if (initPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }
        // The Windows row is added only when an adapter is known, its RaidSystem reports the
        // operating system "Windows" (ignoring case), and the decimal address is present.
        if (ccodeAdapters[0] != null) {
            /*** Property for Windows Mapping ****/
            final RaidSystem raidSystem = ccodeAdapters[0].getRaidSystem();
            if (raidSystem != null) {
                final String operationSystem = raidSystem.getOperatingSystem();
                if (operationSystem != null && operationSystem.equalsIgnoreCase("Windows")
                        && pcieNVMeDriveManagement.getPciAddressInDecimal() != null) {
                    prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.PHYSICAL_DEVICE);
                    prop.setName("Windows PCI Mapping");
                    // Splitting on ':' or '.' breaks a domain:bus:device.function address into
                    // four parts, e.g. "0:59:0.0" gives ["0","59","0","0"], which fill the message
                    // placeholders.
                    final String[] pciAddressParts = pcieNVMeDriveManagement.getPciAddressInDecimal().split("[:.]");
                    prop.setValue(MaxviewUtil.getMsgNls("windowsBusDeviceFunction", pciAddressParts));
                    prop.setToolTip(MaxviewUtil.getMsgNls().getString("windowsBusDeviceFuntionTooltip"));
                    if (initPropertiesList.add(prop)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        }

        /**** Property for XLR Configuration State ****/

        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.NVME_PCI_ADDRESS);
        prop.setName("XLR Configuration State");
        prop.setValue(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus());

        // The prefix tests are case-sensitive. "Unconfigured…" cannot match the "Configured"
        // prefix, so the order is safe, and an exact "Missing" (ignoring case) counts as
        // Configured.
        if (pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus().startsWith("Configured")) {
            setXlrConfigurationState("Configured");
        } else if (pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus().startsWith("Unconfigured")) {
            setXlrConfigurationState("Unconfigured");
        } else if ("Missing".equalsIgnoreCase(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus())) {
            setXlrConfigurationState("Configured");
        }

        prop.setToolTip(MaxviewUtil.getMsgNls().getString("xlrConfigurationStateTooltip"));
        // The row added is the one returned by getDeviceAlertDetails for alert code 101, which may
        // differ from prop.
        if (initPropertiesList.add(MaxviewUtil.getDeviceAlertDetails(pcieNVMeDriveManagement, prop,
                new ArrayList<Integer>(Collections.singletonList(Integer.valueOf(101)))))) {
            LOGGER.trace("Added the element");
        }

        /**** Property for Label ****/
        prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.NVME_PCI_ADDRESS);
        // The label is both shown as the last row and kept in xlrLabel for the page.
        prop.setName(MaxviewUtil.getMsgNls().getString("label"));
        prop.setValue(pcieNVMeDriveManagement.getLabel());
        setXlrLabel(pcieNVMeDriveManagement.getLabel());
        prop.setToolTip(MaxviewUtil.getMsgNls().getString("addNVMeDrivelabelTooltip"));
        if (initPropertiesList.add(prop)) {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * This method sets the instance of CcodeAdapter class.
     * 
     * @param ccodeAdapter
     *            an instance of CcodeAdapter
     **/
    public void setCcodeAdapter(final CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            LOGGER.trace("CcodeAdapter is null");
        }
        this.ccodeAdapter = ccodeAdapter;
    }

    /**
     * This method sets the initPropertiesList.
     * 
     * @param initPropertiesList
     *            the list of properties
     **/
    public void setInitPropertiesList(final List<Property> initPropertiesList) {
        if (initPropertiesList == null) {
            LOGGER.trace("initPropertiesList is null");
        }
        this.initPropertiesList = initPropertiesList;
    }

    /**
     * This method sets the instance of PCIeNVMeDriveManagement class.
     * 
     * @param pcieNVMeDriveManagement
     *            an instance of PCIeNVMeDriveManagement
     **/
    public void setPcieNVMeDriveManagement(final PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
        if (pcieNVMeDriveManagement == null) {
            LOGGER.trace("pcieNVMeDriveManagement is null");
        }
        this.pcieNVMeDriveManagement = pcieNVMeDriveManagement;
    }

    /***
     * Adds a reboot-required device alert to the drive, and to the controller
     * if not already present, when the drive has no device alerts.
     * 
     * @param pcieNVMeDriveManagement
     *            the PCIe NVMe drive
     **/
    private void setRaidObjectDeviceAlert(final PCIeNVMeDriveManagement pcieNVMeDriveManagement) {
        // A null drive is only logged; execution continues.
        if (pcieNVMeDriveManagement == null) {
            LOGGER.trace("pcieNVMeDriveManagement is null");
        }

        final Enumeration<?> enumeration = pcieNVMeDriveManagement.getDeviceAlerts();
        // Wraps the Enumeration in an Iterator only to test whether any alerts exist; removal is
        // rejected.
        final Iterator<?> iterator = new Iterator<Object>() {

            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public Object next() {
                return enumeration.nextElement();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove operation not supported");
            }
        };
        // An alert is added only when the drive has no alerts at all, so any existing alert, of
        // any code, suppresses it, and repeated init calls do not stack copies on the drive.
        if (!iterator.hasNext()) {
            final DeviceAlerts deviceAlerts = new DeviceAlerts(ccodeAdapter.getID(), Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
            deviceAlerts.setDeviceAlertCode(101);
            // Message arguments, in order: adapter ID, model, serial number, physical slot, and
            // the slot's PCI address.
            final Object[] args = { ccodeAdapter.getID(), ccodeAdapter.getModel(), ccodeAdapter.getSerialNumber(),
                    ccodeAdapter.getPhysicalSlot(), pcieNVMeDriveManagement.getPciAddress() };
            deviceAlerts
                    .setDeviceAlertMessage(JCRMUtil.nls("xlrConfigurationStatusAddDeviceAlertCode", args));
            deviceAlerts.setDeviceAlertLevel(1);
            pcieNVMeDriveManagement.addDeviceAlerts(deviceAlerts);

            final List<DeviceAlerts> ccodeAdapterDeviceAlertList = Collections
                    .list(ccodeAdapter.getDeviceAlerts());
            // The same alert object is shared with the adapter, but only if its alert list holds
            // no equal alert as judged by DeviceAlerts.equals.
            if (!ccodeAdapterDeviceAlertList.contains(deviceAlerts)) {
                ccodeAdapter.addDeviceAlerts(deviceAlerts);
            }
        }
    }

    /**
     * This method sets xlrConfigurationState.
     * 
     * @param xlrConfigurationState
     *            xlrConfigurationState
     **/
    public void setXlrConfigurationState(final String xlrConfigurationState) {
        // A null value is only logged and is still stored.
        if (xlrConfigurationState == null) {
            LOGGER.trace("xlrConfigurationState is null");
        }
        this.xlrConfigurationState = xlrConfigurationState;
    }

    /**
     * This method sets xlrLabel.
     * 
     * @param xlrLabel
     *            xlrLabel
     **/
    public void setXlrLabel(final String xlrLabel) {
        if (xlrLabel == null) {
            LOGGER.trace("xlrLabel is null");
        }
        this.xlrLabel = xlrLabel;
    }

}
