/*
 * Backs a wizard page that lists the device kinds available for the selected tree node and records
 * which one is chosen. customNext rebuilds deviceTypeList from private scanners, picks a default
 * entry and derives the short deviceType key from it. Each scanner reads the tree bean's selected
 * node. For an "enter" node it walks every managed system's adapters, and for a "host" node it
 * walks that node's child nodes. setSelectedDeviceType redoes the key mapping when the user
 * chooses an entry, and onSelect resets later wizard pages so they must be passed again.
 */
package com.bratavik.maxview.system.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.TaskTypeList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.model.TreeNode;

public class SelectDeviceTypeBean extends WizBackingBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Short key for the chosen kind. It matches the entry's type, except that "Enclosure /
     * Expander" becomes "Enclosure". customNext resets it to "Controller" before choosing.
     */
    private volatile String deviceType;
    /**
     * Chosen entry, set by customNext's default pick or by setSelectedDeviceType; null until one
     * of them runs.
     */
    private TaskTypeList selectedDeviceType;
    /**
     * Replaced by a new list on every customNext call, so entries from an earlier node never carry
     * over; null before the first call unless set.
     */
    private List<TaskTypeList> deviceTypeList;
    /**
     * Cached result of getHasEnclosure. It stays null until an adapter is checked and keeps its
     * old value when the node has no adapters, which is why customNext tests it with
     * Boolean.TRUE.equals.
     */
    private volatile Boolean hasEnclosure;
    /**
     * True when customNext found every counted controller scheduled for online firmware
     * activation.
     */
    private boolean renderInformationIconForController;
    /**
     * Cached result of getHasBackplane, with the same null and stale-value cases as hasEnclosure.
     */
    private volatile Boolean hasBackplane;

    /**
     * Runs when the wizard moves to this page. It marks the page visited and changed, adds entries
     * in a fixed order (Controller 0, Accelerator 1, Enclosure / Expander 2, Backplane 3, Disk
     * Drive 4) and then picks a default. An IndexOutOfBoundsException, ClassCastException or
     * MissingResourceException ends the call with whatever was set so far.
     */
    @Override
    public void customNext() {
        try {
            setVisited(true);
            setChanged(true);
            deviceTypeList = new ArrayList<TaskTypeList>();
            deviceType = "Controller";

            // Without any controller, only a disk-drive entry is considered, and it gets id 1
            // instead of 4.
            if (isRAIDControllerAvailable()) {
                //checks whether every controller is scheduled for online firmware activation
                if (isAllControllersScheduledForOFA()) {
                    // Both branches add the same entries and differ only in the icon flag and in
                    // the last TaskTypeList argument, which follows the scheduling result.
                    setRenderInformationIconForController(true);
                    // Adapters with and without support for code 259 can sit under one node, and
                    // then both the Controller and Accelerator entries appear.
                    if (getHasNonSoftwareRaidController()) {
                        if (deviceTypeList.add(new TaskTypeList(0, "Controller",
                                MaxviewUtil.getMsgNls().getString("flashFWonControllers"), true))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (getHasAccelerator()) {
                        if (deviceTypeList.add(new TaskTypeList(1, "Accelerator",
                                MaxviewUtil.getMsgNls().getString("flashFWonAccelerators"), true))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                } else {
                    setRenderInformationIconForController(false);
                    if (getHasNonSoftwareRaidController()) {
                        if (deviceTypeList.add(new TaskTypeList(0, "Controller",
                                MaxviewUtil.getMsgNls().getString("flashFWonControllers"), false))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if (getHasAccelerator()) {
                        if (deviceTypeList.add(new TaskTypeList(1, "Accelerator",
                                MaxviewUtil.getMsgNls().getString("flashFWonAccelerators"), false))) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }

                // Boolean.TRUE.equals treats a null cache as no enclosure instead of unboxing it.
                if (Boolean.TRUE.equals(getHasEnclosure())) {
                    if (deviceTypeList.add(new TaskTypeList(2, "Enclosure / Expander",
                            MaxviewUtil.getMsgNls().getString("flashFWonEnclosures"), false))) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (Boolean.TRUE.equals(getHasBackplane())) {
                    if (deviceTypeList.add(new TaskTypeList(3, "Backplane",
                            MaxviewUtil.getMsgNls().getString("flashFWonBackplane"), false))) {
                        LOGGER.trace("Added the element");
                    }
                }
                // Disk drives are listed when any adapter reports devices under
                // PhysicalDeviceTypeFilter(0).
                if (isPhysicalDevicesAvailable()) {
                    if (deviceTypeList.add(new TaskTypeList(4, "Disk Drive",
                            MaxviewUtil.getMsgNls().getString("flashFWonDiskdrives"), false))) {
                        LOGGER.trace("Added the element");
                    }

                }

                //pick the default selected device type
                if (isAllControllersScheduledForOFA()) {
                    // When every controller is scheduled, the second entry (index 1) becomes the
                    // default, not the first. With a single entry that entry is the default.
                    selectedDeviceType = deviceTypeList.get(Math.min(1, deviceTypeList.size() - 1));
                    // An empty list makes Math.min give -1, and get then throws
                    // IndexOutOfBoundsException, which the catch logs. Otherwise: [Controller,
                    // Accelerator, Disk Drive] picks Accelerator and deviceType stays
                    // "Controller"; [Enclosure / Expander, Disk Drive] picks Disk Drive and sets
                    // "Disk Drive". Only enclosure and disk-drive picks change the key here.
                    if (Boolean.TRUE.equals(getHasEnclosure())) {
                        if ("Enclosure / Expander".equals(selectedDeviceType.getType())) {
                            deviceType = "Enclosure";
                        } else if ("Disk Drive".equals(selectedDeviceType.getType())) {
                            deviceType = "Disk Drive";
                        }
                    } else if ("Disk Drive".equals(selectedDeviceType.getType())) {
                        deviceType = "Disk Drive";
                    }
                } else {
                    // The first entry becomes the default, and its type string is copied into
                    // deviceType unchanged, for example "Controller" when an adapter without
                    // code-259 support exists.
                    selectedDeviceType = deviceTypeList.get(0);
                    deviceType = selectedDeviceType.getType();
                }

            } else {
                if (isPhysicalDevicesAvailable()) {
                    if (deviceTypeList.add(new TaskTypeList(1, "Disk Drive",
                            MaxviewUtil.getMsgNls().getString("flashFWonDiskdrives"), false))) {
                        LOGGER.trace("Added the element");
                    }

                }

                // An empty list makes get(0) throw IndexOutOfBoundsException. The catch logs it,
                // deviceType stays "Controller" and selectedDeviceType keeps its earlier value.
                selectedDeviceType = deviceTypeList.get(0);
                deviceType = selectedDeviceType.getType();
            }

        } catch (IndexOutOfBoundsException | ClassCastException | MissingResourceException e) {
            // Logged and not rethrown, so the caller sees a normal return with the partly built
            // list.
            LOGGER.error(e);
        }
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @return the deviceTypeList
     */
    public List<TaskTypeList> getDeviceTypeList() {
        // Returns the field itself, so callers that change the returned list change this bean's
        // list.
        return deviceTypeList;
    }

    /**
     * @return the hasEnclosure
     */
    public Boolean getHasEnclosure() {
        // Caches the answer in hasEnclosure and returns it. A node type other than "enter" or
        // "host", or a node with no adapters to check, returns the previous cached value, which
        // may be null.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                // Each adapter without enclosures stores false, and the first adapter with a
                // positive count stores true and returns at once. So a later empty adapter never
                // overwrites a true.
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter adapter : adapterList) {
                    if (adapter.getTotalEnclosureCount() > 0) {
                        setHasEnclosure(true);
                        return hasEnclosure;
                    } else {
                        setHasEnclosure(false);
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            // Only Controller-typed children (any case) whose data holds a CcodeAdapter are
            // checked. break stops at the first one with enclosures, keeping true as the cached
            // answer.
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
                if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (ccodeAdapter.getTotalEnclosureCount() > 0) {
                            setHasEnclosure(true);
                            // If controller has enclosures -> breaks
                            break;
                        } else {
                            setHasEnclosure(false);
                        }
                    }
                }
            }
        }
        return hasEnclosure;
    }

    /**
     * @return the hasBackplane
     */
    public Boolean getHasBackplane() {
        // Same scan as getHasEnclosure, but on getTotalUBMBackplaneCount and caching into
        // hasBackplane. The same null and stale-value cases apply.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter adapter : adapterList) {
                    if (adapter.getTotalUBMBackplaneCount() > 0) {
                        setHasBackplane(true);
                        return hasBackplane;
                    } else {
                        setHasBackplane(false);
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
                if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (ccodeAdapter.getTotalUBMBackplaneCount() > 0) {
                            setHasBackplane(true);
                            // If controller has backplanes -> breaks
                            break;
                        } else {
                            setHasBackplane(false);
                        }
                    }
                }
            }
        }
        return hasBackplane;
    }

    /**
     * @return whether any controller supports the accelerator feature.
     */
    private boolean getHasAccelerator() {
        // Keeps no field. It returns true at the first adapter reporting supports(259), over all
        // systems for "enter" or the Controller children for "host". It returns false otherwise,
        // including when there are no adapters.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter adapter : adapterList) {
                    if (adapter.supports(259)) {
                        return true;
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
               if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (ccodeAdapter.supports(259)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return whether any controller does not support the accelerator feature.
     */
    private boolean getHasNonSoftwareRaidController() {
        // Mirror of getHasAccelerator that returns true at the first adapter for which
        // supports(259) is false. Both are true when adapters differ, and both are false when
        // there are no adapters.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter adapter : adapterList) {
                    if (!adapter.supports(259)) {
                        return true;
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
                if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (!ccodeAdapter.supports(259)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return the selectedDeviceType
     */
    public TaskTypeList getSelectedDeviceType() {
        // Returns a new TaskTypeList built from the stored entry, not the field itself.
        return new TaskTypeList(selectedDeviceType);
    }

    /**
     * @return isAllControllersScheduledForOFA
     */
    private boolean isAllControllersScheduledForOFA() {
        // Counts controllers and, separately, those that support code 252 and still have online
        // firmware activation delay time remaining. The result is true only when the two counts
        // are equal.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        boolean userSelectedAllControllers = false;
        int numberOfControllers = 0;
        int allowFWActivation = 0;

        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();

        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                // For "enter", every enumerated adapter counts toward the total, whether or not it
                // supports 252.
                numberOfControllers = Math.addExact(numberOfControllers, adapterList.size());
                for (CcodeAdapter adapter : adapterList) {
                    if (adapter.supports(252)) {
                        if (adapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0) {
                            // incrementExact and addExact throw ArithmeticException on int
                            // overflow instead of wrapping, and customNext does not catch that
                            // exception.
                            allowFWActivation = Math.incrementExact(allowFWActivation);
                        }
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
                if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    // For "host", each Controller-typed child counts, even one whose data is not a
                    // CcodeAdapter and so can never add to allowFWActivation.
                    numberOfControllers = Math.addExact(numberOfControllers, 1);
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (ccodeAdapter.supports(252)) {
                            if (ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0) {

                                allowFWActivation = Math.addExact(allowFWActivation, 1);
                            }
                        }

                    }
                }
            }
        }

        // Three controllers with two scheduled gives 3 != 2, so false. With no controllers
        // counted, both values are 0 and the result is true, as it also is for a node that is
        // neither "enter" nor "host".
        if (numberOfControllers == allowFWActivation) {
            userSelectedAllControllers = true;
        }
        return userSelectedAllControllers;
    }

    private boolean isPhysicalDevicesAvailable() {
        // Returns true at the first adapter whose physical-device collection under
        // PhysicalDeviceTypeFilter(0) is non-empty. For "host", only Controller children holding a
        // CcodeAdapter are asked.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        MaxViewNode maxViewNode;
        TreeNode selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter adapter : adapterList) {
                    if (adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size() > 0) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            for (int adapterCount = 0; adapterCount < selectedNode.getChildCount(); adapterCount++) {
                TreeNode adapterNode = (TreeNode) selectedNode.getChildren().get(adapterCount);
                if ((adapterNode.getType().equalsIgnoreCase("Controller"))) {
                    maxViewNode = (MaxViewNode) adapterNode.getData();
                    RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                        if (ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size() > 0) {
                            return true;
                        }

                    }
                }
            }
        }
        return false;
    }

    private boolean isRAIDControllerAvailable() {
        // For "enter", returns true as soon as any managed system enumerates at least one adapter.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode<?> selectedNode = treeBean.getSelectedNode();
        if (selectedNode.getType().equals("enter")) {
            for (ManagedSystem managedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                List<CcodeAdapter> adapterList = Collections.list(raidSystem.enumerateAdapters());
                if (!adapterList.isEmpty()) {
                    return true;
                }
            }
        }
        if (selectedNode.getType().equals("host")) {
            try {
                // For "host", any child typed Controller or Accelerator (any case) is enough,
                // without looking at its data. This is broader than the other scanners, which
                // check only Controller children. A NoSuchElementException while iterating counts
                // as nothing found.
                for (TreeNode node : selectedNode.getChildren()) {
                    if (node.getType().equalsIgnoreCase("Controller") || node.getType().equalsIgnoreCase("Accelerator")) {
                        return true;
                    }
                }
            } catch (NoSuchElementException nset) {
                return false;
            }
        }
        return false;
    }

    /**
     * @return the renderInformationIconForController
     */
    public boolean isRenderInformationIconForController() {
        return renderInformationIconForController;
    }

    /**
     * To change row navigations to unvisited state
     */
    public void onSelect() {
        // Runs when the user picks another kind. Every page after the current one is marked
        // unvisited and its navigation image hidden, so those steps must be passed again with the
        // new choice.
        try {
            WizardBean wizBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // getNavList is indexed with the same count as the backing-bean list. A shorter
            // navigation list throws IndexOutOfBoundsException, which is logged after the earlier
            // pages were already reset.
            for (int count = wizBean.getCurrentPageIndex() + 1; count < wizBean.getCurrentBackingBeans().size(); count++) {
                if (wizBean.getCurrentBackingBeans().get(count).isVisited()) {
                    wizBean.getCurrentBackingBeans().get(count).setVisited(false);
                }
                ((WizNavigation) wizBean.getNavList().get(count)).setShowImage(false);
            }

            setChanged(true);
        } catch (IndexOutOfBoundsException iof) {
            LOGGER.error(iof);
        }
    }

    public void setDeviceType(String deviceType) {
        // A null is only logged and is still stored.
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * @param deviceTypeList the deviceTypeList to set
     */
    public void setDeviceTypeList(List<TaskTypeList> deviceTypeList) {
        // Stores the given list itself, so later changes by the caller show through
        // getDeviceTypeList. The next customNext replaces it.
        if (deviceTypeList == null) {
            LOGGER.trace("deviceTypeList is null");
        }
        this.deviceTypeList = deviceTypeList;
    }

    /**
     * @param hasEnclosure the hasEnclosure to set
     */
    public void setHasEnclosure(Boolean hasEnclosure) {
        // The condition unboxes the argument, so a null Boolean throws NullPointerException before
        // anything is stored.
        if (hasEnclosure) {
            LOGGER.trace("hasEnclosure is false");
        }
        this.hasEnclosure = hasEnclosure;
    }

    /**
     * @param renderInformationIconForController the renderInformationIconForController to set
     */
    public void setRenderInformationIconForController(boolean renderInformationIconForController) {
        if (renderInformationIconForController) {
            LOGGER.trace("renderInformationIconForController is false");
        }
        this.renderInformationIconForController = renderInformationIconForController;
    }

    /**
     * @param selectedDeviceType the selectedDeviceType to set
     */
    public void setSelectedDeviceType(TaskTypeList selectedDeviceType) {
        if (selectedDeviceType == null) {
            LOGGER.trace("selectedDeviceType is null");
        }
        TaskTypeList[] selectedDeviceTypeArray = {selectedDeviceType};
        this.selectedDeviceType = selectedDeviceTypeArray[0];
        // Maps the entry's type to the short key. "Enclosure / Expander" becomes "Enclosure",
        // Controller, Accelerator, Backplane and Disk Drive keep their names, and any other type
        // leaves deviceType as it was. For example, choosing the Backplane entry sets "Backplane".
        if ("Controller".equals(selectedDeviceTypeArray[0].getType())) {
            deviceType = "Controller";
        } else if ("Accelerator".equals(selectedDeviceTypeArray[0].getType())) {
            deviceType = "Accelerator";
        } else if ("Enclosure / Expander".equals(selectedDeviceTypeArray[0].getType())) {
            deviceType = "Enclosure";
        } else if ("Backplane".equals(selectedDeviceTypeArray[0].getType())) {
            deviceType = "Backplane";
        } else if ("Disk Drive".equals(selectedDeviceTypeArray[0].getType())) {
            deviceType = "Disk Drive";
        }
    }

    /**
     * @param hasBackplane the hasBackplane to set
     */
    public void setHasBackplane(Boolean hasBackplane) {
        // The condition unboxes the argument, so a null Boolean throws NullPointerException before
        // anything is stored.
        if (hasBackplane) {
            LOGGER.trace("hasBackplane is false");
        }
        this.hasBackplane = hasBackplane;
    }
}
