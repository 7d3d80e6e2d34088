/*
 * Serves the summary page for the other-devices branch of the enterprise tree, always working from
 * the node selected in the bean named treeBean. Reading initRequest fills otherDeviceList once,
 * with one entry per non-dasd child of a selected otherdevice node. The row-list getters hand back
 * the lists of whichever OtherDeviceHelper getHelper resolves. navigateToNodeOnTree moves the tree
 * selection from the summary to one listed device by matching ids.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * Other Device Summary Bean
 */
public class OtherDeviceSummaryBean {

    /**
     * Logging all the information
     */
    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Other device obj for holding the other device list
     */
    private List<PhysicalDevicesResourceNode> otherDeviceList = new ArrayList<PhysicalDevicesResourceNode>();
    /**
     * for flag initialization
     */
    private String initRequest;
    /**
     * Other Device Helper
     */
    private OtherDeviceHelper otherDeviceHelper;

    /**
     * Other Device obj
     */
    List<Property> otherDevPdprop = new ArrayList<Property>();

    /**
     * Returns the helper of the selected tree node, falling back to the stored
     * helper or a new empty one.
     */
    public OtherDeviceHelper getHelper() {
        // Resolved on every call, in this order: the helper attached to the selected node, then
        // the stored otherDeviceHelper, then a new helper with no device, whose lists are empty. A
        // node must be selected, since its data is read without a null check.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode node = treeBean.getSelectedNode();
        Object object = ((MaxViewNode) node.getData()).getHelper();
        if(object instanceof OtherDeviceHelper) {
            return (OtherDeviceHelper) object;
        }
        if(otherDeviceHelper != null) {
            return otherDeviceHelper;
        }
        final PhysicalDevice device = null;
        return new OtherDeviceHelper(device);

    }

    /*
     * @return initRequest
     */
    public String getInitRequest() {
        try {
            // The list is built only while it is empty, so later reads reuse it; a selection with
            // no matching children leaves it empty, and the next read tries again.
            if(otherDeviceList.isEmpty()) {
                EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
                TreeNode selectedNode = treeBean.getSelectedNode();

                if(selectedNode != null && (selectedNode.getType().equalsIgnoreCase("otherdevice"))) {
                    for(int deviceIndex = 0; deviceIndex < selectedNode.getChildCount(); deviceIndex++) {
                        TreeNode pdsChildNode = (TreeNode) selectedNode.getChildren().get(deviceIndex);
                        if(pdsChildNode != null && (pdsChildNode.getType().equalsIgnoreCase("non-dasd"))) {
                            // Each non-dasd child's data must hold a PhysicalDevice, or the cast
                            // throws and is caught below.
                            final PhysicalDevice drive = (PhysicalDevice) ((MaxViewNode) pdsChildNode.getData()).getRaidObject();
                            PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
                            physicalDevicesResourceNode.setImageURL(((MaxViewNode) pdsChildNode.getData()).getImgURL());
                            physicalDevicesResourceNode.setPhysicalDeviceName(JCRMUtil.nls(drive.getDeviceTypeKey()));
                            // Model and vendor fall back to the unknown text by the same rules as
                            // in OtherDeviceHelper: a null or empty model, a null vendor.
                            physicalDevicesResourceNode.setModel((drive.getModel() == null || drive.getModel().equals("")) ? JCRMUtil.nls("infoPhysDriveEncUnknown") : drive.getModel());
                            physicalDevicesResourceNode.setVendor((drive.getDisplayVendorString() != null) ? drive.getDisplayVendorString().toString() : JCRMUtil.nls("infoPhysDriveEncUnknown"));
                            physicalDevicesResourceNode.setWwn(drive.getWorldWideName());
                            physicalDevicesResourceNode.setNavigationLink(true);
                            physicalDevicesResourceNode.setId(((MaxViewNode) pdsChildNode.getData()).getId());
                            if(otherDeviceList.add(physicalDevicesResourceNode)) {
                                LOGGER.trace("Added the element");
                            }
                        }
                    }
                }
            }
        } catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException | SecurityException | IndexOutOfBoundsException e) {
            // Any of these exceptions stops the loop and is logged, leaving the entries added so
            // far in the list.
            LOGGER.error(e);
        }
        // The value is only what setInitRequest stored; reading it is what triggers building the
        // list.
        return this.initRequest;

    }

    /*
     * @return otherDeviceHelper.getPhyProperties()
     */
    public List<Property> getInter() {
        // Like the other row getters, this reads the helper's lists as they stand and never calls
        // initProperties.
        return getHelper().getPhyProperties();
    }

    /*
     * @return otherDeviceHelper
     */
    public OtherDeviceHelper getOtherDeviceHelper() {
        return otherDeviceHelper;
    }

    /*
     * @return otherDeviceList
     */
    public List<PhysicalDevicesResourceNode> getOtherDeviceList() {
        return otherDeviceList;
    }

    /*
     * @return otherDevPdprop
     */
    public List<Property> getOtherDevPdprop() {
        // Also stores the resolved helper's list in the field, replacing any list set before.
        otherDevPdprop = getHelper().getPhysicalDevProps();
        return otherDevPdprop;
    }

    /*
     * @return otherDeviceHelper.getDeviceProperties()
     */
    public List<Property> getPdpropDev() {
        return getHelper().getDeviceProperties();
    }

    /*
     * @return otherDeviceHelper.getStatusProperties()
     */
    public List<Property> getStatusProps() {
        return getHelper().getStatusProperties();
    }

    /**
     * for Navigation we pass the object and getting the selected node in tree
     *
     * @param otherDevice selected object
     */
    public void navigateToNodeOnTree(PhysicalDevicesResourceNode otherDevice) {
        try {
            if(otherDevice == null) {
                // A null argument is only traced.
                LOGGER.trace("otherDevice is null");
            }
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            TreeNode selectedTreeNode = treeBean.getSelectedNode();
            TreeNode devicesNode = null;
            MaxViewNode deviceNode = null;

            // The type match here is case-sensitive, unlike the check in getInitRequest.
            if(selectedTreeNode.getType().equals("otherdevice")) {
                for(int deviceIndex = 0; deviceIndex < selectedTreeNode.getChildCount(); deviceIndex++) {
                    TreeNode pdsChildNode = (TreeNode) selectedTreeNode.getChildren().get(deviceIndex);
                    if(pdsChildNode != null && (pdsChildNode.getType().equalsIgnoreCase("non-dasd"))) {

                        devicesNode = (TreeNode) selectedTreeNode.getChildren().get(deviceIndex);
                        if(devicesNode != null) {
                            deviceNode = (MaxViewNode) devicesNode.getData();
                        }
                        // The first non-dasd child whose id equals the device's id, ignoring case,
                        // is chosen, and the loop breaks after it.
                        if(deviceNode != null && deviceNode.getId() != null
                                && deviceNode.getId().equalsIgnoreCase(otherDevice.getId())) {
                            // The old node is cleared through getSelectedNode before
                            // setSelectedNode replaces it, and the new one is then marked, so only
                            // one node shows as selected.
                            treeBean.getSelectedNode().setSelected(false);
                            treeBean.setSelectedNode(devicesNode, "");
                            treeBean.getSelectedNode().setSelected(true);
                            // Expands the two levels above the device so the new selection is
                            // visible, then re-renders from the tab to the tree.
                            devicesNode.getParent().setExpanded(true);
                            devicesNode.getParent().getParent().setExpanded(true);
                            treeBean.renderFromTabToTree();
                            selectedTreeNode.setExpanded(true);
                            break;
                        }
                    }
                }
            }
        } catch(IndexOutOfBoundsException | SecurityException | ClassCastException | UnsupportedOperationException e) {
            // Logged only; the tree may be left part way through the change.
            LOGGER.error(e);
        }
    }

    /*
     * @param initRequest
     */
    public void setInitRequest(String initRequest) {
        if(initRequest == null) {
            LOGGER.trace("initRequest is null");
        }
        this.initRequest = initRequest;
    }

    /*
     * @param otherDeviceHelper
     */
    public void setOtherDeviceHelper(OtherDeviceHelper otherDeviceHelper) {
        if(otherDeviceHelper == null) {
            LOGGER.trace("otherDeviceHelper is null");
        }
        this.otherDeviceHelper = otherDeviceHelper;
    }

    /*
     * @param otherDevPdprop
     */
    public void setOtherDevPdprop(List<Property> otherDevPdprop) {
        if(otherDevPdprop == null) {
            LOGGER.trace("otherDevPdprop is null");
        }
        this.otherDevPdprop = otherDevPdprop;
    }
}
