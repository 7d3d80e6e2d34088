/*
 * A backing bean that feeds the physical-device properties tab, taking every value from a
 * PDiskHelper resolved by getHelper. Each list getter and the render-flag getter call getHelper
 * again and overwrite the matching field with the helper's current value, so the fields only hold
 * the last value read. getHelper tries three sources in order: the helper of the node selected in
 * the "treeBean" tree, then a helper stored through setPhysicalDeviceHelper, then a new helper
 * built from a null drive. A value passed to a list setter or the flag setter is replaced by the
 * next read of the same property.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class  PhysicalDiskPropertiesBean {

    /**
     * Shared by all instances; in this class it only writes trace messages from the setters.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Starts as an empty list, but the first call to its getter replaces it with the helper's
     * list.
     */
    private List<Property> physicalDevicePropertiesTabNonChangeableGeneralPropertiesList = new ArrayList<Property>();
    private List<Property> physicalDevicePropertiesTabChangeableSettingPropertiesList = new ArrayList<Property>();
    private List<Property> physicalDevicePropertiesTabChangeableSEDSettingPropertiesList = new ArrayList<Property>();
    private List<Property> physicalDevicePropertiesTabChangeableSSDSettingPropertiesList = new ArrayList<Property>();
    /**
     * Holds only the last value read from the helper; setRenderThirdOutputPanel can change it, but
     * the getter overwrites it on the next read.
     */
    private boolean renderThirdOutputPanel;
    /**
     * Fallback helper used when the selected tree node carries no PDiskHelper; it is set only
     * through setPhysicalDeviceHelper.
     */
    private PDiskHelper physicalDeviceHelper;

    /**
     * The "treeBean" backing bean is looked up on every call, so a new tree selection takes effect
     * at once. It expects a selected node whose data is a MaxViewNode.
     */
    public PDiskHelper getHelper() {
        final EnterPriseTreeBean bean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final TreeNode selectedNode = bean.getSelectedNode();
        final Object o = ((MaxViewNode) selectedNode.getData()).getHelper();
        
        // The selected node's own helper wins even when a helper was stored through the setter.
        if(o instanceof PDiskHelper){
            return (PDiskHelper) o;
        }
        
        else if(this.physicalDeviceHelper!= null){
            return this.physicalDeviceHelper;
        }

        else{
            // As a last resort a helper is built around a null drive. It is not stored, so every
            // call that reaches this branch builds a new one.
            final CcodeHardDrive drive = null;
            return new PDiskHelper(drive);
        }
        
    }

    /**
     * @return the physicalDeviceHelper
     */
    public PDiskHelper getPhysicalDeviceHelper() {
        return this.physicalDeviceHelper;
    }

    /**
     * @return the physicalDevicePropertiesTabChangeableSEDSettingPropertiesList
     */
    public List<Property> getPhysicalDevicePropertiesTabChangeableSEDSettingPropertiesList() {
        // The helper's list replaces the field on each read, so a list given to the matching
        // setter is never returned here.
        this.physicalDevicePropertiesTabChangeableSEDSettingPropertiesList = this.getHelper().getPhysicalDevicePropertiesTabChangeableSEDSettingPropertiesList();
        return this.physicalDevicePropertiesTabChangeableSEDSettingPropertiesList;
    }

    public List<Property> getPhysicalDevicePropertiesTabChangeableSettingPropertiesList() {
        this.physicalDevicePropertiesTabChangeableSettingPropertiesList = this.getHelper().getPhysicalDevicePropertiesTabChangeableSettingPropertiesList();
        return this.physicalDevicePropertiesTabChangeableSettingPropertiesList;
    }

    public List<Property> getPhysicalDevicePropertiesTabChangeableSSDSettingPropertiesList() {
        this.physicalDevicePropertiesTabChangeableSSDSettingPropertiesList = this.getHelper().getPhysicalDevicePropertiesTabChangeableSSDSettingPropertiesList();
        return this.physicalDevicePropertiesTabChangeableSSDSettingPropertiesList;
    }

    public List<Property> getPhysicalDevicePropertiesTabNonChangeableGeneralPropertiesList() {
        this.physicalDevicePropertiesTabNonChangeableGeneralPropertiesList = this.getHelper().getPhysicalDevicePropertiesTabNonChangeableGeneralPropertiesList();
        return this.physicalDevicePropertiesTabNonChangeableGeneralPropertiesList;
    }

    public boolean isRenderThirdOutputPanel() {
        // Re-read from the helper on each call; a value given to setRenderThirdOutputPanel lasts
        // only until the next read.
        this.renderThirdOutputPanel = this.getHelper().isRenderThirdOutputPanel();
        return this.renderThirdOutputPanel;
    }

    /**
     * @param physicalDeviceHelper the physicalDeviceHelper to set
     */
    public void setPhysicalDeviceHelper(PDiskHelper physicalDeviceHelper) {
        // Null is accepted and only traced; getHelper then falls through to building a helper from
        // a null drive.
        if (physicalDeviceHelper == null)
            LOGGER.trace("physicalDeviceHelper is null");
        this.physicalDeviceHelper = physicalDeviceHelper;
    }

    /**
     * @param physicalDevicePropertiesTabChangeableSEDSettingPropertiesList the
     * physicalDevicePropertiesTabChangeableSEDSettingPropertiesList to set
     */
    public void setPhysicalDevicePropertiesTabChangeableSEDSettingPropertiesList(List<Property> physicalDevicePropertiesTabChangeableSEDSettingPropertiesList) {
        // The stored list is overwritten the next time the getter asks the helper, so this setter
        // has no lasting effect on what the page shows.
        if (physicalDevicePropertiesTabChangeableSEDSettingPropertiesList == null)
            LOGGER.trace("physicalDevicePropertiesTabChangeableSEDSettingPropertiesList is null");
        this.physicalDevicePropertiesTabChangeableSEDSettingPropertiesList = physicalDevicePropertiesTabChangeableSEDSettingPropertiesList;
    }

    public void setPhysicalDevicePropertiesTabChangeableSettingPropertiesList(List<Property> physicalDevicePropertiesTabChangeableSettingPropertiesList) {
        if (physicalDevicePropertiesTabChangeableSettingPropertiesList == null)
            LOGGER.trace("physicalDevicePropertiesTabChangeableSettingPropertiesList is null");
        this.physicalDevicePropertiesTabChangeableSettingPropertiesList = physicalDevicePropertiesTabChangeableSettingPropertiesList;
    }

    public void setPhysicalDevicePropertiesTabChangeableSSDSettingPropertiesList(List<Property> physicalDevicePropertiesTabChangeableSSDSettingPropertiesList) {
        if (physicalDevicePropertiesTabChangeableSSDSettingPropertiesList == null)
            LOGGER.trace("physicalDevicePropertiesTabChangeableSSDSettingPropertiesList is null");
        this.physicalDevicePropertiesTabChangeableSSDSettingPropertiesList = physicalDevicePropertiesTabChangeableSSDSettingPropertiesList;
    }

    public void setPhysicalDevicePropertiesTabNonChangeableGeneralPropertiesList(List<Property> physicalDevicePropertiesTabNonChangeableGeneralPropertiesList) {
        if (physicalDevicePropertiesTabNonChangeableGeneralPropertiesList == null)
            LOGGER.trace("physicalDevicePropertiesTabNonChangeableGeneralPropertiesList is null");
        this.physicalDevicePropertiesTabNonChangeableGeneralPropertiesList = physicalDevicePropertiesTabNonChangeableGeneralPropertiesList;
    }

    public void setRenderThirdOutputPanel(boolean renderThirdOutputPanel) {
        if (renderThirdOutputPanel == true)
            LOGGER.trace("physicalDeviceHelper is in False");
        this.renderThirdOutputPanel = renderThirdOutputPanel;
    }

}
