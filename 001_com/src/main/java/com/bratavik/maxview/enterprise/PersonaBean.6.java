package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.persona.PersonaData;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.TreeNode;

/**
 * Holds the persona view's selections, per-status and per-component counts, render flags and table
 * rows.
 */
public class PersonaBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Volatile so a new selection is seen by other threads. Each field is updated on its own, not
     * as a group.
     */
    private volatile String selectedSystemName;
    private volatile String selectedComponentName;
    private volatile String selectedAttributeName;

    /**
     * Each counter is atomic on its own. No two counters are updated together as one step.
     */
    private AtomicInteger systemOptimalCount = new AtomicInteger();
    private AtomicInteger systemWarningCount = new AtomicInteger();
    private AtomicInteger systemCriticalCount = new AtomicInteger();
    private AtomicInteger totalControllerCount = new AtomicInteger();
    private AtomicInteger totalLogicalCount = new AtomicInteger();
    private AtomicInteger totalPhysicalCount = new AtomicInteger();
    private AtomicInteger totalEnclosureCount = new AtomicInteger();
    private AtomicInteger totalBackplaneCount = new AtomicInteger();

    private List<String> systemNameList = new ArrayList<>();

    private List<PersonaData> propertyList = new ArrayList<>();
    private List<String> selectedColumns = new ArrayList<>();
    private AtomicBoolean renderTable = new AtomicBoolean();
    private AtomicBoolean renderComponentChart = new AtomicBoolean();
    private AtomicBoolean renderAttributeChart = new AtomicBoolean();
    private AtomicBoolean renderWWN = new AtomicBoolean();

    /**
     * Null is only logged at trace level; it is still stored.
     */
    public void setPropertyList(List<PersonaData> propertyList) {
        if (propertyList == null) {
            LOGGER.trace("propertyList is null");
        }
        this.propertyList = propertyList;
    }

    /**
     * The flag is stored either way; only a true value is logged.
     */
    public void setRenderAttributeChart(boolean renderAttributeChart) {
        if (renderAttributeChart) {
            LOGGER.trace("renderAttributeChart is true");
        }
        this.renderAttributeChart.set(renderAttributeChart);
    }

    public void setRenderComponentChart(boolean renderComponentChart) {
        if (renderComponentChart) {
            LOGGER.trace("renderComponentChart is true");
        }
        this.renderComponentChart.set(renderComponentChart);
    }

    public void setRenderTable(boolean renderTable) {
        if (renderTable) {
            LOGGER.trace("renderTable is true");
        }
        this.renderTable.set(renderTable);
    }

    public void setRenderWWN(boolean renderWWN) {
        if (renderWWN) {
            LOGGER.trace("renderWWN is true");
        }
        this.renderWWN.set(renderWWN);
    }

    public void setSelectedAttributeName(String selectedAttributeName) {
        if (selectedAttributeName == null) {
            LOGGER.trace("selectedAttributeName is null");
        }
        this.selectedAttributeName = selectedAttributeName;
    }

    public void setSelectedColumns(List<String> selectedColumns) {
        if (selectedColumns == null) {
            LOGGER.trace("selectedColumns is null");
        }
        this.selectedColumns = selectedColumns;
    }

    public void setSelectedComponentName(String selectedComponentName) {
        if (selectedComponentName == null) {
            LOGGER.trace("selectedComponentName is null");
        }
        this.selectedComponentName = selectedComponentName;
    }

    public void setSelectedSystemName(String selectedSystemName) {
        if (selectedSystemName == null) {
            LOGGER.trace("selectedSystemName is null");
        }
        this.selectedSystemName = selectedSystemName;
    }

    /**
     * Negative counts are only logged; the value is still stored as given.
     */
    public void setSystemCriticalCount(int systemCriticalCount) {
        if (systemCriticalCount < 0) {
            LOGGER.trace("systemCriticalCount is in Negative");
        }
        this.systemCriticalCount.set(systemCriticalCount);
    }

    public void setSystemNameList(List<String> systemNameList) {
        if (systemNameList == null) {
            LOGGER.trace("systemNameList is null");
        }
        this.systemNameList = systemNameList;
    }

    public void setSystemOptimalCount(int systemOptimalCount) {
        if (systemOptimalCount < 0) {
            LOGGER.trace("systemOptimalCount is in Negative");
        }
        this.systemOptimalCount.set(systemOptimalCount);
    }

    public void setSystemWarningCount(int systemWarningCount) {
        if (systemWarningCount < 0) {
            LOGGER.trace("systemWarningCount is in Negative");
        }
        this.systemWarningCount.set(systemWarningCount);
    }

    public void setTotalBackplaneCount(int totalBackplaneCount) {
        if (totalBackplaneCount < 0) {
            LOGGER.trace("totalBackplaneCount is in Negative");
        }
        this.totalBackplaneCount.set(totalBackplaneCount);
    }

    public void setTotalControllerCount(int totalControllerCount) {
        if (totalControllerCount < 0) {
            LOGGER.trace("totalControllerCount is in Negative");
        }
        this.totalControllerCount.set(totalControllerCount);
    }

    public void setTotalEnclosureCount(int totalEnclosureCount) {
        if (totalEnclosureCount < 0) {
            LOGGER.trace("totalEnclosureCount is in Negative");
        }
        this.totalEnclosureCount.set(totalEnclosureCount);
    }

    public void setTotalLogicalCount(int totalLogicalCount) {
        if (totalLogicalCount < 0) {
            LOGGER.trace("totalLogicalCount is in Negative");
        }
        this.totalLogicalCount.set(totalLogicalCount);
    }

    public void setTotalPhysicalCount(int totalPhysicalCount) {
        if (totalPhysicalCount < 0) {
            LOGGER.trace("totalPhysicalCount is in Negative");
        }
        this.totalPhysicalCount.set(totalPhysicalCount);
    }

    /**
     * Depth-first, pre-order search from treeNode. It returns the first node whose MaxViewNode
     * display name equals value exactly, or whose RAID object matches one of the newline-separated
     * keywords in value for the currently selected component type. It returns null when nothing
     * matches or when treeNode or value is null.
     */
    public TreeNode traverseTreeNode(TreeNode treeNode, String value) {
        if (treeNode == null) {
            return null;
        }

        // A null value ends the search at this node without visiting any children.
        if (value == null) {
            LOGGER.trace("value is null");
        } else {
            TreeNode[] treeNodes = {treeNode};

            if (treeNodes[0].getData() != null && treeNodes[0].getData() instanceof MaxViewNode) {

                MaxViewNode node = (MaxViewNode) treeNodes[0].getData();

                // The display-name test is exact and case-sensitive and is tried before any
                // keyword match. The keyword comparisons below ignore case.
                if (node.getDisplayName().equals(value)) {
                    return treeNodes[0];
                } else if (node.getRaidObject() instanceof RaidObject) {
                    RaidObject raidObject = (RaidObject) node.getRaidObject();

                    // Keyword matching runs only when the node's object type agrees with the
                    // selected component name, so the same serial string matches a drive only
                    // while "Physical Device" is selected.
                    if (raidObject instanceof CcodeHardDrive && getSelectedComponentName().equalsIgnoreCase("Physical Device")) {
                        // Each line of value is a separate keyword. A single line without "\n"
                        // gives a one-element array.
                        String[] splitedValue = value.split("\n");
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            if (eachKeyWord.equalsIgnoreCase(ccodeHardDrive.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(ccodeHardDrive.getWorldWideName())) {
                                return treeNodes[0];
                            }
                        }

                    } else if (raidObject instanceof CcodeLogicalDrive && getSelectedComponentName().equalsIgnoreCase("Logical Device")) {
                        String[] splitedValue = value.split("\n");
                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            // The logical drive ID is compared in decimal form, so the keyword "3"
                            // matches a drive whose getID() is 3.
                            if (eachKeyWord.equalsIgnoreCase(ccodeLogicalDrive.getDisplayName()) || eachKeyWord.equalsIgnoreCase(Integer.toString(ccodeLogicalDrive.getID()))) {
                                return treeNodes[0];
                            }
                        }
                    } else if (raidObject instanceof SESEnclosureDevice && getSelectedComponentName().equalsIgnoreCase("Enclosure")) {
                        String[] splitedValue = value.split("\n");
                        SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            if (eachKeyWord.equalsIgnoreCase(sesEnclosureDevice.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(sesEnclosureDevice.getWorldWideName())) {
                                return treeNodes[0];
                            }
                        }
                    } else if (raidObject instanceof BackPlane && getSelectedComponentName().equalsIgnoreCase("Backplane")) {
                        String[] splitedValue = value.split("\n");
                        BackPlane backplaneDevice = (BackPlane) raidObject;
                        // the first line of the value holds the backplane ID
                        String backplaneID = splitedValue[0];
                        for (String eachKeyWord : splitedValue) {
                            // A backplane matches only if the first line equals its backplane ID
                            // and some line equals its serial number or WWN, ignoring case. For
                            // example, "2\nSN01" matches a backplane with ID 2 and serial SN01 but
                            // not one with ID 3. The ID line is itself part of the loop, so it can
                            // also satisfy the serial/WWN test.
                            if (backplaneID.equalsIgnoreCase(String.valueOf(backplaneDevice.getBackplaneID())) && (eachKeyWord.equalsIgnoreCase(backplaneDevice.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(backplaneDevice.getWwn()))) {
                                return treeNodes[0];
                            }
                        }
                    }
                } else {
                    // Nodes whose object is not a RaidObject are never matched themselves, but
                    // their children are still searched below.
                    LOGGER.info("The traversed node might not be a proper raidobject, it might be a group node");
                }
            }

            // The children are searched only after this node fails to match, in list order. The
            // first match found in any subtree is returned, and later siblings are not visited.
            List<TreeNode> children = treeNodes[0].getChildren();
            if (children != null && !children.isEmpty()) {
                for (TreeNode child : children) {
                    TreeNode result = traverseTreeNode(child, value);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    public void updateAttributes() {
        // The match on selectedComponentName ignores case. A name matching none of the five
        // components builds no attribute list, but the chart is still updated.
        if (selectedComponentName.equalsIgnoreCase("Controller")) {
            createControllerAttributeList();
        } else if (selectedComponentName.equalsIgnoreCase("Logical Device")) {
            createLogicalAttributeList();
        } else if (selectedComponentName.equalsIgnoreCase("Physical Device")) {
            createPhysicalAttributeList();
        } else if (selectedComponentName.equalsIgnoreCase("Enclosure")) {
            createEnclosureAttributeList();
        } else if (selectedComponentName.equalsIgnoreCase("Backplane")) {
            createBackplaneAttributeList();
        }
        updateChart();
    }

    /**
     * Appends one PersonaData row to propertyList for every backplane under every controller of
     * the qualifying systems. Existing entries are kept, so calling this again without replacing
     * the list adds the same rows again.
     */
    private void updateBackPlaneTable(JSONObject jsonObject) {
        if (jsonObject == null) {
            LOGGER.trace("jsonObject is null");
        } else {
            JSONObject[] jsonObjectArray = {jsonObject};

            try {
                if (jsonObjectArray[0].get("systems") instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) jsonObjectArray[0].get("systems");
                    if (jsonArray != null) {
                        // "All" (any case) takes every system. Any other name keeps only systems
                        // whose systemName equals it, ignoring case.
                        if (selectedSystemName.equalsIgnoreCase("All")) {
                            for (Object systemObject : jsonArray) {
                                try {
                                    JSONObject eachSystem = (JSONObject) systemObject;
                                    // Systems reporting zero backplanes are skipped without
                                    // reading their controllers. If totalBackplaneCount is
                                    // missing, getInt throws and the catch below skips that whole
                                    // system.
                                    if (eachSystem != null && eachSystem.getInt("totalBackplaneCount") != 0) {

                                        JSONArray controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");
                                        if (controllerJsonArray != null) {
                                            for (Object controllerObject : controllerJsonArray) {
                                                try {
                                                    JSONObject eachController = (JSONObject) controllerObject;
                                                    if (eachController != null) {
                                                        JSONArray backplaneJsonArray = (JSONArray) eachController.get("backplaneDetails");
                                                        if (backplaneJsonArray != null && backplaneJsonArray.length() != 0) {
                                                            for (Object backplaneObject : backplaneJsonArray) {
                                                                try {
                                                                    JSONObject eachBackplane = (JSONObject) backplaneObject;
                                                                    if (eachBackplane != null) {
                                                                        // The row's tree status comes from the system, while
                                                                        // the status set below comes from the controller,
                                                                        // not the backplane.
                                                                        PersonaData personaData = new PersonaData(eachSystem.getInt("treeStatus") + "");
                                                                        if (personaData != null) {
                                                                            personaData.setTreeNodeName(eachController.getString("treeNodeName"));
                                                                            personaData.setSystemName(eachSystem.getString("systemName"));
                                                                            // The numeric backplane ID is stored as its decimal
                                                                            // string, e.g. 2 becomes "2", the same form
                                                                            // traverseTreeNode compares against
                                                                            // getBackplaneID().
                                                                            personaData.setBackplaneID(eachBackplane.getInt("backplaneID") + "");
                                                                            personaData.setStatus(eachController.getString("status"));
                                                                            personaData.setVendor(eachBackplane.getString("vendor"));
                                                                            personaData.setModel(eachBackplane.getString("model"));
                                                                            personaData.setWorldWideName(eachBackplane.getString("worldWideName"));
                                                                            // Icon names are prefixed with the object type, e.g.
                                                                            // "Backplane " plus the backplane's treeIcon. The
                                                                            // system icon is read from the controller entry.
                                                                            personaData.setTreeIcon("Backplane " + eachBackplane.getString("treeIcon"));
                                                                            personaData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
                                                                            personaData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

                                                                            // The row is added only after every field has been
                                                                            // set. A missing key throws first, so the incomplete
                                                                            // row is never added.
                                                                            if (propertyList.add(personaData)) {
                                                                                LOGGER.trace("Added the element");
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    LOGGER.error("Exception occured : while forming the persona data for backplane due to ", e);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    LOGGER.error("Exception occured : Unable to read the backplane details due to ", e);
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
                                }
                            }
                        } else {
                            for (Object systemObject : jsonArray) {
                                try {
                                    JSONObject eachSystem = (JSONObject) systemObject;
                                    if (eachSystem != null && eachSystem.getInt("totalBackplaneCount") != 0 && eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

                                        JSONArray controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");
                                        if (controllerJsonArray != null) {
                                            for (Object controllerObject : controllerJsonArray) {
                                                try {
                                                    JSONObject eachController = (JSONObject) controllerObject;
                                                    if (eachController != null) {
                                                        JSONArray backplaneJsonArray = (JSONArray) eachController.get("backplaneDetails");
                                                        if (backplaneJsonArray != null && backplaneJsonArray.length() != 0) {
                                                            for (Object backplaneObject : backplaneJsonArray) {
                                                                try {
                                                                    JSONObject eachBackplane = (JSONObject) backplaneObject;
                                                                    if (eachBackplane != null) {
                                                                        PersonaData personaData = new PersonaData(eachSystem.getInt("treeStatus") + "");
                                                                        if (personaData != null) {
                                                                            personaData.setTreeNodeName(eachController.getString("treeNodeName"));
                                                                            personaData.setSystemName(eachSystem.getString("systemName"));
                                                                            personaData.setBackplaneID(eachBackplane.getInt("backplaneID") + "");
                                                                            personaData.setStatus(eachController.getString("status"));
                                                                            personaData.setVendor(eachBackplane.getString("vendor"));
                                                                            personaData.setModel(eachBackplane.getString("model"));
                                                                            personaData.setWorldWideName(eachBackplane.getString("worldWideName"));
                                                                            personaData.setTreeIcon("Backplane " + eachBackplane.getString("treeIcon"));
                                                                            personaData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
                                                                            personaData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

                                                                            if (propertyList.add(personaData)) {
                                                                                LOGGER.trace("Added the element");
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    LOGGER.error("Exception occured : while forming the persona data for backplane due to ", e);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    LOGGER.error("Exception occured : Unable to read the enclosure details due to ", e);
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                LOGGER.error("Exception occured : Unable to read the system details due to ", e);
            }
        }
    }

}
