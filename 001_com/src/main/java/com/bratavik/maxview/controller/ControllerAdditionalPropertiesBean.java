package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import jakarta.faces.event.ActionEvent;

import java.util.List;

/**
 * This class is used as a support bean for controller additional properties
 * component. It is using @ControllerHelper class for the functionality.
 */
public class ControllerAdditionalPropertiesBean {

    /** LOGGER - This is a constant variable. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * This is the greenBackupSupported field.
     */
    private boolean greenBackupSupported;

    /**
     * This is the softwareRaidSupported field.
     */
    private boolean softwareRaidSupported;

    /**
     * This is the displaySuperCapStatusEvent field.
     */
    private boolean displaySuperCapStatusEvent;

    /**
     * This is the displaySuperCapTemperatureEvent field.
     */
    private boolean displaySuperCapTemperatureEvent;

    /**
     * This is the greenBackupUnitProperties field.
     */
    private List<Property> greenBackupUnitProperties;

    /**
     * This is the additionalControllerProperties field.
     */
    private List<Property> additionalControllerProperties;

    /**
     * This is the getter method for greenBackupUnitProperties field.
     *
     * @return List<Property> - The List<Property> representation of the
     *         greenBackupUnitProperties.
     */
    public List<Property> getGreenBackupUnitProperties() {
        // Replaced by the helper's list on every read, so a list passed to the setter is
        // overwritten; the list is returned as the helper gave it.
        greenBackupUnitProperties = getHelper().getSuperCapa();
        return greenBackupUnitProperties;
    }

    /**
     * This is the getter method for additionalControllerProperties field.
     *
     * @return List<Property> - The List<Property> representation of the
     *         additionalControllerProperties.
     */
    public List<Property> getAdditionalControllerProperties() {
        // As above, this is refreshed from the helper on every read.
        additionalControllerProperties = getHelper()
                .getAdditionalCtlrstatusProps();
        return additionalControllerProperties;
    }

    /**
     * This method is used to get helper associated for the selected element in
     * the tree.
     *
     * @return helper - ControllerHelper object associated for selected element
     *         in the tree.
     */
    private ControllerHelper getHelper() {
        // Uses the selected tree node's helper when it is a ControllerHelper, otherwise a new
        // helper over a null adapter; nothing is cached, so every caller sees the current
        // selection.
        final ControllerHelper controllerHelper;
        // Needs the "treeBean" backing bean to have a selected node whose data is a MaxViewNode,
        // or this throws before the fallback is reached.
        final MaxViewNode backingBean = (MaxViewNode) ((EnterPriseTreeBean) BackingBean
                .getBackingBean("treeBean")).getSelectedNode().getData();
        final Object helper = backingBean.getHelper();

        if (helper instanceof ControllerHelper) {
            controllerHelper = (ControllerHelper) helper;
        } else {
            // The fallback is rebuilt on each call and never kept, so any state placed on it is
            // gone by the next call.
            final CcodeAdapter adapter = null;
            controllerHelper = new ControllerHelper(adapter);
        }
        return controllerHelper;
    }

    /**
     * This is the getter method for displaySuperCapStatusEvent field.
     *
     * @return boolean - The boolean representation of displaySuperCapStatus
     *         property.
     */
    public boolean isDisplaySuperCapStatusEvent() {
        // Unlike the other flags, this one is never refreshed from the helper; it stays false
        // until setDisplaySuperCapStatusEvent is called.
        return displaySuperCapStatusEvent;
    }

    /**
     * This is the getter method for displaySuperCapTemperatureEvent field.
     *
     * @return boolean - The boolean representation of
     *         displaySuperCapTemperatureEvent property.
     */
    public boolean isDisplaySuperCapTemperatureEvent() {
        // Likewise only changed through its setter and false by default.
        return displaySuperCapTemperatureEvent;
    }

    /**
     * This is the getter method for greenBackupSupported field.
     *
     * @return boolean - The boolean representation of greenBackupSupported
     *         property.
     */
    public boolean isGreenBackupSupported() {
        // Recomputed from the current helper each time, so the value stored by
        // setGreenBackupSupported is overwritten here.
        greenBackupSupported = getHelper().isGreenBackupSupported();
        return greenBackupSupported;
    }

    /**
     * This is the getter method for softwareRaidSupported field.
     *
     * @return boolean - The boolean representation of softwareRaidSupported
     *         property.
     */
    public boolean isSoftwareRaidSupported() {
        final CcodeAdapter adapter = getHelper().getAdapter();
        // A missing adapter counts as no software RAID support rather than an error; the field is
        // recomputed on every read, so a value from setSoftwareRaidSupported only lasts until the
        // next call.
        if (adapter != null) {
            // 259 is the adapter capability code checked for software RAID
            if (adapter.supports(259)) {
                softwareRaidSupported = true;
            } else {
                softwareRaidSupported = false;
            }
        } else {
            softwareRaidSupported = false;
        }
        return softwareRaidSupported;
    }

    /**
     * This is the setter method for displaySuperCapStatusEvent field.
     *
     * @param displaySuperCapStatusEvent
     *            The boolean representation of displaySuperCapStatusEvent.
     */
    public void setDisplaySuperCapStatusEvent(
            boolean displaySuperCapStatusEvent) {
        if (displaySuperCapStatusEvent == true) {
            LOGGER.trace("displaySuperCapStatusEvent is true");
        }
        this.displaySuperCapStatusEvent = displaySuperCapStatusEvent;
    }

    /**
     * This is the setter method for displaySuperCapTemperatureEvent field.
     *
     * @param displaySuperCapTemperatureEvent
     *            The boolean representation of displaySuperCapTemperatureEvent.
     */
    public void setDisplaySuperCapTemperatureEvent(
            boolean displaySuperCapTemperatureEvent) {
        if (displaySuperCapTemperatureEvent == true) {
            LOGGER.trace("displaySuperCapTemperatureEvent is true");
        }
        this.displaySuperCapTemperatureEvent = displaySuperCapTemperatureEvent;
    }

    /**
     * This is the setter method for greenBackupSupported field.
     *
     * @param greenBackupSupported
     *            The boolean representation of greenBackupSupported.
     */
    public void setGreenBackupSupported(boolean greenBackupSupported) {
        if (greenBackupSupported == true) {
            LOGGER.trace("greenBackupSupported is true");
        }
        this.greenBackupSupported = greenBackupSupported;
    }

    /**
     * This is the setter method for greenBackupUnitProperties field.
     *
     * @param greenBackupUnitProperties
     *            The List<Property> representation of the
     *            greenBackupUnitProperties.
     */
    public void setGreenBackupUnitProperties(
            List<Property> greenBackupUnitProperties) {
        if (greenBackupUnitProperties == null) {
            LOGGER.trace("greenBackupUnitProperties is null");
        }
        this.greenBackupUnitProperties = greenBackupUnitProperties;
    }

    /**
     * This is the setter method for additionalControllerProperties field.
     *
     * @param additionalControllerProperties
     *            The List<Property> representation of the
     *            additionalControllerProperties.
     */
    public void setControllerSetProperties(
            List<Property> additionalControllerProperties) {
        if (additionalControllerProperties == null) {
            LOGGER.trace("additionalControllerProperties is null");
        }
        // A null list is stored as given and only traced; getAdditionalControllerProperties
        // replaces it on the next read.
        this.additionalControllerProperties = additionalControllerProperties;
    }

    /**
     * This is the setter method for softwareRaidSupported field.
     *
     * @param softwareRaidSupported
     *            The boolean representation of softwareRaidSupported.
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
        if (softwareRaidSupported == true) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * Lets the helper show the detail dialog.
     *
     * @param event
     *            The action event.
     */
    public void showDetailDialog(ActionEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        // The event is passed to the helper unchanged, even when null, and the helper is looked up
        // at call time, so the dialog is shown by the helper of the current selection.
        getHelper().showDetailDialog(event);
    }
}
