package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.MaxviewUtil;

/**
 * Node of a tree or tree table, holding the RAID object it represents
 */

public class MaxViewNode implements IHelper {
    /**
     * Only the String fields are volatile; raidObject, helper and the boolean flags carry no
     * cross-thread visibility guarantee, so a write to them from one thread may not be seen by
     * another without other synchronization.
     */
    private volatile String displayName;

    private Object raidObject;

    private volatile String imgURL;

    private IHelper helper;

    /**
     * id, state and deviceID start as empty strings, so a node untouched by build or a setter
     * reports "" rather than null; build and the setters still store null when given it.
     */
    private volatile String id = "";

    private volatile String state = "";

    private volatile String deviceID = "";

    private boolean taskRunningStatus = false;

    /**
     * Whether a tooltip is rendered for this tree or tree table node
     */
    private boolean renderTooltip;

    /**
     * Only setNodeExpanded writes this flag; no build overload touches it, so the expansion state
     * survives rebuilding the node.
     */
    private boolean nodeExpanded;

    /**
     * If software RAID is supported for particular drive then tooltip should be
     * displayed on rendering the trees or tree tables
     */
    private boolean softwareRaidSupported;

    /**
     * Tooltip for each and every node of tree or tree table
     */
    private volatile String treeStateTooltip;

    /**
     * Tooltip for each and every node of tree or tree table
     */
    private volatile String treeXLRLabelTooltip;

    /**
     * Tooltip for each and every node of tree or tree table
     */
    private volatile String treePCIAddressTooltip;

    /**
     * Tooltip for each and every node of tree or tree table
     */
    private volatile String treePCIAddressInDecimalTooltip;

    /**
     * Fills the given node with the supplied values and returns it
     * 
     * @param node
     * @param raidObject
     * @param displayName
     * @param imgURL
     * @param helper
     * @param id
     * @return the given node
     */
    public static MaxViewNode build(MaxViewNode node, Object raidObject,
            String displayName, String imgURL, IHelper helper, String id) {
        // These null checks only write a trace entry and never stop the method. A null node means
        // nothing is assigned and null is returned; any other null argument is stored as given.
        if (node == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("node is null");
            }
        }
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        // Every assignment below writes into the caller's node, which is also the object returned.
        if (node != null) {
            node.raidObject = raidObject;
            node.displayName = displayName;
            node.imgURL = imgURL;
            node.helper = helper;
            // This overload leaves state, deviceID and taskRunningStatus as the node already had
            // them; renderTooltip changes only in the NVMe branch below.
            node.id = id;
            // Only a PCIeNVMeDriveManagement object fills the tooltips in this overload; the
            // overloads that take a state test for CcodeHardDrive instead.
            if (raidObject instanceof PCIeNVMeDriveManagement) {
                final PCIeNVMeDriveManagement nvmeManagement = (PCIeNVMeDriveManagement) (raidObject);
                // getAdapter() must return a CcodeAdapter here, otherwise the cast throws
                // ClassCastException.
                CcodeAdapter fwAdapter = (CcodeAdapter) (nvmeManagement.getAdapter());
                /* feature 259: software RAID */
                if (fwAdapter.supports(259)) {
                    // Reached only when the adapter reports feature 259. build only ever sets
                    // these two flags to true, so a reused node keeps true from an earlier object
                    // even when the new one does not qualify.
                    node.softwareRaidSupported = true;
                    node.renderTooltip = true;
                    node.treeXLRLabelTooltip = nvmeManagement.getLabel();
                    node.treePCIAddressTooltip = nvmeManagement
                            .getPciAddress();
                    // No state is passed to this overload, so the state tooltip is always blank
                    // for NVMe entries.
                    node.treeStateTooltip = "";
                    /*
                     * Getting the operating system information to support
                     * accessing bus deviceId and function in decimal
                     */
                    String[] addressParts;
                    // The system is taken from the adapter here, whereas the hard-drive overloads
                    // ask the drive itself.
                    final RaidSystem system = fwAdapter.getSystem();
                    // With no system the decimal-address tooltip is not written at all and keeps
                    // whatever value the node held before.
                    if (system != null) {
                        final String operatingSystem = system
                                .getOperatingSystem();
                        // Matches only an operating system name equal to "Windows" ignoring case;
                        // any longer name, or a missing decimal address, takes the else branch.
                        if (operatingSystem != null
                                && operatingSystem.equalsIgnoreCase("Windows")
                                && nvmeManagement.getPciAddressInDecimal() != null) {
                            // Splitting on both ':' and '.' turns "1:2.3" into {"1", "2", "3"};
                            // the parts become the arguments of the windowsBusDeviceFunction
                            // message.
                            addressParts = nvmeManagement
                                    .getPciAddressInDecimal().split("[:.]");
                            node.treePCIAddressInDecimalTooltip = MaxviewUtil
                                    .getMsgNls("windowsBusDeviceFunction",
                                            addressParts);
                        }
                        else {
                            // Cleared so a node rebuilt on a non-Windows host shows no decimal
                            // address from an earlier build.
                            node.treePCIAddressInDecimalTooltip = "";
                        }
                    }
                }
            }
        }
        // The same reference as the node argument, or null when node was null.
        return node;
    }

    /**
     * Fills the given node with the supplied values and returns it
     * 
     * @param node
     * @param raidObject
     * @param displayName
     * @param imgURL
     * @param helper
     * @param id
     * @param state
     * @return the given node
     */
    public static MaxViewNode build(MaxViewNode node, Object raidObject,
            String displayName, String imgURL, IHelper helper, String id,
            String state) {
        // This overload only copies its arguments into the node; it never inspects raidObject, so
        // the software RAID flag and all tooltip fields stay as they were.
        if (node == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("node is null");
            }
        }
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        if (state == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("state is null");
            }
        }

        if (node != null) {
            node.raidObject = raidObject;
            node.displayName = displayName;
            node.imgURL = imgURL;
            node.helper = helper;
            node.id = id;
            node.state = state;
        }
        return node;
    }

    /**
     * Fills the given node with the supplied values and returns it
     * 
     * @param node
     * @param raidObject
     * @param displayName
     * @param imgURL
     * @param helper
     * @param id
     * @param state
     * @param taskRunningStatus
     * @return the given node
     */
    public static MaxViewNode build(MaxViewNode node, Object raidObject,
            String displayName, String imgURL, IHelper helper, String id,
            String state, boolean taskRunningStatus) {
        // Same field fill as the state overload plus taskRunningStatus, followed by tooltip
        // derivation when raidObject is a CcodeHardDrive.
        if (node == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("node is null");
            }
        }
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        if (state == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("state is null");
            }
        }
        // Only a true value is traced, since false is the field default.
        if (taskRunningStatus) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("taskRunningStatus is true");
            }
        }

        if (node != null) {
            node.raidObject = raidObject;
            node.displayName = displayName;
            node.imgURL = imgURL;
            node.helper = helper;
            node.id = id;
            node.state = state;
            node.taskRunningStatus = taskRunningStatus;
            // Only CcodeHardDrive objects get tooltips here; a PCIeNVMeDriveManagement passed to
            // this overload leaves the tooltip fields unchanged.
            if (raidObject instanceof CcodeHardDrive) {
                final CcodeHardDrive hardDrive = (CcodeHardDrive) (raidObject);
                // The adapter must be a CcodeAdapter or the cast throws ClassCastException.
                CcodeAdapter fwAdapter = (CcodeAdapter) (hardDrive.getAdapter());
                /* feature 259: software RAID */
                if (fwAdapter.supports(259)) {
                    node.softwareRaidSupported = true;
                    // renderTooltip is forced true whenever feature 259 is supported, although
                    // this overload takes no renderTooltip argument.
                    node.renderTooltip = true;
                    node.treeXLRLabelTooltip = hardDrive.getXlrLabel();
                    node.treePCIAddressTooltip = hardDrive.getPciAddress();
                    // The state tooltip drops the first and last characters of state: a
                    // 7-character state yields its characters at indexes 1 to 5. state must hold
                    // at least two characters, or substring throws
                    // StringIndexOutOfBoundsException.
                    if (state != null) {
                        node.treeStateTooltip = state.substring(1,
                                state.length() - 1);
                    }
                    else {
                        node.treeStateTooltip = "";
                    }
                    /*
                     * Getting the operating system information to support
                     * accessing bus deviceId and function in decimal
                     */
                    String[] addressParts;
                    // The system is read from the drive, not from the adapter as in the NVMe
                    // overload.
                    final RaidSystem system = hardDrive.getSystem();
                    if (system != null) {
                        final String operatingSystem = system
                                .getOperatingSystem();
                        // Only a name equal to "Windows" ignoring case, together with a non-null
                        // decimal address, builds the decimal tooltip.
                        if (operatingSystem != null
                                && operatingSystem.equalsIgnoreCase("Windows")
                                && hardDrive.getPciAddressInDecimal() != null) {
                            addressParts = hardDrive
                                    .getPciAddressInDecimal().split("[:.]");
                            node.treePCIAddressInDecimalTooltip = MaxviewUtil
                                    .getMsgNls("windowsBusDeviceFunction",
                                            addressParts);
                        }
                        else {
                            // Cleared so a rebuilt node shows no decimal address from an earlier
                            // build.
                            node.treePCIAddressInDecimalTooltip = "";
                        }
                    }
                }
            }
        }
        return node;
    }

    /**
     * Fills the given node with the supplied values and returns it
     * 
     * @param node
     * @param raidObject
     * @param displayName
     * @param imgURL
     * @param helper
     * @param id
     * @param state
     * @param taskRunningStatus
     * @param renderTooltip
     * @return the given node
     */
    public static MaxViewNode build(MaxViewNode node, Object raidObject,
            String displayName, String imgURL, IHelper helper, String id,
            String state, boolean taskRunningStatus, boolean renderTooltip) {
        if (node == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("node is null");
            }
        }
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        if (state == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("state is null");
            }
        }
        if (taskRunningStatus) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("taskRunningStatus is true");
            }
        }
        if (renderTooltip) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("renderTooltip is true");
            }
        }

        if (node != null) {
            node.raidObject = raidObject;
            node.displayName = displayName;
            node.imgURL = imgURL;
            node.helper = helper;
            node.id = id;
            node.state = state;
            node.taskRunningStatus = taskRunningStatus;
            // The caller's renderTooltip is stored first and then overridden to true below when
            // feature 259 is supported, so a false from the caller does not survive for such
            // drives.
            node.renderTooltip = renderTooltip;
            if (raidObject instanceof CcodeHardDrive) {
                final CcodeHardDrive hardDrive = (CcodeHardDrive) (raidObject);
                CcodeAdapter fwAdapter = (CcodeAdapter) (hardDrive.getAdapter());
                /* feature 259: software RAID */
                if (fwAdapter.supports(259)) {
                    node.softwareRaidSupported = true;
                    node.renderTooltip = true;
                    node.treeXLRLabelTooltip = hardDrive.getXlrLabel();
                    node.treePCIAddressTooltip = hardDrive.getPciAddress();
                    // Same two-character minimum on state as in the overload above; a 2-character
                    // state yields "".
                    if (state != null) {
                        node.treeStateTooltip = state.substring(1,
                                state.length() - 1);
                    }
                    else {
                        node.treeStateTooltip = "";
                    }
                    /*
                     * Getting the operating system information to support
                     * accessing bus deviceId and function in decimal
                     */
                    String[] addressParts;
                    // The system comes from the drive; without one the decimal tooltip keeps its
                    // previous value.
                    final RaidSystem system = hardDrive.getSystem();
                    if (system != null) {
                        final String operatingSystem = system
                                .getOperatingSystem();
                        if (operatingSystem != null
                                && operatingSystem.equalsIgnoreCase("Windows")
                                && hardDrive.getPciAddressInDecimal() != null) {
                            addressParts = hardDrive
                                    .getPciAddressInDecimal().split("[:.]");
                            node.treePCIAddressInDecimalTooltip = MaxviewUtil
                                    .getMsgNls("windowsBusDeviceFunction",
                                            addressParts);
                        }
                        else {
                            node.treePCIAddressInDecimalTooltip = "";
                        }
                    }

                }
            }
        }
        return node;
    }

    /**
     * Fills the given node with the supplied values and returns it
     * 
     * @param node
     * @param raidObject
     * @param displayName
     * @param imgURL
     * @param helper
     * @param id
     * @param state
     * @param deviceID
     * @param taskRunningStatus
     * @param renderTooltip
     * @return the given node
     */
    public static MaxViewNode build(MaxViewNode node, Object raidObject,
            String displayName, String imgURL, IHelper helper, String id,
            String state, String deviceID, boolean taskRunningStatus,
            boolean renderTooltip) {
        if (node == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("node is null");
            }
        }
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        if (state == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("state is null");
            }
        }
        if (deviceID == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("deviceID is null");
            }
        }
        if (taskRunningStatus) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("taskRunningStatus is true");
            }
        }
        if (renderTooltip) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("renderTooltip is true");
            }
        }

        if (node != null) {
            node.raidObject = raidObject;
            node.displayName = displayName;
            node.imgURL = imgURL;
            node.helper = helper;
            node.id = id;
            node.state = state;
            // Only this overload writes deviceID; every other build leaves it at the value the
            // node already had.
            node.deviceID = deviceID;
            node.taskRunningStatus = taskRunningStatus;
            node.renderTooltip = renderTooltip;
            if (raidObject instanceof CcodeHardDrive) {
                final CcodeHardDrive hardDrive = (CcodeHardDrive) (raidObject);
                CcodeAdapter fwAdapter = (CcodeAdapter) (hardDrive.getAdapter());
                /* feature 259: software RAID */
                if (fwAdapter.supports(259)) {
                    node.softwareRaidSupported = true;
                    node.renderTooltip = true;
                    node.treeXLRLabelTooltip = hardDrive.getXlrLabel();
                    node.treePCIAddressTooltip = hardDrive.getPciAddress();
                    // Same trimming rule: the first and last characters of state are dropped, and
                    // state needs at least two characters.
                    if (state != null) {
                        node.treeStateTooltip = state.substring(1,
                                state.length() - 1);
                    }
                    else {
                        node.treeStateTooltip = "";
                    }
                    /*
                     * Getting the operating system information to support
                     * accessing bus deviceId and function in decimal
                     */
                    String[] addressParts;
                    final RaidSystem system = hardDrive.getSystem();
                    if (system != null) {
                        final String operatingSystem = system
                                .getOperatingSystem();
                        // On a non-Windows host, or with no decimal address, the decimal tooltip
                        // is cleared, as in the other overloads.
                        if (operatingSystem != null
                                && operatingSystem.equalsIgnoreCase("Windows")
                                && hardDrive.getPciAddressInDecimal() != null) {
                            addressParts = hardDrive
                                    .getPciAddressInDecimal().split("[:.]");
                            node.treePCIAddressInDecimalTooltip = MaxviewUtil
                                    .getMsgNls("windowsBusDeviceFunction",
                                            addressParts);
                        }
                        else {
                            node.treePCIAddressInDecimalTooltip = "";
                        }
                    }
                }
            }
        }
        return node;
    }

    /**
     * To get the MaxviewLogger object to log the messages
     * 
     * @return {@link MaxViewLogger}
     */
    public static MaxViewLogger getLogger() {
        // Every trace call in this class checks this result for null first, so logging is skipped
        // when no logger is available.
        return (JCRMLogger.getMaxViewLogger());
    }

    /**
     * This method is getter for getDeviceID
     * 
     * @return deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * This method is getter for getdisplayName
     * 
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    public IHelper getHelper() {
        // The array holds the same reference, so the caller receives the node's own helper object,
        // not a copy.
        return helper;
    }

    /**
     * This method is getter for getId
     * 
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * This method is getter for getimgURL
     * 
     * @return imgURL
     */
    public String getImgURL() {
        return imgURL;
    }

    public Object getRaidObject() {
        // Returns the stored reference itself.
        return raidObject;
    }

    /**
     * This method is getter for getState
     * 
     * @return state
     */
    public String getState() {
        return state;
    }

    /**
     * This method is getter for nodeExpanded
     * 
     * @return nodeExpanded
     */
    public boolean isNodeExpanded() {
        return nodeExpanded;
    }

    /**
     * This method is getter for renderTooltip
     * 
     * @return renderTooltip
     */
    public boolean isRenderTooltip() {
        return renderTooltip;
    }

    public boolean isTaskRunningStatus() {
        return taskRunningStatus;
    }

    /**
     * Like all setters here, a null value is only traced and then stored.
     */
    public void setDeviceID(String deviceID) {
        if (deviceID == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("deviceID is null");
            }
        }
        this.deviceID = deviceID;
    }

    public void setDisplayName(String displayName) {
        if (displayName == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("displayName is null");
            }
        }
        this.displayName = displayName;
    }

    public void setHelper(IHelper helper) {
        if (helper == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("helper is null");
            }
        }
        this.helper = helper;
    }

    public void setId(String id) {
        if (id == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("id is null");
            }
        }
        this.id = id;
    }

    public void setImgURL(String imgURL) {
        if (imgURL == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("imgURL is null");
            }
        }
        this.imgURL = imgURL;
    }

    /**
     * Only expanding is traced; collapsing writes false silently.
     */
    public void setNodeExpanded(boolean nodeExpanded) {
        if (nodeExpanded) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("nodeExpanded is true");
            }
        }
        this.nodeExpanded = nodeExpanded;
    }

    /**
     * The stored raid object is not re-examined, so the software RAID flag and the tooltips stay
     * as the last build set them.
     */
    public void setRaidObject(Object raidObject) {
        if (raidObject == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("raidObject is null");
            }
        }
        this.raidObject = raidObject;
    }

    /**
     * Changing this does not clear any tooltip text already held by the node.
     */
    public void setRenderTooltip(boolean renderTooltip) {
        if (renderTooltip) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("renderTooltip is true");
            }
        }
        this.renderTooltip = renderTooltip;
    }

    public void setState(String state) {
        if (state == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("state is null");
            }
        }
        this.state = state;
    }

    public void setTaskRunningStatus(boolean taskRunningStatus) {
        if (taskRunningStatus) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("taskRunningStatus is true");
            }
        }
        this.taskRunningStatus = taskRunningStatus;
    }

    /**
     * This method is getter method of isSoftwareRaidSupported
     * 
     * @return softwareRaidSupported
     */

    public boolean isSoftwareRaidSupported() {
        return softwareRaidSupported;
    }

    /**
     * This method is setter method of setSoftwareRaidSupported
     * 
     * @param softwareRaidSupported the softwareRaidSupported to set
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
        // Setting this directly does not fill any tooltip field; only build derives them from the
        // raid object.
        if (softwareRaidSupported) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("softwareRaidSupported is true");
            }
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * This method is getter method of getTreeStateTooltip
     * 
     * @return treeStateTooltip
     */
    public String getTreeStateTooltip() {
        return treeStateTooltip;
    }

    /**
     * This method is setter method of setTreeStateTooltip
     * 
     * @param treeStateTooltip the treeStateTooltip to set
     */
    public void setTreeStateTooltip(String treeStateTooltip) {
        // Setting a tooltip does not change renderTooltip; it stays as build or setRenderTooltip
        // left it.
        if (treeStateTooltip == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("treeStateTooltip is null");
            }
        }
        this.treeStateTooltip = treeStateTooltip;
    }

    /**
     * This method is getter method of getTreeXLRLabelTooltip
     * 
     * @return treeXLRLabelTooltip
     */
    public String getTreeXLRLabelTooltip() {
        return treeXLRLabelTooltip;
    }

    /**
     * This method is setter method of setTreeXLRLabelTooltip
     * 
     * @param treeXLRLabelTooltip the treeXLRLabelTooltip to set
     */
    public void setTreeXLRLabelTooltip(String treeXLRLabelTooltip) {
        if (treeXLRLabelTooltip == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("treeXLRLabelTooltip is null");
            }
        }
        this.treeXLRLabelTooltip = treeXLRLabelTooltip;
    }

    /**
     * This method is getter method of getTreePCIAddressTooltip
     * 
     * @return treePCIAddressTooltip
     */
    public String getTreePCIAddressTooltip() {
        return treePCIAddressTooltip;
    }

    /**
     * This method is setter method of setTreePCIAddressTooltip
     * 
     * @param treePCIAddressTooltip the treePCIAddressTooltip to set
     */
    public void setTreePCIAddressTooltip(String treePCIAddressTooltip) {
        if (treePCIAddressTooltip == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace("treePCIAddressTooltip is null");
            }
        }
        this.treePCIAddressTooltip = treePCIAddressTooltip;
    }

    /**
     * This method is getter for getTreePCIAddressInDecimal
     * 
     * @return treePCIAddressInDecimalTooltip
     */
    public String getTreePCIAddressInDecimalTooltip() {
        return treePCIAddressInDecimalTooltip;
    }

    /**
     * This method is setter method for setTreePCIAddressInDecimalTooltip
     * 
     * @param treePCIAddressInDecimalTooltip the treePCIAddressInDecimalTooltip
     *        to set
     */
    public void setTreePCIAddressInDecimalTooltip(
            String treePCIAddressInDecimalTooltip) {
        if (treePCIAddressInDecimalTooltip == null) {
            if (MaxViewNode.getLogger() != null) {
                MaxViewNode.getLogger().trace(
                        "treePCIAddressInDecimalTooltip is null");
            }
        }
        this.treePCIAddressInDecimalTooltip = treePCIAddressInDecimalTooltip;
    }
}
