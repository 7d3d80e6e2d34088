package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Builds the attribute lists for each component type, tallies component statuses
 * and attribute values from JSON data, and exports the inventory as comma
 * separated text.
 */
public class PersonaBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String selectedComponentName;
    private volatile String selectedAttributeName;

    private AtomicInteger componentOptimalCount = new AtomicInteger();
    private AtomicInteger componentWarningCount = new AtomicInteger();
    private AtomicInteger componentCriticalCount = new AtomicInteger();

    private List<String> attributeNameList = new ArrayList<>();
    /**
     * Insertion order is kept, and exportCurrentFields writes its header row in this order from
     * the map's values.
     */
    private Map<String, String> columnMap = new LinkedHashMap<>();
    /**
     * Maps each value of the selected attribute to the number of components carrying it.
     * formControllerComponent only adds to it, so counts build up across controllers.
     */
    private Map<String, Integer> dataMap = new HashMap<>();

    private volatile String inventoryData;

    private List<String> allHeadersOnComponentLevel = new ArrayList<>();

    /**
     * Records whether the last export was the full one (true) or the shown-columns one (false).
     */
    private AtomicBoolean exportAll = new AtomicBoolean();

    /**
     * Guards the shared lists, map and counters while formControllerComponent runs.
     */
    private final Object LOCK = new Object();


    /**
     * Fills the attribute list with the backplane attributes
     * (Vendor, Model, World Wide Name).
     */
    private void createBackplaneAttributeList(){
        // Cleared first so the list holds only this type's attributes. The order of the adds
        // decides the fallback selection, which is always the first entry.
        attributeNameList.clear(); 
        // ArrayList.add always returns true, so each add is traced.
        if (attributeNameList.add("Vendor")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("World Wide Name")){LOGGER.trace("Added the element");}
    }
    /**
     * Fills the attribute list with the controller attributes (Status, Model,
     * World Wide Name, Firmware Version).
     */
    private void createControllerAttributeList(){
        attributeNameList.clear(); 
        if (attributeNameList.add("Status")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("World Wide Name")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Firmware Version")){LOGGER.trace("Added the element");}
    }
    /**
     * Fills the attribute list with the enclosure attributes (Status, Vendor,
     * Model, World Wide Name).
     */
    private void createEnclosureAttributeList(){
        attributeNameList.clear(); 
        if (attributeNameList.add("Status")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Vendor")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("World Wide Name")){LOGGER.trace("Added the element");}
    }
    /**
     * Fills the attribute list with the logical device attributes (Status, RAID
     * Level, Interface Type, Block Size, Stripe Size, Device Type, Data Space).
     */
    private void createLogicalAttributeList(){
        attributeNameList.clear(); 
        if (attributeNameList.add("Status")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("RAID Level")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Interface Type")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Block Size")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Stripe Size")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Device Type")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Data Space")){LOGGER.trace("Added the element");}
    }
    /**
     * Fills the attribute list with the physical device attributes (Status,
     * Vendor, Model, Interface Type, Block Size, Serial Number, World Wide Name,
     * Total Size). World Wide Name is only included when isRenderWWN() is true.
     */
    private void createPhysicalAttributeList(){
        attributeNameList.clear();
        if (attributeNameList.add("Status")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Vendor")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Interface Type")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Block Size")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Serial Number")){LOGGER.trace("Added the element");}
        // With World Wide Name left out, the list has 7 entries instead of 8 and Total Size moves
        // up one place.
        if(isRenderWWN()){
            if (attributeNameList.add("World Wide Name")){LOGGER.trace("Added the element");}
        }
        if (attributeNameList.add("Total Size")){LOGGER.trace("Added the element");}
    }

    /* *********************** ENTERPRISE TREE STARTS HERE ******************* */
    /**
     * Expands the given enterprise tree node and, recursively, all of its
     * ancestors.
     *
     * @param treeNode the enterprise tree node to expand.
     */
    public void expandAll(TreeNode treeNode) {
        try{
            if(treeNode==null){
                return;
            }
            // Marks this node expanded before recursing, so ancestors are expanded bottom-up until
            // getParent returns null at the root.
            TreeNode[] treeNodes = new TreeNode[1];
            treeNodes[0] = treeNode;
            treeNodes[0].setExpanded(true);
            expandAll(treeNodes[0].getParent());
        }catch(StackOverflowError stackOverflowError){
            LOGGER.error("StackOverflowError occured while storing the "
                    + "expand/collapse node for the enterprise tree node: "
                    + stackOverflowError.getMessage());
        }
    }
    /* **************** ENTERPRISE TREE ENDS HERE ****************** */

    /* EXPORT ALL COMPONENT DETAILS STARTS HERE */
    /**
     * Exports the details of all components of the currently selected component
     * type (Controller, Logical Device, Physical Device, Enclosure or Backplane)
     * as comma separated inventory data and triggers its download.
     */
    public void exportAllFields(){
            // inventoryData is null while the text is built and is assigned once at the end.
            inventoryData=null;
            exportAll.set(true);
            StringBuilder stringBuilder = new StringBuilder();
            // Each header is followed by a comma, so the row ends in one, e.g. "Status,Model,\n".
            // Headers are written as they are, without quoting. If the selected name matches none
            // of the five types, inventoryData becomes an empty string and the download is still
            // requested.
            if(getSelectedComponentName().equalsIgnoreCase("Controller")){
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getControllerComponentDetails(true,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Logical Device")){
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getLogicalDeviceComponentDetails(true,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Physical Device")){
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getPhysicalDeviceComponentDetails(true,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Enclosure")){
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getEnclosureComponentDetails(true,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Backplane")){
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getBackplaneComponentDetails(true,stringBuilder);
            }
            inventoryData = stringBuilder.toString();
            // Requested only after inventoryData holds the finished text.
            PrimeFaces.current().executeScript("downloadInventory()");
    }
    /* EXPORT ALL COMPONENT DETAILS ENDS HERE */

    /* EXPORT SHOW / HIDE COLUMNS COMPONENT DETAILS STARTS HERE */
    /**
     * Exports the component details of the currently shown columns as comma
     * separated inventory data and triggers its download.
     */
    public void exportCurrentFields(){
            exportAll.set(false);
            inventoryData= null;
            // The header row uses the map's values in insertion order, not its keys. An empty map
            // yields a header row of just a newline.
            List<String> values = new ArrayList<>(columnMap.values());
            StringBuilder stringBuilder = new StringBuilder();
            if(getSelectedComponentName().equalsIgnoreCase("Controller")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getControllerComponentDetails(false,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Logical Device")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getLogicalDeviceComponentDetails(false,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Physical Device")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getPhysicalDeviceComponentDetails(false,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Enclosure")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getEnclosureComponentDetails(false,stringBuilder);
            }else if(getSelectedComponentName().equalsIgnoreCase("Backplane")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                getBackplaneComponentDetails(false,stringBuilder);
            }
            inventoryData = stringBuilder.toString();
            // Requested only after inventoryData holds the finished text.
            PrimeFaces.current().executeScript("downloadInventory()");
    }
    /* EXPORT SHOW / HIDE COLUMNS COMPONENT DETAILS ENDS HERE */


    /* ALL COMMON METHODS USED ACROSS ALL COMPONENTS***************************/
    private void formControllerComponent(JSONObject eachController) {

        // Holds LOCK while the attribute list, selectedAttributeName, the counters and dataMap are
        // rebuilt or updated, so concurrent calls do not interleave.
        synchronized (LOCK) {

            // A null controller is only traced. The get on it below then throws
            // NullPointerException, which the JSONException handler does not catch.
            if (eachController == null) {
                LOGGER.trace("eachController is null");
            }
            JSONObject[] eachControllers = new JSONObject[1];
            eachControllers[0] = eachController;
            try {
                // count[0] is set to 1 right before each use, so every newly seen value starts at
                // 1.
                int[] count = {0};
                JSONArray jsonArray;
                // selectedComponentName must be non-null here. "Controller" has no branch, so for
                // it nothing is counted or tallied.
                if (selectedComponentName.equalsIgnoreCase("Logical Device")) {
                    createLogicalAttributeList();
                    //HANDLE LOGICAL DEVICES STARTS
                    jsonArray = (JSONArray) eachControllers[0].get("logicalDeviceDetails");
                    if (jsonArray != null) {

                        for (Object logicalArray : jsonArray) {

                            try {
                                JSONObject eachLogical = (JSONObject) logicalArray;
                                // treeStatus 1 counts as optimal, 2 or 3 as warning, 4 as
                                // critical, and any other value as optimal. A missing or
                                // non-integer treeStatus throws JSONException, which skips the
                                // whole component, so it is neither counted nor tallied.
                                switch (eachLogical.getInt("treeStatus")) {
                                    case 1:
                                        // Math.addExact throws ArithmeticException past
                                        // Integer.MAX_VALUE, which none of the JSONException
                                        // handlers catch. The separate get and set stay consistent
                                        // because every increment in this class runs under LOCK.
                                        componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                        break;
                                    case 2:
                                    case 3:
                                        componentWarningCount.set(Math.addExact(componentWarningCount.get(), 1));
                                        break;
                                    case 4:
                                        componentCriticalCount.set(Math.addExact(componentCriticalCount.get(), 1));
                                        break;
                                    default:
                                        componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                        break;
                                }

                                // When the selected attribute is null or not offered for this
                                // component type, it falls back to the first entry of the new
                                // list, which is Status for every type except Backplane, where it
                                // is Vendor. This also makes it non-null before
                                // getActualJSONKeyName switches on it.
                                if (attributeNameList.size() > 0 && !attributeNameList.contains(selectedAttributeName)) {
                                    selectedAttributeName = attributeNameList.get(0);
                                }

                                // Attribute names in the list are distinct, so at most one
                                // iteration matches and each component adds at most one to
                                // dataMap.
                                for (String eachData : attributeNameList) {
                                    try {
                                        // Components without the mapped key are skipped for the
                                        // tally but have already been counted by status above.
                                        if (eachData.toString().equalsIgnoreCase(selectedAttributeName) && eachLogical.has(getActualJSONKeyName())) {

                                            //COUNT DUPLICATES QUANTITY STARTS
                                            if (dataMap.containsKey(eachLogical.getString(getActualJSONKeyName()))) {
                                                AtomicInteger attributeCount = new AtomicInteger(dataMap.get(eachLogical.getString(getActualJSONKeyName())));
                                                dataMap.put(eachLogical.getString(getActualJSONKeyName()), attributeCount.incrementAndGet());
                                            } else {
                                                count[0] = 1;
                                                dataMap.put(eachLogical.getString(getActualJSONKeyName()), count[0]);
                                            }
                                            //COUNT DUPLICATES QUANTITY ENDS
                                        }

                                    } catch (JSONException e) {
                                        LOGGER.error("Exception occured : Unable to get the attributes of logical device for the persona due to ", e);
                                    }

                                } //FOR LOOP ENDS HERE

                            } catch (JSONException e) {
                                LOGGER.error("Exception occured : Unable to get the details of logical device for the persona due to ", e);
                            }
                            //HANDLE LOGICAL DEVICES ENDS
                        }
                    }
                    //HANDLE PHYSICAL DEVICES STARTS
                } else if (selectedComponentName.equalsIgnoreCase("Physical Device")) {
                    createPhysicalAttributeList();
                    jsonArray = (JSONArray) eachControllers[0].get("physicalDeviceDetails");
                    if (jsonArray != null) {

                        for (Object physicalArray : jsonArray) {

                            try {
                                JSONObject eachPhysical = (JSONObject) physicalArray;
                                if (eachPhysical != null) {
                                    switch (eachPhysical.getInt("treeStatus")) {
                                        case 1:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                        case 2:
                                        case 3:
                                            componentWarningCount.set(Math.addExact(componentWarningCount.get(), 1));
                                            break;
                                        case 4:
                                            componentCriticalCount.set(Math.addExact(componentCriticalCount.get(), 1));
                                            break;
                                        default:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                    }

                                    if (attributeNameList.size() > 0 && !attributeNameList.contains(selectedAttributeName)) {
                                        selectedAttributeName = attributeNameList.get(0);
                                    }

                                    for (String eachData : attributeNameList) {
                                        try {
                                            if (eachData.toString().equalsIgnoreCase(selectedAttributeName) && eachPhysical.has(getActualJSONKeyName())) {

                                                //COUNT DUPLICATES QUANTITY STARTS
                                                if (dataMap.containsKey(eachPhysical.getString(getActualJSONKeyName()))) {
                                                    AtomicInteger attributeCount = new AtomicInteger(dataMap.get(eachPhysical.getString(getActualJSONKeyName())));
                                                    dataMap.put(eachPhysical.getString(getActualJSONKeyName()), attributeCount.incrementAndGet());
                                                } else {
                                                    count[0] = 1;
                                                    dataMap.put(eachPhysical.getString(getActualJSONKeyName()), count[0]);
                                                }
                                                //COUNT DUPLICATES QUANTITY ENDS
                                            }

                                        } catch (JSONException e) {
                                            LOGGER.error("Exception occured : Unable to get the attributes of physical device for the persona due to ", e);
                                        }

                                    } //FOR LOOP ENDS HERE

                                }
                            } catch (JSONException e) {
                                LOGGER.error("Exception occured : Unable to get the details of physical device for the persona due to ", e);
                            }
                        }
                        //HANDLE PHYSICAL DEVICES ENDS
                    }
                    //HANDLE ENCLOSURE STARTS
                } else if (selectedComponentName.equalsIgnoreCase("Enclosure")) {
                    createEnclosureAttributeList();
                    jsonArray = (JSONArray) eachControllers[0].get("enclosureDetails");
                    if (jsonArray != null) {

                        for (Object enclosureArray : jsonArray) {

                            try {
                                JSONObject eachEnclosure = (JSONObject) enclosureArray;
                                if (eachEnclosure != null) {
                                    switch (eachEnclosure.getInt("treeStatus")) {
                                        case 1:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                        case 2:
                                        case 3:
                                            componentWarningCount.set(Math.addExact(componentWarningCount.get(), 1));
                                            break;
                                        case 4:
                                            componentCriticalCount.set(Math.addExact(componentCriticalCount.get(), 1));
                                            break;
                                        default:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                    }

                                    if (attributeNameList.size() > 0 && !attributeNameList.contains(selectedAttributeName)) {
                                        selectedAttributeName = attributeNameList.get(0);
                                    }

                                    for (String eachData : attributeNameList) {
                                        try {
                                            if (eachData.toString().equalsIgnoreCase(selectedAttributeName) && eachEnclosure.has(getActualJSONKeyName())) {

                                                //COUNT DUPLICATES QUANTITY STARTS
                                                if (dataMap.containsKey(eachEnclosure.getString(getActualJSONKeyName()))) {
                                                    AtomicInteger attributeCount = new AtomicInteger(dataMap.get(eachEnclosure.getString(getActualJSONKeyName())));
                                                    dataMap.put(eachEnclosure.getString(getActualJSONKeyName()), attributeCount.incrementAndGet());
                                                } else {
                                                    count[0] = 1;
                                                    dataMap.put(eachEnclosure.getString(getActualJSONKeyName()), count[0]);
                                                }
                                                //COUNT DUPLICATES QUANTITY ENDS
                                            }

                                        } catch (JSONException e) {
                                            LOGGER.error("Exception occured : Unable to get the attributes of enclosure for the persona due to ", e);
                                        }

                                    } //FOR LOOP ENDS HERE

                                }
                            } catch (JSONException e) {
                                LOGGER.error("Exception occured : Unable to get the details of enclosure for the persona due to ", e);
                            }
                        }
                    }
                    //HANDLE ENCLOSURE ENDS
                } else if (selectedComponentName.equalsIgnoreCase("Backplane")) {
                    createBackplaneAttributeList();
                    //HANDLE BACKPLANE STARTS
                    jsonArray = (JSONArray) eachControllers[0].get("backplaneDetails");
                    if (jsonArray != null) {
                        
                        for (Object backplaneArray : jsonArray) {

                            try {
                                JSONObject eachBackplane = (JSONObject) backplaneArray;
                                if (eachBackplane != null) {
                                    switch (eachBackplane.getInt("treeStatus")) {
                                        case 1:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                        case 2:
                                        case 3:
                                            componentWarningCount.set(Math.addExact(componentWarningCount.get(), 1));
                                            break;
                                        case 4:
                                            componentCriticalCount.set(Math.addExact(componentCriticalCount.get(), 1));
                                            break;
                                        default:
                                            componentOptimalCount.set(Math.addExact(componentOptimalCount.get(), 1));
                                            break;
                                    }

                                    if (attributeNameList.size() > 0 && !attributeNameList.contains(selectedAttributeName)) {
                                        selectedAttributeName = attributeNameList.get(0);
                                    }

                                    for (String eachData : attributeNameList) {
                                        try {
                                            if (eachData.toString().equalsIgnoreCase(selectedAttributeName) && eachBackplane.has(getActualJSONKeyName())) {

                                                //COUNT DUPLICATES QUANTITY STARTS
                                                if (dataMap.containsKey(eachBackplane.getString(getActualJSONKeyName()))) {
                                                    AtomicInteger attributeCount = new AtomicInteger(dataMap.get(eachBackplane.getString(getActualJSONKeyName())));
                                                    dataMap.put(eachBackplane.getString(getActualJSONKeyName()), attributeCount.incrementAndGet());
                                                } else {
                                                    count[0] = 1;
                                                    dataMap.put(eachBackplane.getString(getActualJSONKeyName()), count[0]);
                                                }
                                                //COUNT DUPLICATES QUANTITY ENDS
                                            }

                                        } catch (JSONException e) {
                                            LOGGER.error("Exception occured : Unable to get the attributes of backplane for the persona due to ", e);
                                        }

                                    } //FOR LOOP ENDS HERE

                                }
                            } catch (JSONException e) {
                                LOGGER.error("Exception occured : Unable to get the details of backplane for the persona due to ", e);
                            }
                            //HANDLE BACKPLANE DEVICES ENDS
                        }
                    }
                }
            } catch (JSONException e){
                LOGGER.debug("JSONException Occurred", e.getMessage());
            }
        }
    }

    /**
     * Maps the selected attribute's display name to its key in the component JSON.
     */
    private String getActualJSONKeyName() {
        String jsonKeyName;
        // A switch on a String matches exact spelling and throws NullPointerException on null,
        // unlike the case-insensitive name match in formControllerComponent. The callers there
        // reset selectedAttributeName to a list entry first.
        switch(selectedAttributeName){

            case "Model":
                jsonKeyName="Model".toLowerCase();
                break;
            case "World Wide Name":
                jsonKeyName="worldWideName";
                break;
            case "Firmware Version":
                jsonKeyName="firmwareVersion";
                break;
            case "RAID Level":
                jsonKeyName="raidLevel";
                break;
            case "Status":
                jsonKeyName="Status".toLowerCase();
                break;
            case "Interface Type":
                jsonKeyName="interfaceType";
                break;
            case "Block Size":
                jsonKeyName="blockSize";
                break;
            case "Stripe Size":
                jsonKeyName="stripeSize";
                break;
            case "Device Type":
                jsonKeyName="deviceType";
                break;
            case "Vendor":
                jsonKeyName="Vendor".toLowerCase();
                break;
            case "Serial Number":
                jsonKeyName="serialNumber";
                break;
            case "Total Size":
                jsonKeyName="totalSize";
                break;
            case "Data Space":
                jsonKeyName="dataSpace";
                break;
            default:
                // Any name not listed maps to this placeholder key, so the has() check in
                // formControllerComponent fails unless the JSON carries that exact key, and
                // nothing is tallied.
                jsonKeyName="--- Select ---";

        }
        return jsonKeyName;
    }

    /**
     * @return the allHeadersOnComponentLevel
     */
    public List<String> getAllHeadersOnComponentLevel() {
        // Returns the live list, not a copy, so changes made through it change the headers used by
        // exportAllFields.
        List[] allHeadersOnComponentLevels = new List[1];
        allHeadersOnComponentLevels[0] = allHeadersOnComponentLevel;
        return allHeadersOnComponentLevels[0];
    }

    /**
     * @return the attributeNameList
     */
    public List<String> getAttributeNameList() {
        // Returns the live list. The create methods clear and refill this same list, so a held
        // reference sees the attribute names of whichever type was built last.
        List[] attributeNameListArray = new List[1];
        attributeNameListArray[0] = attributeNameList;
        return attributeNameListArray[0];
    }

    /* ALL COMMON METHODS USED ACROSS ALL COMPONENTS***************************/

}
