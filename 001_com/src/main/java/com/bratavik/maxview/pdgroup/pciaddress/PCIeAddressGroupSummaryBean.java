/*
 * Backing bean for a tree page that lists the NVMe PCI slots under a selected
 * "UnconfiguredDevices" node, reports capability flags for a "PhysicalDevices" node, and moves the
 * tree selection to a clicked slot. All three operations start from the selected node of the bean
 * registered as "treeBean" and walk up or down the tree from there. getInitRequest rebuilds
 * physicalDeviceList on every call, and navigateToNodeOnTree matches rows to tree children by the
 * id copied into each row. isSoftwareRaidSupported only returns what the last
 * isSmartArrayController call computed, so the page must read the smart-array flag first.
 */
package com.bratavik.maxview.pdgroup.pciaddress;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.model.TreeNode;

/**
 * This is the Implementation class for PCIe Address Group Summary Page.
 **/
public class PCIeAddressGroupSummaryBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Rows for the page, cleared and refilled by getInitRequest; the setter replaces the list
     * object itself, so a later getInitRequest clears whatever list was passed in.
     */
    private List<PhysicalDevicesResourceNode> physicalDeviceList = new ArrayList<PhysicalDevicesResourceNode>();
    private String initRequest;
    /**
     * Both capability flags are recomputed only by isSmartArrayController and keep their old
     * values for other node types.
     */
    private boolean isSmartArrayController;
    private boolean softwareRaidSupported;

    public void clearPhysicalDeviceList() {
        physicalDeviceList.clear();
    }

    /**
     * 
     * @return initRequest
     **/
    public String getInitRequest() {
        // A getter with a side effect: each read rebuilds the slot rows from the tree, and
        // initRequest itself is returned unchanged.
        try {
            // Cleared first so that repeated reads by the page do not append duplicate rows.
            physicalDeviceList.clear();
            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            final TreeNode selectedNode = treeBean.getSelectedNode();
            // Any other node type leaves the list empty.
            if (selectedNode.getType().equalsIgnoreCase("UnconfiguredDevices")) {
                // The controller sits two levels above the UnconfiguredDevices node, so the
                // grandparent holds the adapter object.
                final TreeNode controllerNode = selectedNode.getParent().getParent();
                final Object object = ((MaxViewNode) controllerNode.getData()).getRaidObject();
                // If the controller is not a CcodeAdapter, no rows are built and the list stays
                // empty.
                if (object instanceof CcodeAdapter) {
                    for (int deviceIndex = 0; deviceIndex < selectedNode.getChildCount(); deviceIndex++) {
                        // Each child is cast to a PCIeNVMeDriveManagement slot; a child of another
                        // kind throws ClassCastException, and rows added before it are kept.
                        final TreeNode pd = (TreeNode) selectedNode.getChildren().get(deviceIndex);
                        final PCIeNVMeDriveManagement pciNVMeSlot = (PCIeNVMeDriveManagement) ((MaxViewNode) pd.getData())
                                .getRaidObject();
                        final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                        physicalDevicesResourceNode.setImageURL("../resource/images/connector.png");
                        // The generic row fields are reused: the PCI address goes into the
                        // enclosure ID column and the slot label into the interface type column.
                        physicalDevicesResourceNode.setEnclosureID(pciNVMeSlot.getPciAddress());
                        physicalDevicesResourceNode.setNavigationLink(true);
                        physicalDevicesResourceNode.setInterfaceType(pciNVMeSlot.getLabel());
                        // This id is what navigateToNodeOnTree later compares against the tree
                        // children to find the slot.
                        physicalDevicesResourceNode.setId(((MaxViewNode) pd.getData()).getId());
                        physicalDevicesResourceNode
                                .setNvmeDriveConfiguredStatus(pciNVMeSlot.getNvmeDriveConfiguredStatus());
                        if (physicalDeviceList.add(physicalDevicesResourceNode)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
        } catch (final IndexOutOfBoundsException | MissingResourceException | ClassCastException
                | UnsupportedOperationException | IllegalArgumentException e) {
            // Errors are only logged; the list keeps whatever rows were built before the failure,
            // and initRequest is still returned.
            LOGGER.error(e);
        }
        return initRequest;
    }

    /**
     * 
     * @return physicalDeviceList
     **/
    public List<PhysicalDevicesResourceNode> getPhysicalDeviceList() {
        return physicalDeviceList;
    }

    /**
     * Check whether the controller is a smart array controller.
     * 
     * @return isSmartArrayController
     **/
    public boolean isSmartArrayController() {
        // Both flags are reset and set again here whenever a PhysicalDevices node is selected.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equalsIgnoreCase("PhysicalDevices")) {
            // Both flags are reset before the checks, so a controller lacking either capability
            // reports false rather than a value left over from an earlier selection.
            softwareRaidSupported = false;
            setSmartArrayController(false);
            Adapter adapter = null;
            final TreeNode controllerNode = selectedNode.getParent();
            final Object object = ((MaxViewNode) controllerNode.getData()).getRaidObject();
            if (object instanceof Adapter) {
                adapter = (Adapter) object;
                // The software RAID flag is only checked inside the smart-array branch, so
                // softwareRaidSupported true always implies isSmartArrayController true.
                if (adapter.supports(203)) {
                    if (adapter.supports(259)) {
                        softwareRaidSupported = true;
                    }
                    setSmartArrayController(true);
                }
            }
        }
        return isSmartArrayController;
    }

    /**
     * Check whether the controller SW raid supported or not.
     * 
     * @return softwareRaidSupported
     **/

    public boolean isSoftwareRaidSupported() {
        // Reflects the last isSmartArrayController call and never reads the tree itself.
        return softwareRaidSupported;
    }

    /**
     * Navigate to a node on tree.
     * 
     * @param physicalDevice
     *            the physical device resource node
     **/
    public void navigateToNodeOnTree(final PhysicalDevicesResourceNode physicalDevice) {
        // A null argument is only logged; execution continues.
        if (physicalDevice == null) {
            LOGGER.trace("physicalDevice is null");
        }
        try {
            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            final TreeNode selectedTreeNode = treeBean.getSelectedNode();
            TreeNode devicesNode = null;
            MaxViewNode deviceNode = null;
            // The type test here is case-sensitive, unlike the equalsIgnoreCase test in
            // getInitRequest.
            if (selectedTreeNode.getType().equals("UnconfiguredDevices")) {
                for (int groupCount = 0; groupCount < selectedTreeNode.getChildCount(); groupCount++) {
                    final TreeNode pdNode = (TreeNode) selectedTreeNode.getChildren().get(groupCount);
                    // Only children of type "NVMePCIAddress" are candidates; other children are
                    // skipped.
                    if (pdNode.getType().equalsIgnoreCase("NVMePCIAddress")) {
                        devicesNode = (TreeNode) selectedTreeNode.getChildren().get(groupCount);
                        if (devicesNode != null) {
                            deviceNode = (MaxViewNode) devicesNode.getData();
                        }
                        // Ids are compared ignoring case, and the break stops the loop at the
                        // first match.
                        if (deviceNode != null && deviceNode.getId() != null
                                && deviceNode.getId().equalsIgnoreCase(physicalDevice.getId())) {
                            // The old node is deselected before the new one is selected so that
                            // only one node is marked selected. Its parent and grandparent are
                            // expanded so the node is visible, and the tree is then re-rendered.
                            treeBean.getSelectedNode().setSelected(false);
                            treeBean.setSelectedNode(devicesNode, "");
                            treeBean.getSelectedNode().setSelected(true);
                            devicesNode.getParent().setExpanded(true);
                            devicesNode.getParent().getParent().setExpanded(true);
                            treeBean.renderFromTabToTree();
                            selectedTreeNode.setExpanded(true);
                            break;
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException | ClassCastException | SecurityException e) {
            LOGGER.error(e);
        }
    }

    /**
     * 
     * @param initRequest
     *            request
     **/
    public void setInitRequest(final String initRequest) {
        // A null value is only logged and is still stored.
        if (initRequest == null) {
            LOGGER.trace("initRequest is null");
        }
        this.initRequest = initRequest;
    }

    /**
     * 
     * @param physicalDeviceList
     *            list of devices
     **/
    public void setPhysicalDeviceList(final List<PhysicalDevicesResourceNode> physicalDeviceList) {
        if (physicalDeviceList == null) {
            LOGGER.trace("physicalDeviceList is null");
        }

        this.physicalDeviceList = physicalDeviceList;
    }

    /**
     * 
     * @param isSmartArrayController
     *            (A smart array controller)
     **/
    public void setSmartArrayController(final boolean isSmartArrayController) {
        if (isSmartArrayController) {
            LOGGER.trace("isSmartArrayController is true");
        }
        this.isSmartArrayController = isSmartArrayController;
    }

    /**
     * 
     * @param softwareRaidSupported
     *            whether software raid is supported
     **/

    public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
        if (softwareRaidSupported) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }

}
