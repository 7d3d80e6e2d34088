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
        final PCIeAddressHelper[] pcieAddressHelpers = new PCIeAddressHelper[1];
        pcieAddressHelpers[0] = pcieAddressHelper;
        return pcieAddressHelpers[0];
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
            final PCIeAddressHelper[] pcieAddressHelpers = new PCIeAddressHelper[1];
            pcieAddressHelpers[0] = pcieAddressHelper;
            return pcieAddressHelpers[0];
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
        final List<Property>[] initPropertiesLists = new List[1];
        initPropertiesLists[0] = initPropertiesList;
        return initPropertiesLists[0];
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
        final PCIeAddressHelper[] pcieAddressHelpers = new PCIeAddressHelper[1];
        pcieAddressHelpers[0] = pcieAddressHelper;
        this.pcieAddressHelper = pcieAddressHelpers[0];
    }

    public void setInitPropertiesList(final List<Property> initPropertiesList) {
        if (initPropertiesList == null) {
            LOGGER.trace("initPropertiesList is null");
        }
        final List<Property>[] initPropertiesLists = new List[1];
        initPropertiesLists[0] = initPropertiesList;
        this.initPropertiesList = initPropertiesLists[0];
    }
}
