/*
 * Builds and tracks the device picker of a firmware update wizard page. customNext copies the
 * wizard's system tree into a new PrimeFaces tree that holds only the rows fitting the device type
 * chosen on the SelectDeviceTypeBean page: controllers, enclosures, backplane UBM controllers, or
 * otherwise disk drives. Each row wraps its RaidObject in a DeviceList that carries the system
 * name. onSelect reacts to checkbox events by enabling the rows whose model matches the clicked
 * one and disabling the rest, or by calling enableSelection once nothing is checked.
 * getDevicesSelected walks the built tree for checked rows, and getAllSelectedDevices groups them
 * by the system names gathered in systemForUpdate. deviceTree is assigned only by customNext or
 * its setter, so that call must come before the tree methods.
 */
package com.bratavik.maxview.enterprise.fwupdate;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.system.fwupdate.SelectDeviceTypeBean;
import com.bratavik.maxview.system.fwupdate.SelectFilesBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * The Class EnterpriseSelectDeviceBean handles the UI for Selecting Physical Devices,
 * Controllers etc for firmware upgrade
 * 
 */

public class EnterpriseSelectDeviceBean extends WizBackingBean
{
    /**
     * Logger taken once when the class loads; the methods of this class log through this field.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger
                                                          .getMaxViewLogger();

    /**
     * Monitor held only by getAllSelectedDevices while it groups the checked rows; no other method
     * here synchronizes on it.
     */
    private final Object               lock   = new Object();

    /**
     * Gets the Maxview Logger unique to this class.
     * 
     * @return JCRMLogger logger
     */
    public static MaxViewLogger getLogger() {
        // Asks JCRMLogger again on each call instead of returning the LOGGER field.
        return JCRMLogger.getMaxViewLogger();
    }

    /** The device tree. */
    private TreeNode            deviceTree;

    /** The selected devices. */
    private List<DeviceList>    selectedDevices             = new ArrayList<DeviceList>();

    /** The select files bean. */
    private SelectFilesBean     selectFilesBean;

    /** The select device type bean. */
    private SelectDeviceTypeBean selectDeviceTypeBean;

    /** The disable selection. */
    private boolean             disableSelection;

    /** The check for selection. */
    private boolean             checkForSelection;

    /** The current adapter node. */
	private TreeNode			currentAdapterNode;

    /** The selected controller type. */
    private volatile String     selectedControllerType;

    /** The controller family. */
    private volatile String     controllerFamily;

    /** The selected device is controller. */
    private boolean             selectedDeviceIsController;

    /**
     * Adds the firmware update label.
     * 
     * @param adapterNode
     *            the adapter node
     * @param name
     *            the label
     * @param systemName
     *            the system name
     */
    private void addFirmwareUpdateLabel(final TreeNode adapterNode, final String name, final String systemName) {
        // Creates one row and appends it to the children of the deviceTree field, not of
        // adapterNode, because the three-argument DefaultTreeNode constructor adds the new node to
        // the parent it is given. The row copies adapterNode's type, RaidObject, display name and
        // image, puts the adapter type name and displayed firmware version in the fourth and fifth
        // DeviceList slots, and passes true in the seventh slot, as every leaf row built here
        // does. The cast to CcodeAdapter relies on the caller's instanceof check.
        new DefaultTreeNode(adapterNode.getType(),
                new DeviceList((RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject(), ((MaxViewNode) adapterNode.getData()).getDisplayName(), ((MaxViewNode) adapterNode.getData()).getImgURL(),
                        ((CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject()).getAdapterTypeName(),
                        ((CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject()).getDisplayFirmwareVersion(), false, true, name, systemName), deviceTree);

    }

    /**
     * Adds one selectable row per UBM controller of the backplane, named like the rows of
     * SelectDeviceBean, as FWUpdateOperation.finish reads the UBM controller ID from the name.
     */
    private void addUbmControllerRows(final TreeNode backplaneNode, final TreeNode parentNode, final String systemName) {
        // The node's RaidObject must be a BackPlane; both callers pass only nodes that passed an
        // instanceof BackPlane test.
        BackPlane backPlane = (BackPlane) ((MaxViewNode) backplaneNode.getData()).getRaidObject();
        // Empties the backplane's list of selected UBM controller IDs each time its rows are built
        // again, so that list starts empty together with the fresh rows.
        backPlane.clearSelectedUbmControllerIDList();
        // Each map describes one UBM controller and is read through localized keys. A backplane
        // with no controllers adds no rows, which lets customNext drop a connector group left
        // empty. For example, two maps give two rows under parentNode that point at the same
        // BackPlane object and differ only in their name and version.
        for (Map<String, Object> ubmController : backPlane.getUbmControllerList()) {
            // The row text is the localized ubmControllerID label, a space, and the controller's
            // ID value. The model comes from the BackPlane and the version from the map, and the
            // backplane's display name fills the name slot.
            new DefaultTreeNode(backplaneNode.getType(), new DeviceList(backPlane,
                    MaxviewUtil.getMsgNls().getString("ubmControllerID") + " " + ubmController.get(JCRMUtil.nls("infoUbmControllerID")),
                    ((MaxViewNode) backplaneNode.getData()).getImgURL(), backPlane.getModel(),
                    (String) ubmController.get(JCRMUtil.nls("ubmControllerVersionKey")), false, true, backPlane.getDisplayName(), systemName), parentNode);
        }
    }

    /**
     * Rebuilds deviceTree from the wizard's current system tree each time the wizard moves onto
     * this page. The outer loops walk the system nodes and their adapter children. The device type
     * from SelectDeviceTypeBean picks which of four branches copies what: controller rows,
     * enclosure rows, backplane UBM controller rows, or disk drive rows grouped by connector and
     * enclosure. Group nodes are made unselectable and expanded, leaf rows are built selectable,
     * and in most branches a group left with no children is removed again.
     */
    @Override
    public void customNext() {

        // Any of the four caught runtime exceptions stops the build where it happens and is only
        // logged, so deviceTree keeps whatever rows were added before it.
        try
        {
            // Marks the page as visited and changed for the wizard before the tree is rebuilt.
            setVisited(true);
            setChanged(true);
            // Resets the selection check flag on every rebuild; onSelect resets it the same way.
            setCheckForSelection(false);
            // Both beans are looked up again here rather than kept from an earlier call, so a
            // device type changed on the previous page reaches the branches below.
            selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
            selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
            // A fresh root replaces any earlier tree, so rows and checkbox state from a previous
            // visit are dropped.
            setDeviceTree((TreeNode) new DefaultTreeNode("root", null));
            // Sets the controller type to a fixed value on each rebuild, overwriting anything
            // stored earlier through the setter.
            setSelectedControllerType("LUXOR");
            WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            // The wizard's node is the root, and its children are the system nodes walked below.
            TreeNode systemNode = wizardBean.getNode();
            TreeNode secondNode, conectorNode, pdNode, currentConectorNode, subGroupNode, childNode;
            // Only selectedAdapters is emptied here; systemForUpdate keeps the names from earlier
            // calls and gains new ones below.
            selectedAdapters.clear();
            List<TreeNode> systems = systemNode.getChildren();
            for (TreeNode system : systems) {
                // The system's display name is stored in every row built for that system, and
                // getAllSelectedDevices later groups the rows by it.
                String systemName = ((MaxViewNode)system.getData()).getDisplayName();
                TreeNode adapterNode;
                for (int i = 0; i < system.getChildCount(); i++) {
                    // Adapters are read by index from the live child list of the wizard tree; the
                    // loop never changes that list, so the index stays in range.
                    adapterNode = (TreeNode) system.getChildren().get(i);
                    // Adapter nodes of type maxCachePro are skipped in all four branches.
                    if (!adapterNode.getType().equals("maxCachePro")) {
                        // Controller branch: each CcodeAdapter becomes a single selectable row
                        // straight under the root, with no child rows.
                        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")) {
                            RaidObject raidObject =
                                    (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject();
                            if (raidObject instanceof CcodeAdapter) {
                                CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                                // An adapter whose status is 0xE gets no row, and this branch then
                                // does not record its system.
                                if (ccodeAdapter.getStatus() != 0xE) {
                                    addFirmwareUpdateLabel(adapterNode, "Upgrade", ((MaxViewNode) system.getData()).getDisplayName());
                                    // Set.add returns false for a name already present, so a
                                    // system with several adapters is stored once. In this branch
                                    // only systems that got a row are recorded.
                                    if (systemForUpdate.add(((MaxViewNode) system.getData()).getDisplayName())) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                                if (ccodeAdapter.supports(252)) {
                                    if (ccodeAdapter
                                            .getOnlineFirmwareActivationDelayTimeRemaining() > 0) {
                                    }
                                }

                            }
                        } else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")) {

                            // Enclosure branch: the adapter becomes a group node under the root
                            // with blank firmware and name slots. Its system is recorded below
                            // even if the group is later removed for having no children.
                            currentAdapterNode = (TreeNode) new DefaultTreeNode(adapterNode.getType(),
                                    new DeviceList(
                                            (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject(),
                                            ((MaxViewNode) adapterNode.getData()).getDisplayName(),
                                            ((MaxViewNode) adapterNode.getData()).getImgURL(),
                                            ((CcodeAdapter) (((MaxViewNode) adapterNode.getData()).getRaidObject())).getAdapterTypeName(),
                                            " ", false, false, " ", systemName), getDeviceTree());
                            // The adapter group is a heading only; expanding it shows its
                            // enclosure rows without a click.
                            currentAdapterNode.setSelectable(false);
                            currentAdapterNode.setExpanded(true);
                            if (systemForUpdate.add(((MaxViewNode) system.getData()).getDisplayName())) {
                                LOGGER.trace("Added the element");
                            }
                            // The adapter is cast once so that supports(203) can decide below
                            // whether connector children are searched.
                            CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (adapterNode.getData())).getRaidObject();
                            for (int adapterChildNodeItr = 0; adapterChildNodeItr < adapterNode
                                    .getChildCount(); adapterChildNodeItr++) {
                                secondNode = (TreeNode) adapterNode.getChildren().get(adapterChildNodeItr);
                                // Only the child whose display name is Physical Devices, in any
                                // letter case, is searched; other children of the adapter are
                                // ignored.
                                if (((MaxViewNode) secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
                                    for (int physicalDeviceChildNodeItr = 0; physicalDeviceChildNodeItr < secondNode
                                            .getChildCount(); physicalDeviceChildNodeItr++) {
                                        conectorNode =
                                                (TreeNode) secondNode.getChildren().get(physicalDeviceChildNodeItr);
                                        // An enclosure placed directly under Physical Devices
                                        // becomes a selectable row under the adapter group,
                                        // showing the enclosure's model and firmware level.
                                        if (((MaxViewNode) conectorNode.getData()).getRaidObject() instanceof SESEnclosureDevice) {
                                            new DefaultTreeNode(conectorNode.getType(),
                                                    new DeviceList(
                                                            (RaidObject) ((MaxViewNode) conectorNode.getData()).getRaidObject(),
                                                            ((MaxViewNode) conectorNode.getData()).getDisplayName(),
                                                            ((MaxViewNode) conectorNode.getData()).getImgURL(),
                                                            ((SESEnclosureDevice) (((MaxViewNode) conectorNode.getData()).getRaidObject())).getModel(),
                                                            ((SESEnclosureDevice) (((MaxViewNode) conectorNode.getData()).getRaidObject())).getFirmwareLevel(), false, true, "", systemName), currentAdapterNode);
                                        } else {
                                            // Any other child is treated as a connector and
                                            // searched only on adapters that support 203. On other
                                            // adapters the child and everything under it are
                                            // skipped.
                                            if (adapter.supports(203)) {

                                                // Connector icon display
                                                currentConectorNode =
                                                        (TreeNode) new DefaultTreeNode(
                                                                conectorNode.getType(),
                                                                new DeviceList(
                                                                        ((MaxViewNode) conectorNode.getData()).getRaidObject(),
                                                                        ((MaxViewNode) conectorNode.getData()).getDisplayName(),
                                                                        ((MaxViewNode) conectorNode.getData()).getImgURL(),
                                                                        "Not Applicable",
                                                                        "", false, false,"", systemName), currentAdapterNode);
                                                // The connector node labels its enclosures and
                                                // cannot itself be picked; its model slot reads Not
                                                // Applicable.
                                                currentConectorNode.setSelectable(false);
                                                currentConectorNode.setExpanded(true);
                                                for (int connectorChildItr = 0; connectorChildItr < conectorNode
                                                        .getChildCount(); connectorChildItr++) {
                                                    pdNode = (TreeNode) conectorNode.getChildren().get(connectorChildItr);
                                                    // Only SESEnclosureDevice children of the connector
                                                    // are copied as selectable rows; disks and other
                                                    // devices under it are left out.
                                                    if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof SESEnclosureDevice) {
                                                        new DefaultTreeNode(pdNode.getType(), new DeviceList(
                                                                (RaidObject) ((MaxViewNode) pdNode.getData())
                                                                        .getRaidObject(),
                                                                ((MaxViewNode) pdNode.getData()).getDisplayName(), ((MaxViewNode) pdNode.getData())
                                                                        .getImgURL(),
                                                                ((SESEnclosureDevice) (((MaxViewNode) pdNode.getData()).getRaidObject())).getModel(), ((SESEnclosureDevice) (((MaxViewNode) pdNode.getData()).getRaidObject()))
                                                                        .getFirmwareLevel(),
                                                                false, true, "", systemName), currentConectorNode);
                                                    }   
                                                }
                                                // A connector that received no enclosure rows is
                                                // removed from the adapter group again, so empty
                                                // connectors never show.
                                                if (currentConectorNode.getChildCount() == 0) {
                                                    if (!currentAdapterNode.getChildren()
                                                            .remove(currentConectorNode)) {
                                                        LOGGER.trace("Unable to remove the element");
                                                    }

                                                }
                                            }
                                        }
                                    }// end of for physical device children

                                    // An adapter group that got no rows at all is removed from the
                                    // root. The check sits inside the Physical Devices test, so it
                                    // runs only when that child exists.
                                    if (currentAdapterNode.getChildCount() == 0) {
                                        if (!getDeviceTree().getChildren()
                                                .remove(currentAdapterNode)) {
                                            LOGGER.trace("Unable to remove the element");
                                        }
                                    }
                                }// end of "Physical Devices" if
                            }// end of children
                        } else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {
                            // Like the enclosure branch, this branch records its system in
                            // systemForUpdate so that getAllSelectedDevices returns a group for it.
                            if (systemForUpdate.add(((MaxViewNode) system.getData()).getDisplayName())) {
                                // The trace only notes a first insertion; a repeated system name
                                // leaves the set unchanged.
                                LOGGER.trace("Added the element");
                            }
                            // Backplane branch: the same unselectable adapter group as the
                            // enclosure branch, attached to the root through the deviceTree field
                            // directly.
                            currentAdapterNode = (TreeNode) new DefaultTreeNode(adapterNode.getType(),
                                    new DeviceList(
                                            ((MaxViewNode) adapterNode.getData()).getRaidObject(),
                                            ((MaxViewNode) adapterNode.getData()).getDisplayName(),
                                            ((MaxViewNode) adapterNode.getData()).getImgURL(),
                                            ((CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject()).getAdapterTypeName(),
                                            " ", false, false, " ", systemName), deviceTree);
                            currentAdapterNode.setSelectable(false);
                            currentAdapterNode.setExpanded(true);
                            // The adapter is cast once so supports(203) can gate the connector
                            // search below.
                            CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) (adapterNode.getData())).getRaidObject();
                            for (int adapterChildNodeItr = 0; adapterChildNodeItr < adapterNode
                                    .getChildCount(); adapterChildNodeItr++) {
                                secondNode = (TreeNode) adapterNode.getChildren().get(adapterChildNodeItr);
                                // As in the enclosure branch, only the Physical Devices child is
                                // searched, matched on its display name in any case.
                                if (((MaxViewNode) secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
                                    for (int physicalDeviceChildNodeItr = 0; physicalDeviceChildNodeItr < secondNode
                                            .getChildCount(); physicalDeviceChildNodeItr++) {
                                        conectorNode =
                                                (TreeNode) secondNode.getChildren().get(physicalDeviceChildNodeItr);
                                        // This branch mirrors the enclosure branch with BackPlane
                                        // in place of SESEnclosureDevice: the UBM controllers of backplanes are shown
                                        // directly under the adapter, or under a connector when
                                        // the adapter supports 203.
                                        if (((MaxViewNode) conectorNode.getData()).getRaidObject() instanceof BackPlane) {
                                            // A backplane directly under Physical Devices adds one
                                            // row per UBM controller under the adapter group
                                            // instead of a row for itself.
                                            addUbmControllerRows(conectorNode, currentAdapterNode, systemName);
                                        } else {
                                            // Other children are connector groups, searched only
                                            // on adapters supporting 203. The connector row puts
                                            // its display name in the model slot and is built
                                            // without a system name argument.
                                            if (adapter.supports(203)) {

                                                // Connector icon display
                                                currentConectorNode =
                                                        (TreeNode) new DefaultTreeNode(
                                                                conectorNode.getType(),
                                                                new DeviceList(
                                                                        ((MaxViewNode) conectorNode.getData()).getRaidObject(),
                                                                        ((MaxViewNode) conectorNode.getData()).getDisplayName(),
                                                                        ((MaxViewNode) conectorNode.getData()).getImgURL(),
                                                                        ((MaxViewNode) conectorNode.getData()).getDisplayName(),
                                                                        "", false, false,""), currentAdapterNode);
                                                // Like the enclosure connectors, this group cannot
                                                // be picked and is shown expanded.
                                                currentConectorNode.setSelectable(false);
                                                currentConectorNode.setExpanded(true);
                                                for (int connectorChildItr = 0; connectorChildItr < conectorNode
                                                        .getChildCount(); connectorChildItr++) {
                                                    pdNode = (TreeNode) conectorNode.getChildren().get(connectorChildItr);
                                                    // Each backplane under the connector adds its UBM
                                                    // controller rows to the connector group; children
                                                    // of other types are skipped.
                                                    if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof BackPlane) {
                                                        addUbmControllerRows(pdNode, currentConectorNode, systemName);
                                                    }   
                                                }
                                                // Connectors that got no UBM rows are removed,
                                                // including those whose backplanes report no UBM
                                                // controllers.
                                                if (currentConectorNode.getChildCount() == 0) {
                                                    if (!currentAdapterNode.getChildren()
                                                            .remove(currentConectorNode)) {
                                                        LOGGER.trace("Unable to remove the element");
                                                    }

                                                }
                                            }
                                        }
                                    }// end of for physical device children

                                    // The adapter group is removed when neither the direct
                                    // backplanes nor the connectors left it any rows.
                                    if (currentAdapterNode.getChildCount() == 0) {
                                        if (!deviceTree.getChildren().remove(currentAdapterNode)) {
                                            LOGGER.trace("Unable to remove the element");
                                        }
                                    }
                                }// end of "Physical Devices" if
                            }// end of children
                        } else {

                            // Any other device type, such as Disk Drive, lands here. Drives are
                            // listed under connector groups, and drives inside an enclosure under
                            // a further enclosure subgroup.
                            currentAdapterNode =
                                    (TreeNode) new DefaultTreeNode(adapterNode.getType(), new DeviceList(
                                            (RaidObject) ((MaxViewNode) adapterNode.getData()).getRaidObject(),
                                            ((MaxViewNode) adapterNode.getData()).getDisplayName(),
                                            ((MaxViewNode) adapterNode.getData()).getImgURL(),
                                            ((CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject()).getAdapterTypeName(),
                                            " ", false, false, " ", systemName), getDeviceTree());
                            // The system is recorded before any drive is checked, so it is listed
                            // even when none of its drives qualifies.
                            if (systemForUpdate.add(((MaxViewNode) system.getData()).getDisplayName())) {
                                LOGGER.trace("Added the element");
                            }
                            currentAdapterNode.setSelectable(false);
                            currentAdapterNode.setExpanded(true);
                            for (int j = 0; j < adapterNode.getChildCount(); j++) {
                                secondNode = (TreeNode) adapterNode.getChildren().get(j);
                                if (((MaxViewNode) secondNode.getData()).getDisplayName().equalsIgnoreCase("Physical Devices")) {
                                    for (int k = 0; k < secondNode.getChildCount(); k++) {
                                        conectorNode = (TreeNode) secondNode.getChildren().get(k);

                                        // Every child of Physical Devices gets an unselectable
                                        // connector group whose model slot repeats its display
                                        // name. Unlike the enclosure and backplane branches, an
                                        // empty connector is not removed here.
                                        currentConectorNode = (TreeNode) new DefaultTreeNode(conectorNode.getType(),
                                                new DeviceList(
                                                        ((MaxViewNode) conectorNode.getData()).getRaidObject(),
                                                        ((MaxViewNode) conectorNode.getData()).getDisplayName(),
                                                        ((MaxViewNode) conectorNode.getData()).getImgURL(),
                                                        ((MaxViewNode) conectorNode.getData()).getDisplayName(), "", false,false,"", systemName), currentAdapterNode);
                                        currentConectorNode.setSelectable(false);
                                        currentConectorNode.setExpanded(true);
                                        // Each connector child is tested twice below, once as a
                                        // drive and once as an enclosure, because the two tests
                                        // are separate if statements.
                                        for (int l = 0; l < conectorNode.getChildCount(); l++) {
                                            pdNode = (TreeNode) conectorNode.getChildren().get(l);
                                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                                // A drive is listed only if its own adapter supports
                                                // 203, its Smart Array PD status is not erase in
                                                // progress in any letter case, and its state is not
                                                // 8. Any other drive is left out without a trace.
                                                // For example, a drive whose status reads Erase In
                                                // Progress is skipped because the test ignores case.
                                                if ((ccodeHardDrive.getAdapter().supports(203) && (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
                                                        "erase in progress")) && ccodeHardDrive
                                                        .getState() != 8)) {
                                                    // A qualifying drive becomes a selectable row under
                                                    // the connector group, showing its model and
                                                    // firmware level.
                                                    new DefaultTreeNode(pdNode.getType(),
                                                            new DeviceList(
                                                                    (RaidObject) ((MaxViewNode) pdNode.getData()).getRaidObject(),
                                                                    ((MaxViewNode) pdNode.getData()).getDisplayName(),
                                                                    ((MaxViewNode) pdNode.getData()).getImgURL(),
                                                                    ccodeHardDrive.getModel(), ((CcodeHardDrive) ((MaxViewNode) pdNode.getData()).getRaidObject()).getFirmwareLevel(), false, true, "", systemName), currentConectorNode);
                                                }
                                            }
                                            if (((MaxViewNode) pdNode.getData()).getRaidObject() instanceof SESEnclosureDevice) {
                                                SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) pdNode.getData()).getRaidObject();
                                                // The enclosure becomes an unselectable, expanded
                                                // subgroup under the connector, with its model and
                                                // an empty firmware slot, even if none of its drives
                                                // qualifies.
                                                subGroupNode = (TreeNode) new DefaultTreeNode(pdNode.getType(),
                                                        new DeviceList(
                                                                (RaidObject) ((MaxViewNode) pdNode.getData()).getRaidObject(),
                                                                ((MaxViewNode) pdNode.getData()).getDisplayName(),
                                                                ((MaxViewNode) pdNode.getData()).getImgURL(),
                                                                sesEnclosureDevice.getModel(), "", false, false, "", systemName), currentConectorNode);
                                                subGroupNode.setExpanded(true);
                                                subGroupNode.setSelectable(false);
                                                for (int childCount = 0; childCount < pdNode
                                                        .getChildCount(); childCount++) {
                                                    childNode = (TreeNode) pdNode.getChildren().get(childCount);
                                                    if (((MaxViewNode) childNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
                                                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject();
                                                        // Drives inside the enclosure face the same three
                                                        // conditions as drives directly under the connector.
                                                        if ((ccodeHardDrive.getAdapter().supports(203) && (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
                                                                "erase in progress")) && ccodeHardDrive
                                                                .getState() != 8)) {
                                                            // A qualifying enclosure drive becomes a selectable
                                                            // row under the subgroup, so getDevicesSelected
                                                            // finds it one level deeper than the connector
                                                            // drives.
                                                            new DefaultTreeNode(childNode.getType(),
                                                                    new DeviceList(
                                                                            (RaidObject) ((MaxViewNode) childNode.getData()).getRaidObject(),
                                                                            ((MaxViewNode) childNode.getData()).getDisplayName(),
                                                                            ((MaxViewNode) childNode.getData()).getImgURL(),
                                                                            ccodeHardDrive.getModel(),
                                                                            ((CcodeHardDrive) ((MaxViewNode) childNode.getData()).getRaidObject()).getFirmwareLevel(), false, true, "", systemName), subGroupNode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Removal here depends on the source Physical Devices node
                                    // having no children, not on how many rows were built. An
                                    // adapter whose drives were all filtered out keeps its group
                                    // and its empty connectors.
                                    if (secondNode.getChildCount() == 0) {
                                        if (!getDeviceTree().getChildren()
                                                .remove(currentAdapterNode)) {
                                            LOGGER.trace("Unable to remove the element");
                                        }
                                    }
                                }// end of "Physical Devices" if
                            }// end of children
                        }// end of else
                    }
                }
            }
        } catch (UnsupportedOperationException | ClassCastException | SecurityException
                | IndexOutOfBoundsException e)
        {
            // Logs the exception and returns normally, leaving the partly built tree,
            // selectedAdapters and systemForUpdate as they were when the failure happened.
            LOGGER.error(e);
        }
    }
    // endcustomnext

    /**
     * Sets the adapter node.
     * 
     * @param adapterNode
     *            the new adapter node
     */
    // setAdapterNode
    public void setAdapterNode(final TreeNode adapterNode) {
    }

    /**
     * Enables selection
     */
    public void enableSelection(String modelName){
    	// Re-enables rows; onSelect calls this when getDevicesSelected finds no checked row. Every
    	// top-level row is enabled. Below adapters of type Controller, only groups of type
    	// Connectors or Enclosure on adapters supporting 203 are walked, so any other rows keep
    	// the disabled state an earlier onSelect gave them.
    	if(deviceTree.getChildren()!=null){
			Iterator<TreeNode> devices = deviceTree.getChildren().iterator();
			while (devices.hasNext()) {
				TreeNode adapterNode = devices.next();
				// Each top-level row is enabled first, whatever its type, which covers the
				// controller rows of the Controller layout.
				DeviceList selectedAdapter = (DeviceList) adapterNode.getData();
				selectedAdapter.setDisabled(false);
				// Only adapter nodes typed Controller have their children walked; node types are
				// the ones customNext copied from the wizard tree.
				if (adapterNode.getType().equals("Controller")) {
					CcodeAdapter ccodeAdapter = (CcodeAdapter) ((DeviceList) adapterNode
							.getData()).getRaidObject();
					Iterator<TreeNode> deviceList = adapterNode
							.getChildren().iterator();
					while (deviceList.hasNext()) {
						TreeNode selectedDeviceNode = deviceList.next();
						if (selectedDeviceNode.getType().equals(
								"Connectors")
								|| selectedDeviceNode.getType().equals(
										"Enclosure")) {
							// Children of groups under adapters without 203 support are left as
							// they are.
							if (ccodeAdapter.supports(203)){
								Iterator<TreeNode> groupChildNode = selectedDeviceNode
										.getChildren().iterator();
								while (groupChildNode.hasNext()) {
									TreeNode selectedChildNode = groupChildNode
											.next();
									if (selectedChildNode.getType().equals(
											"Enclosure")) {
										// When the type text of the chosen device type is
										// Enclosure / Expander, the enclosure row itself is
										// enabled. Otherwise the rows inside it are enabled, which
										// are the drive rows of the disk drive layout.
										if (selectDeviceTypeBean
												.getSelectedDeviceType()
												.getType()
												.equalsIgnoreCase(
														"Enclosure / Expander")) {
											DeviceList selectedDevice = (DeviceList) selectedChildNode
													.getData();
											selectedDevice.setDisabled(false);
										} else {

											// Every child of the enclosure subgroup is enabled
											// without looking at its model.
											Iterator<TreeNode> enclosureNode = selectedChildNode
													.getChildren().iterator();
											while (enclosureNode.hasNext()) {
												TreeNode selectedPhysicalChildNode = enclosureNode
														.next();
												DeviceList selectedDevice = (DeviceList) selectedPhysicalChildNode
														.getData();
												selectedDevice
														.setDisabled(false);
											}
										}
									} else {
										// Any other child of a group is enabled, such as a drive
										// row directly under a connector.
										DeviceList selectedDevice = (DeviceList) selectedChildNode
												.getData();
										selectedDevice.setDisabled(false);
									}
								}
							}
						} 
					}
				}
			}
		}
	}



    /**
     * Populates selected device map from UI state
     * 
     * @return List<List<DeviceList>> adapterList
     */
    public List<List<DeviceList>> getAllSelectedDevices() {
        // Builds one inner list per system name in systemForUpdate, holding the checked rows whose
        // system name matches in any letter case. For example, with systems A and B recorded and
        // rows A1 and A2 checked only on A, the result is the single list [A1, A2], and B's empty
        // list is dropped. The outer order follows the HashSet's iteration and is not fixed.
        List<List<DeviceList>> adapterList = new ArrayList<List<DeviceList>>();
        synchronized (lock) {
            // Names recorded by earlier rebuilds are still in the set, so they are looped over too
            // and normally give empty groups.
            for (String systemName : systemForUpdate) {
                List<DeviceList> systemNameList = new ArrayList<DeviceList>();
                // getDevicesSelected walks the whole tree again for every system name and replaces
                // the selectedDevices field each time.
                for (DeviceList s : getDevicesSelected()) {
                    if (s.getSystemName().equalsIgnoreCase(systemName)) {
                        if (systemNameList.add(s)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
                // Systems with no checked rows are left out of the result.
                if (!systemNameList.isEmpty()) {
                    if (adapterList.add(systemNameList)) {
                        LOGGER.trace("Added the element");
                    }
                }

            }

        }
        // The result is a new list on every call; changing it does not touch the tree or
        // systemForUpdate.
        return adapterList;
    }

    /**
     * Method gets the controllerFamily.
     * 
     * @return the controllerFamily
     */
    // getControllerFamily
    public String getControllerFamily() {
        // Returns whatever setControllerFamily stored last, and null until then.
        return controllerFamily;
    }



    /**
     * Method to get the discrete list of selected devices/adapters
     * 
     * @return the devices selected
     */
    // getDevicesSelected
    public List<DeviceList> getDevicesSelected() {
        // Starts a new list on each call and fills it by walking deviceTree in the layout
        // customNext built for the current device type, reading each row's checkbox state through
        // DeviceList.isSelected.
        selectedDevices = new ArrayList<DeviceList>();
        // The bean is fetched again so that the walk follows the device type currently chosen on
        // the earlier page.
        selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
        DeviceList childNodeData;
        // Controller layout: checked rows are the root's direct children.
        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")) {
            for (int controllerIndex = 0; controllerIndex < deviceTree.getChildCount(); controllerIndex++) {
                childNodeData =
                        (DeviceList) ((TreeNode) deviceTree.getChildren().get(controllerIndex)).getData();
                if (childNodeData.isSelected()) {
                    if (selectedDevices.add(childNodeData)) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        } else if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
                || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Backplane")) {
            // Enclosure and Backplane layout: a checked enclosure or backplane-based row directly
            // under the adapter is taken. Any other child is searched one level deeper when the
            // adapter supports 203, which includes connector groups and unchecked enclosure rows.
            // UBM controller rows count here because their RaidObject is the BackPlane.
            for (int systemNodeIndex = 0; systemNodeIndex < deviceTree.getChildCount(); systemNodeIndex++) {
                TreeNode adapterNode = (TreeNode) deviceTree.getChildren().get(systemNodeIndex);
                // Root rows are expected to hold CcodeAdapter objects, as customNext builds them;
                // any other object makes the cast throw ClassCastException.
                CcodeAdapter adapter = (CcodeAdapter) ((DeviceList) adapterNode.getData()).getRaidObject();
                for (int enclosureIndex = 0; enclosureIndex < adapterNode.getChildCount(); enclosureIndex++) {
                    TreeNode conectorNode = (TreeNode) adapterNode.getChildren().get(enclosureIndex);
                    childNodeData = (DeviceList) conectorNode.getData();
                    if ((childNodeData.getRaidObject() instanceof SESEnclosureDevice
                            || childNodeData.getRaidObject() instanceof BackPlane) && childNodeData.isSelected()) {
                        if (selectedDevices.add(childNodeData)) {
                            LOGGER.trace("Added the element");
                        }
                    } else {
                        if (adapter.supports(203)) {
                            // One level deeper, only checked enclosure or backplane-based rows are
                            // taken; other children are ignored.
                            for (int enclosureNodeIndex = 0; enclosureNodeIndex < conectorNode.getChildCount(); enclosureNodeIndex++) {
                                TreeNode enclosureNode = (TreeNode) conectorNode.getChildren().get(enclosureNodeIndex);
                                childNodeData = (DeviceList) enclosureNode.getData();
                                if ((childNodeData.getRaidObject() instanceof SESEnclosureDevice
                                        || childNodeData.getRaidObject() instanceof BackPlane)
                                        && childNodeData.isSelected()) {
                                    if (selectedDevices.add(childNodeData)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Disk drive layout: adapter, then connector, then either a drive row or an enclosure
            // subgroup whose children are drive rows. Checked CcodeHardDrive rows are collected at
            // both depths.
            for (int systemNodeIndex = 0; systemNodeIndex < deviceTree.getChildCount(); systemNodeIndex++) {
                TreeNode adapterNode = (TreeNode) deviceTree.getChildren().get(systemNodeIndex);
                for (int enclosureIndex = 0; enclosureIndex < adapterNode.getChildCount(); enclosureIndex++) {
                    TreeNode conectorNode = (TreeNode) adapterNode.getChildren().get(enclosureIndex);
                    for (int diskDriveIndex = 0; diskDriveIndex < conectorNode
                            .getChildCount(); diskDriveIndex++) {
                        // enclosureNode and childNodeData come from the same child; the node is
                        // kept for the subgroup search below.
                        TreeNode enclosureNode = (TreeNode) conectorNode.getChildren().get(diskDriveIndex);
                        childNodeData =
                                (DeviceList) ((TreeNode) conectorNode.getChildren().get(diskDriveIndex)).getData();
                        if (childNodeData.getRaidObject() instanceof CcodeHardDrive) {
                            if (childNodeData.isSelected()) {
                                if (selectedDevices.add(childNodeData)) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                        // Only subgroups of these two types are searched for drives, and a
                        // subgroup row itself is never added even if it reports itself as
                        // selected.
                        if (childNodeData.getRaidObject() instanceof SESEnclosureDevice
                                || childNodeData.getRaidObject() instanceof BackPlane) {
                            for (int enclosureDiskDriveIndex = 0; enclosureDiskDriveIndex < enclosureNode
                                    .getChildCount(); enclosureDiskDriveIndex++) {
                                childNodeData = (DeviceList) ((TreeNode) enclosureNode.getChildren()
                                        .get(enclosureDiskDriveIndex)).getData();
                                if (childNodeData.getRaidObject() instanceof CcodeHardDrive) {
                                    if (childNodeData.isSelected()) {
                                        if (selectedDevices.add(childNodeData)) {
                                            LOGGER.trace("Added the element");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This hands back the selectedDevices field itself. Every call replaces
        // that field with a newly built list, so a list returned earlier does not see later
        // checkbox changes.
        return selectedDevices;
    }

    /**
     * Method gets the deviceTree.
     * 
     * @return the deviceTree
     */
    // getDeviceTree
    public TreeNode getDeviceTree() {
        // Wraps the stored tree as the data of a throwaway DefaultTreeNode and reads it straight
        // back, so callers get the deviceTree field itself rather than a copy. A stored tree that
        // is not a DefaultTreeNode fails the cast with ClassCastException, and a null tree returns
        // null.
        return (DefaultTreeNode) new DefaultTreeNode(deviceTree).getData();
    }


    /**
     * Method gets the selectedControllerType.
     * 
     * @return the selectedControllerType
     */
    // getSelectedControllerType
    public String getSelectedControllerType() {
        // Holds the fixed value customNext sets, unless the setter changed it afterwards.
        return selectedControllerType;
    }

    /**
     * Method gets the selectFilesBean.
     * 
     * @return the selectFilesBean
     */
    // getSelectFilesBean
    public SelectFilesBean getSelectFilesBean() {
        // Holds the bean looked up by the last customNext call, or whatever the setter stored
        // after it.
        return selectFilesBean;
    }

    /**
     * Method gets the systemName.
     * 
     * @return the systemName
     */
    // getSystemName
    public String getSystemName() {
        // Only the setter fills this; the system name of each row is kept in its DeviceList
        // instead.
        return systemName;
    }

    /**
     * Method gets the checkForSelection.
     * 
     * @return the checkForSelection
     */
    // isCheckForSelection
    public boolean isCheckForSelection() {
        // Both customNext and onSelect reset this to false, so it reads true only after the setter
        // stores true between those calls.
        return checkForSelection;
    }

    /**
     * Method gets the disableSelection.
     * 
     * @return the disableSelection
     */
    // isDisableSelection
    public boolean isDisableSelection() {
        // Changed only through setDisableSelection; no other method here reads or writes it.
        return disableSelection;
    }

    /**
     * Method gets the selectedDeviceIsController.
     * 
     * @return the selectedDeviceIsController
     */
    // isSelectedDeviceIsController
    public boolean isSelectedDeviceIsController() {
        // Changed only through setSelectedDeviceIsController.
        return selectedDeviceIsController;
    }

    /**
     * Checks for selection.
     * 
     * @param event
     *            the event
     */
    // onSelect
    public void onSelect(final AjaxBehaviorEvent event) {
        // Handles a checkbox change on the device tree. It invalidates the wizard pages after this
        // one, narrows the enabled rows to the clicked row's model while anything is checked, and
        // turns Next on only when at least one row is checked. A null event is only logged and
        // changes nothing.
        if (event == null) {
            LOGGER.trace("event is null");
        } else {
            try
            {
                SelectBooleanCheckbox checkbox;
                String modelName;
                WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
                setCheckForSelection(false);
                // Every later page is marked unvisited and its navigation image hidden, so those
                // pages have to be passed through again after the selection changes.
                for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean
                        .getCurrentBackingBeans().size(); i++) {
                    if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
                        wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
                    }
                    ((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
                }
                // Marks the page as changed, as customNext also does, before the rows are enabled
                // or disabled.
                setChanged(true);
                // Disk Drive is matched ignoring case here.
                if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Disk Drive")) {
                    // The event source must be a SelectBooleanCheckbox carrying a modelName
                    // attribute; any other source type throws ClassCastException, which is caught
                    // below.
                    checkbox = (SelectBooleanCheckbox) event.getSource();
                    if (checkbox != null) {
                        modelName = (String) checkbox.getAttributes().get("modelName");

                        // While at least one row is checked, rows whose model equals the clicked
                        // model exactly, case included, stay enabled and all others are disabled.
                        // For example, checking a drive of model M1 disables every drive of
                        // another model, and clearing the last check sends control to
                        // enableSelection instead.
                        if (getDevicesSelected().size() > 0) {
                            if (deviceTree.getChildren() != null) {
                                Iterator<TreeNode> devices = deviceTree.getChildren().iterator();
                                while (devices.hasNext()) {
                                    TreeNode adapterNode = devices.next();
                                    // Only adapter nodes typed Controller are walked; unlike
                                    // enableSelection, this walk does not test for 203 support.
                                    if (adapterNode.getType().equals("Controller")) {
                                        Iterator<TreeNode> deviceList = adapterNode.getChildren()
                                                .iterator();
                                        while (deviceList.hasNext()) {
                                            TreeNode selectedDeviceNode = deviceList.next();
                                            TreeNode selectedChildNode;
                                            DeviceList selectedDevice;
                                            if (selectedDeviceNode.getType().equals("Connectors")
                                                    || selectedDeviceNode.getType()
                                                            .equals("Enclosure")) {
                                                Iterator<TreeNode> groupChildNode = selectedDeviceNode
                                                        .getChildren().iterator();
                                                while (groupChildNode.hasNext()) {
                                                    selectedChildNode = groupChildNode.next();
                                                    // Inside an enclosure subgroup the drive rows are
                                                    // matched, while the subgroup row itself keeps its
                                                    // state.
                                                    if (selectedChildNode.getType()
                                                            .equals("Enclosure")) {
                                                        Iterator<TreeNode> enclosureNode = selectedChildNode
                                                                .getChildren().iterator();
                                                        while (enclosureNode.hasNext()) {
                                                            TreeNode selectedPhysicalChildNode = enclosureNode
                                                                    .next();
                                                            selectedDevice =
                                                                    (DeviceList) selectedPhysicalChildNode
                                                                            .getData();
                                                            if (selectedDevice.getModel()
                                                                    .equals(modelName)) {
                                                                selectedDevice.setDisabled(false);
                                                            } else {
                                                                selectedDevice.setDisabled(true);
                                                            }
                                                        }
                                                    } else {
                                                        // A drive row directly under a connector is matched
                                                        // the same way.
                                                        selectedDevice =
                                                                (DeviceList) selectedChildNode
                                                                        .getData();
                                                        if (selectedDevice.getModel()
                                                                .equals(modelName)) {
                                                            selectedDevice.setDisabled(false);
                                                        } else {
                                                            selectedDevice.setDisabled(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            enableSelection(modelName);
                        }
                    }
                }
                // Controller rows are the root's children and are matched on model ignoring case,
                // unlike the drive and enclosure cases.
                if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Controller")) {
                    checkbox = (SelectBooleanCheckbox) event.getSource();
                    if (checkbox != null) {
                        modelName = (String) checkbox.getAttributes().get("modelName");

                        if (getDevicesSelected().size() > 0) {
                            if (deviceTree.getChildren() != null) {
                                Iterator<TreeNode> devices = deviceTree.getChildren().iterator();
                                while (devices.hasNext()) {
                                    TreeNode adapterNode = devices.next();
                                    DeviceList selectedDevice = (DeviceList) adapterNode.getData();
                                    if (selectedDevice.getModel().equalsIgnoreCase(modelName)) {
                                        selectedDevice.setDisabled(false);
                                    } else {
                                        selectedDevice.setDisabled(true);
                                    }
                                }
                            }
                        } else {
                            enableSelection(modelName);
                        }
                    }
                }

                // The enclosure test compares against the localized enclosure message ignoring
                // case, while Backplane has to match exactly.
                if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(MaxviewUtil.getMsgNls()
                        .getString("enclosure"))
                        || selectDeviceTypeBean.getDeviceType().equals("Backplane")) {
                    checkbox = (SelectBooleanCheckbox) event.getSource();
                    if (checkbox != null) {
                        modelName = (String) checkbox.getAttributes().get("modelName");

                        if (getDevicesSelected().size() > 0) {
                            if (deviceTree.getChildren() != null) {
                                Iterator<TreeNode> devices = deviceTree.getChildren().iterator();
                                while (devices.hasNext()) {
                                    TreeNode adapterNode = devices.next();
                                    // As in the drive case, only adapter nodes typed Controller
                                    // are searched for rows to match.
                                    if (adapterNode.getType().equals("Controller")) {
                                        CcodeAdapter adapter =
                                                (CcodeAdapter) ((DeviceList) adapterNode.getData())
                                                        .getRaidObject();
                                        Iterator<TreeNode> deviceList = adapterNode.getChildren()
                                                .iterator();
                                        DeviceList selectedDevice;
                                        while (deviceList.hasNext()) {
                                            TreeNode selectedDeviceNode = deviceList.next();
                                            if (selectedDeviceNode.getType().equals("Connectors")
                                                    || selectedDeviceNode.getType()
                                                            .equals("Enclosure")
                                                    || selectedDeviceNode.getType()
                                                            .equals("Backplane")) {
                                                // Children of group nodes are matched only on
                                                // adapters supporting 203; on other adapters those
                                                // children keep their state.
                                                if (adapter.supports(203)) {
                                                    Iterator<TreeNode> groupChildNode = selectedDeviceNode
                                                            .getChildren().iterator();
                                                    while (groupChildNode.hasNext()) {
                                                        TreeNode selectedPhysicalChildNode =
                                                                groupChildNode.next();
                                                        selectedDevice =
                                                                (DeviceList) selectedPhysicalChildNode
                                                                        .getData();
                                                        if (selectedDevice.getModel()
                                                                .equals(modelName)) {
                                                            selectedDevice.setDisabled(false);
                                                        } else {
                                                            selectedDevice.setDisabled(true);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A child of any other type directly under the
                                                // adapter is matched itself rather than searched.
                                                selectedDevice =
                                                        (DeviceList) selectedDeviceNode.getData();
                                                if (selectedDevice.getModel().equals(modelName)) {
                                                    selectedDevice.setDisabled(false);
                                                } else {
                                                    selectedDevice.setDisabled(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            enableSelection(modelName);
                        }
                    }
                }

                // The help text and icon are reset only for Enclosure, matched ignoring case, or
                // for Disk Drive, matched exactly.
                if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase("Enclosure")
                        || selectDeviceTypeBean.getDeviceType().equals("Disk Drive")) {
                    wizardBean.setHelpText(MaxviewUtil.getMsgNls()
                            .getString("firmwareUpgradeSelectDeviceHelp"));
                    // An empty image URL and a cleared warning icon go with the plain selection
                    // help text.
                    wizardBean.setHelpImageURL("");
                    wizardBean.setWarningIcon(false);
                }
                // Next stays disabled until getDevicesSelected, rebuilt once more here, finds a
                // checked row.
                if (getDevicesSelected().size() > 0) {
                    wizardBean.setDisableNext(false);
                } else {
                    wizardBean.setDisableNext(true);
                }
            } catch (NoSuchElementException | IndexOutOfBoundsException
                    | MissingResourceException | ClassCastException | SecurityException e)
            {
                // Any of these errors is only logged, leaving the rows and the Next button as far
                // as they had been updated.
                LOGGER.error(e);
            }


        }
    }// end of selectdevice


    /**
     * Method sets the checkForSelection.
     * 
     * @param checkForSelection
     *            the checkForSelection to set
     */
    // setCheckForSelection boolean
    public void setCheckForSelection(final boolean checkForSelection) {
        // Only true is logged; false is stored without a trace.
        if (checkForSelection) {
            LOGGER.trace("checkForSelection is true");
        }
        this.checkForSelection = checkForSelection;
    }

    /**
     * Method sets the controllerFamily.
     * 
     * @param controllerFamily
     *            the controllerFamily to set
     */
    // setControllerFamily string
    public void setControllerFamily(final String controllerFamily) {
        // A null value is logged at trace level and still stored.
        if (controllerFamily == null) {
            LOGGER.trace("controllerFamily is null");
        }
        this.controllerFamily = controllerFamily;
    }


    /**
     * Sets the controller type list.
     * 
     * @param controllerTypeList
     *            the new controller type list
     */
    public void setControllerTypeList(final List<String> controllerTypeList) {

    }

    /**
     * Method sets the currentAdapterNode.
     * 
     * @param currentAdapterNode
     *            the currentAdapterNode to set
     */
    // setCurrentAdapterNode TreeNode
    public void setCurrentAdapterNode(final TreeNode currentAdapterNode) {
        // customNext also assigns this field directly while it builds groups, so the stored node
        // is replaced on the next rebuild.
        if (currentAdapterNode == null) {
            LOGGER.trace("currentAdapterNode is null");
        }
        this.currentAdapterNode = currentAdapterNode;
    }



    /**
     * Method sets the deviceTree.
     * 
     * @param deviceTree
     *            the deviceTree to set
     */
    // setDeviceTree TreeNode
    public void setDeviceTree(final TreeNode deviceTree) {
        // Replaces the tree that getDevicesSelected, onSelect and enableSelection walk; customNext
        // calls this with a fresh root.
        if (deviceTree == null) {
            LOGGER.trace("deviceTree is null");
        }
        this.deviceTree = deviceTree;
    }

    /**
     * Method sets the disableSelection.
     * 
     * @param disableSelection
     *            the disableSelection to set
     */
    // setDisableSelection boolean
    public void setDisableSelection(final boolean disableSelection) {
        // Only true is logged; either value is stored.
        if (disableSelection) {
            LOGGER.trace("disableSelection is true");
        }
        this.disableSelection = disableSelection;
    }

    /**
     * Method sets the selectDeviceTypeBean.
     * 
     * @param selectDeviceTypeBean
     *            the selectDeviceTypeBean to set
     */
    // setSelectDeviceTypeBean SelectDeviceTypeBean
    public void setSelectDeviceTypeBean(final SelectDeviceTypeBean selectDeviceTypeBean) {
        // An injected bean is replaced whenever customNext or getDevicesSelected look the bean up
        // again.
        if (selectDeviceTypeBean == null) {
            LOGGER.trace("selectDeviceTypeBean is null");
        }
        this.selectDeviceTypeBean = selectDeviceTypeBean;
    }

    /**
     * Method sets the selectedControllerType.
     * 
     * @param selectedControllerType
     *            the selectedControllerType to set
     */
    // setSelectedControllerType string
    public void setSelectedControllerType(final String selectedControllerType) {
        // customNext overwrites whatever is set here with its fixed value.
        if (selectedControllerType == null) {
            LOGGER.trace("selectedControllerType is null");
        }
        this.selectedControllerType = selectedControllerType;
    }

    /**
     * Method sets the selectedDeviceIsController.
     * 
     * @param selectedDeviceIsController
     *            the selectedDeviceIsController to set
     */
    // setSelectedDeviceIsController boolean
    public void setSelectedDeviceIsController(final boolean selectedDeviceIsController) {
        // Only true is logged; either value is stored.
        if (selectedDeviceIsController) {
            LOGGER.trace("selectedDeviceIsController is true");
        }
        this.selectedDeviceIsController = selectedDeviceIsController;
    }

    /**
     * Method sets the selectedDevices.
     * 
     * @param selectedDevices
     *            the selectedDevices to set
     */
    // setSelectedDevices List<DeviceList>
    public void setSelectedDevices(final List<DeviceList> selectedDevices) {
        // A list stored here lasts only until the next getDevicesSelected call, which replaces the
        // field.
        if (selectedDevices == null) {
            LOGGER.trace("selectedDevices is null");
        }
        this.selectedDevices = selectedDevices;
    }

    /**
     * Method sets the selectFilesBean.
     * 
     * @param selectFilesBean
     *            the selectFilesBean to set
     */
    // setSelectFilesBean SelectFilesBean
    public void setSelectFilesBean(final SelectFilesBean selectFilesBean) {
        // customNext replaces this with a fresh lookup on every rebuild.
        if (selectFilesBean == null) {
            LOGGER.trace("selectFilesBean is null");
        }
        this.selectFilesBean = selectFilesBean;
    }

    /** The system name. */
    private volatile String systemName;

    /**
     * Method sets the systemName.
     * 
     * @param systemName
     *            the systemName to set
     */
    // setSystemName string
    public void setSystemName(final String systemName) {
        // A null name is logged and stored; getSystemName then returns null.
        if (systemName == null) {
            LOGGER.trace("systemName is null");
        }
        this.systemName = systemName;
    }
    /**
     * Package-visible concurrent map that customNext empties at the start of each rebuild.
     */
    Map<String, List<CcodeAdapter>> selectedAdapters = new ConcurrentHashMap<String, List<CcodeAdapter>>();
    /**
     * Names of systems that customNext recorded while building rows; getAllSelectedDevices groups
     * the checked rows by these names. Nothing in this class clears the set, so names gathered by
     * earlier rebuilds remain and yield empty groups that getAllSelectedDevices drops.
     */
    Set<String> systemForUpdate= new HashSet<String>();

}
