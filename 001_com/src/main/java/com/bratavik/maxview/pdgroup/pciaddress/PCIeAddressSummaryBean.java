package com.bratavik.maxview.pdgroup.pciaddress;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the implementation class for PCIe Address Summary Page
 **/
public class PCIeAddressSummaryBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private PCIeAddressHelper pcieAddressHelper;
    private List<Property> initPropertiesList = new ArrayList<Property>();

    /**
     * This method returns an instance of the PCIeAddressHelper class
     * 
     * @return PCIeAddressHelper
     **/
    public PCIeAddressHelper getControllerHelper() {
        // Returns the helper set through setControllerHelper, not the one getHelper may take from
        // the tree.
        return pcieAddressHelper;
    }

    /**
     * This method returns an instance of the PCIeAddressHelper class
     * 
     * @return PCIeAddressHelper
     **/
    public PCIeAddressHelper getHelper() {
        // Prefers the helper attached to the selected tree node, then the one set through
        // setControllerHelper. Otherwise it returns a new helper with an empty property list,
        // which is not kept.
        final Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
                .getSelectedNode().getData()).getHelper();
        if (helperObj instanceof PCIeAddressHelper) {
            return (PCIeAddressHelper) helperObj;

        } else if (pcieAddressHelper != null) {
            return pcieAddressHelper;
        }
        return new PCIeAddressHelper();

    }

    /**
     * This method returns the initPropertiesList.
     * 
     * @return initPropertiesList
     **/
    public List<Property> getInitPropertiesList() {
        // Reloaded from the helper on every call, so a list given to setInitPropertiesList is
        // replaced at the next read.
        this.initPropertiesList = getHelper().getInitPropertiesList();
        return initPropertiesList;
    }

    /**
     * 
     * This method sets the instance of the PCIeAddressHelper class
     * 
     * @param pcieAddressHelper
     *            an instance of PCIeAddressHelper
     * 
     **/
    public void setControllerHelper(final PCIeAddressHelper pcieAddressHelper) {
        if (pcieAddressHelper == null) {
            LOGGER.trace("pcieAddressHelper is null");
        }
        this.pcieAddressHelper = pcieAddressHelper;
    }

    public void setInitPropertiesList(final List<Property> initPropertiesList) {
        if (initPropertiesList == null) {
            LOGGER.trace("initPropertiesList is null");
        }
        this.initPropertiesList = initPropertiesList;
    }
}
