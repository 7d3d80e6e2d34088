package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.Inventory;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;

/**
 * Builds the dashboard state on each call to callMethod. It restores the saved system, component
 * and attribute selection from Inventory.ser, counts health states per component type from the
 * enterprise JSON, and rebuilds the selection lists to match. The counters and lists are fields so
 * the getters used by the page read the result of the latest call.
 */
public class PersonaBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * JSON text of the last enterprise details loaded. It stays "{}" until a call reaches the
     * component branch with non-null details, and a call that finds no components leaves the
     * previous text in place.
     */
    private volatile String data = "{}";
    
    /**
     * Health counters. They are zeroed at the start of every call and filled from all systems in
     * the JSON, whichever system is selected.
     */
    private AtomicInteger systemOptimalCount = new AtomicInteger();
    private AtomicInteger systemWarningCount = new AtomicInteger();
    private AtomicInteger systemCriticalCount = new AtomicInteger();
    
    private AtomicInteger controllerOptimalCount = new AtomicInteger();
    private AtomicInteger controllerWarningCount = new AtomicInteger();
    private AtomicInteger controllerCriticalCount = new AtomicInteger();
    
    private AtomicInteger logicalOptimalCount = new AtomicInteger();
    private AtomicInteger logicalWarningCount = new AtomicInteger();
    private AtomicInteger logicalCriticalCount = new AtomicInteger();
    
    private AtomicInteger physicalOptimalCount = new AtomicInteger();
    private AtomicInteger physicalWarningCount = new AtomicInteger();
    private AtomicInteger physicalCriticalCount = new AtomicInteger();
    
    private AtomicInteger enclosureOptimalCount = new AtomicInteger();
    private AtomicInteger enclosureWarningCount = new AtomicInteger();
    private AtomicInteger enclosureCriticalCount = new AtomicInteger();
    
    private AtomicInteger backplaneOptimalCount = new AtomicInteger();
    private AtomicInteger backplaneWarningCount = new AtomicInteger();
    private AtomicInteger backplaneCriticalCount = new AtomicInteger();
    
   
    /**
     * Component totals. Unlike the health counters, these follow the selected system, or every
     * system when "All" is selected, and they decide which components appear in componentNameList.
     */
    private AtomicInteger totalControllerCount = new AtomicInteger();
    private AtomicInteger totalLogicalCount = new AtomicInteger();
    private AtomicInteger totalPhysicalCount = new AtomicInteger();
    private AtomicInteger totalEnclosureCount = new AtomicInteger();
    private AtomicInteger totalBackplaneCount = new AtomicInteger();
    
    
    /**
     * Choices offered to the page. callMethod rebuilds all three lists, so anything added
     * elsewhere lasts only until the next call.
     */
    private List<String> systemNameList = new ArrayList<>();
    private List<String> componentNameList = new ArrayList<>();   
    private List<String> attributeNameList = new ArrayList<>();


    /**
     * Recomputes the selection, lists, counters and charts. The ajax status dialog is shown first
     * and hidden last. Any exception not caught inside this method, such as ArithmeticException
     * from Math.addExact, skips the hide call and leaves the dialog open.
     */
    public void callMethod() {

        // Rendering is switched on up front. Only the no-component branch at the end turns it back
        // off.
        setRenderTable(true); 
        setRenderComponentChart(true);        
        setRenderAttributeChart(true);  
        PrimeFaces.current().executeScript("PF('ajaxStatusDlg').show()");

        // Any IOException, including a missing Inventory.ser, or a ClassNotFoundException goes to
        // the catch blocks below. Those reset the selection to "All", "Controller" and "Status",
        // and the managed-system scan inside this try is skipped.
        try (FileInputStream fileIn = new FileInputStream(JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Inventory.ser");
                ObjectInputStream in = new ObjectInputStream(fileIn);) {
            
            Inventory inventory = (Inventory) in.readObject();

            ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
            // These local counts come from the live managed-system tree, not the JSON. They are
            // used only to decide whether the saved component can be restored.
            int systemCount = 0;

            int controllerCount = 0;

            int logicalDeviceCount = 0;

            int physicalDeviceCount = 0;

            int enclosureCount = 0;

            int backplaneCount = 0;
            
            // Replaced rather than cleared, so names from the previous call never survive into
            // this one.
            systemNameList = new ArrayList<String>();
            
            if (managedSystems != null) {
                for (ManagedSystem managedSystem : managedSystems.getManagedSystems()) {
                    systemCount++;
                    RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                    // A system is counted even when it has no RaidSystem, but its name is only
                    // added when a RaidSystem exists. systemCount can therefore exceed the list
                    // size.
                    if (raidSystem != null && systemNameList.add(raidSystem.getServerName()))
                        LOGGER.trace("Added the raidsystem");
                    if (raidSystem != null) {
                        Enumeration adapters = raidSystem.enumerateChildren();
                        while (adapters.hasMoreElements()) {
                            Object object = adapters.nextElement();
                            // Only CcodeAdapter children contribute to the counts. Other child
                            // types are skipped.
                            if (object instanceof CcodeAdapter) {
                                CcodeAdapter ccodeAdapter = (CcodeAdapter) object;
                                controllerCount++;
                                logicalDeviceCount += ccodeAdapter.getLogicalDriveCount();
                                enclosureCount += ccodeAdapter.getTotalEnclosureCount();
                                physicalDeviceCount += ccodeAdapter.getTotalPhysicalDriveCount();
                                backplaneCount += ccodeAdapter.getTotalUBMBackplaneCount();
                            }
                        }
                        
                    }
                }
            }
            in.close();
            fileIn.close();            

            if (inventory != null) {             

                // The saved system is kept only if it is still among the managed systems. Example:
                // saved "srvA" with managed systems srvA and srvB keeps srvA selected.
                if (systemCount > 0 && inventory.getSystemName() != null && systemNameList.contains(inventory.getSystemName())) {
                    setSelectedSystemName(inventory.getSystemName());
                } else if (systemCount == 1 && inventory.getSystemName() != null) {
                    // The saved name is not among the managed systems, but exactly one system is
                    // managed, so that system is selected instead.
                    setSelectedSystemName(systemNameList.get(0));                     ///This must be the only system
                }
                else {
                    // In every other case, including no managed systems or a null saved name, the
                    // list is reduced to "All" and "All" is selected. System names from the JSON
                    // are appended after it later.
                    systemNameList.clear();
                    if(systemNameList.add("All"))
                        LOGGER.trace("Added the All");
                    setSelectedSystemName(systemNameList.get(0));
                }

                // The saved component and attribute are restored only when the live tree has at
                // least one item of that kind. Otherwise the current selection is left unchanged.
                // Names are matched ignoring case.
                if (inventory.getComponentName() != null && inventory.getComponentName().equalsIgnoreCase("Controller")) {
                    if (controllerCount > 0) {
                        setSelectedComponentName(inventory.getComponentName());
                        setSelectedAttributeName(inventory.getAttributeName());
                    }

                } else if (inventory.getComponentName() != null && inventory.getComponentName().equalsIgnoreCase("Logical Device")) {
                    if (logicalDeviceCount > 0) {
                        setSelectedComponentName(inventory.getComponentName());
                        setSelectedAttributeName(inventory.getAttributeName());
                    }

                } else if (inventory.getComponentName() != null && inventory.getComponentName().equalsIgnoreCase("Physical Device")) {
                    if (physicalDeviceCount > 0) {
                        setSelectedComponentName(inventory.getComponentName());
                        setSelectedAttributeName(inventory.getAttributeName());
                    }
                } else if (inventory.getComponentName() != null && inventory.getComponentName().equalsIgnoreCase("Enclosure")) {
                    if (enclosureCount > 0) {
                        setSelectedComponentName(inventory.getComponentName());
                        setSelectedAttributeName(inventory.getAttributeName());
                    }
                } else if (inventory.getComponentName() != null && inventory.getComponentName().equalsIgnoreCase("Backplane")) {
                    if (backplaneCount > 0) {
                        setSelectedComponentName(inventory.getComponentName());
                        setSelectedAttributeName(inventory.getAttributeName());
                    }
                }
            }

        } catch (IOException e) {
            
            systemNameList.clear();
            if(systemNameList.add("All")) {                         ///in case of exception, initializing to ALL (for all servers)
                LOGGER.trace("Added the All");
            }
            setSelectedSystemName("All");  
            setSelectedComponentName("Controller");
            setSelectedAttributeName("Status");
            setSelectedSystemName(systemNameList.get(0));
            LOGGER.error("IOException occured : Unable to read data from serialized file " + e.getMessage());
            
        } catch (ClassNotFoundException e) {
            
            systemNameList.clear();
            if(systemNameList.add("All")) {                         ///in case of exception, initializing to ALL (for all servers)
                LOGGER.trace("Added the All");
            }
            setSelectedSystemName("All");  
            setSelectedComponentName("Controller");
            setSelectedAttributeName("Status");
            setSelectedSystemName(systemNameList.get(0));
            LOGGER.error("ClassNotFoundException occured : Unable to read data from serialized file " + e.getMessage());
            
        }      

        // "All" is appended only when two or more systems are already listed, so a single-system
        // list offers no "All" at this point. The JSON loop can still add more names after this
        // check.
        if (!systemNameList.contains("All")) {
            if(systemNameList.size() > 1) {
               if(systemNameList.add("All"))
                   LOGGER.trace("Added the All");
            }
        }      
                
        componentNameList.clear();

        // After this step the attribute list holds only "All" until one of the
        // create*AttributeList methods runs.
        attributeNameList.clear();
        if (!attributeNameList.contains("All")) {
            if(attributeNameList.add("All"))
                LOGGER.trace("Added the All");
        }                             

        // Every counter must be reset before the JSON walk below, because that walk only adds.
        // Without the reset, repeated calls would accumulate counts.
        systemOptimalCount.set(0);
        systemWarningCount.set(0);
        systemCriticalCount.set(0);
        
        controllerOptimalCount.set(0);
        controllerWarningCount.set(0);
        controllerCriticalCount.set(0);
        
        logicalOptimalCount.set(0);
        logicalWarningCount.set(0);
        logicalCriticalCount.set(0);
        
        physicalOptimalCount.set(0);
        physicalWarningCount.set(0);
        physicalCriticalCount.set(0);
        
        enclosureOptimalCount.set(0);
        enclosureWarningCount.set(0);
        enclosureCriticalCount.set(0);
        
        backplaneOptimalCount.set(0);
        backplaneWarningCount.set(0);
        backplaneCriticalCount.set(0);
        
        totalControllerCount.set(0);
        totalEnclosureCount.set(0);
        totalLogicalCount.set(0);
        totalPhysicalCount.set(0);
        totalBackplaneCount.set(0);
                     
        JSONObject jsonData = null;
        try {
            // When the details are null or "systems" is not an array, every counter stays zero.
            // componentNameList then ends up empty and the table and charts are hidden.
            jsonData = GUIDataModel.getInstance().getEnterPriseDetails();

            if (jsonData != null) {
                if (jsonData.get("systems") instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) jsonData.get("systems");
                    if (jsonArray != null) {
                        for (Object o : jsonArray) {
                            JSONObject eachSystem = (JSONObject) o;                           
                            if (eachSystem != null) {
                                try {
                                    // Systems present only in the JSON are still offered for
                                    // selection. Duplicates are skipped by an exact,
                                    // case-sensitive match.
                                    if (!systemNameList.contains(eachSystem.getString("systemName"))) {
                                        if(systemNameList.add(eachSystem.getString("systemName"))) 
                                            LOGGER.trace("Added the eachSystem");
                                    }

                                    // tree status: 1 optimal, 2 and 3 warning, 4 critical, anything else optimal
                                    switch (eachSystem.getInt("treeStatus")) {
                                        case 1:
                                            // Math.addExact throws ArithmeticException instead of
                                            // wrapping past Integer.MAX_VALUE. The JSONException
                                            // handlers here do not catch it.
                                            systemOptimalCount.set(Math.addExact(systemOptimalCount.get(), 1));
                                            break;
                                        case 2:
                                        case 3:
                                            systemWarningCount.set(Math.addExact(systemWarningCount.get(), 1));
                                            break;
                                        case 4:
                                            systemCriticalCount.set(Math.addExact(systemCriticalCount.get(), 1));
                                            break;
                                        default:
                                           systemOptimalCount.set(Math.addExact(systemOptimalCount.get(), 1));
                                            break;
                                    }
                                    
                                    // When "All" is selected, every system's totals are summed.
                                    // Otherwise only the system whose name matches, ignoring case,
                                    // contributes. Example: systems with 2 and 3 controllers give
                                    // 5 under "All" and 3 when the second system is selected.
                                    if(getSelectedSystemName().equalsIgnoreCase("All")) {
                                           totalControllerCount.set(Math.addExact(totalControllerCount.get(), eachSystem.getInt("numberOfController")));
                                           totalLogicalCount.set(Math.addExact(totalLogicalCount.get(), eachSystem.getInt("totalLogicalDeviceCount")));
                                           totalPhysicalCount.set(Math.addExact(totalPhysicalCount.get(), eachSystem.getInt("totalPhysicalDeviceCount")));
                                           totalEnclosureCount.set(Math.addExact(totalEnclosureCount.get(), eachSystem.getInt("totalEnclosureCount")));
                                           totalBackplaneCount.set(Math.addExact(totalBackplaneCount.get(), eachSystem.getInt("totalBackplaneCount")));
                                    }                                   
                                    else if(eachSystem.getString("systemName").equalsIgnoreCase(getSelectedSystemName())) {
                                           totalControllerCount.set(Math.addExact(totalControllerCount.get(), eachSystem.getInt("numberOfController")));
                                           totalLogicalCount.set(Math.addExact(totalLogicalCount.get(), eachSystem.getInt("totalLogicalDeviceCount")));
                                           totalPhysicalCount.set(Math.addExact(totalPhysicalCount.get(), eachSystem.getInt("totalPhysicalDeviceCount")));
                                           totalEnclosureCount.set(Math.addExact(totalEnclosureCount.get(), eachSystem.getInt("totalEnclosureCount")));
                                           totalBackplaneCount.set(Math.addExact(totalBackplaneCount.get(), eachSystem.getInt("totalBackplaneCount")));
                                    }

                                    // A null controllerDetails skips the controller walk, but the
                                    // system's status and totals have already been counted.
                                    JSONArray controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");
                                    if (controllerJsonArray != null) {
                                        for (Object o1 : controllerJsonArray) {
                                            JSONObject eachController = (JSONObject) o1; 
                                            if (eachController != null) {
                                                // A JSONException here abandons the remaining device
                                                // types of this controller only. Counts already
                                                // added for it are kept, and the next controller is
                                                // still processed.
                                                try {
                                                    switch (eachController.getInt("treeStatus")) {
                                                        case 1:
                                                            controllerOptimalCount.set(Math.addExact(controllerOptimalCount.get(), 1));
                                                            break;
                                                        case 2:
                                                        case 3:
                                                            controllerWarningCount.set(Math.addExact(controllerWarningCount.get(), 1));
                                                            break;
                                                        case 4:
                                                            controllerCriticalCount.set(Math.addExact(controllerCriticalCount.get(), 1));
                                                            break;
                                                        default:
                                                            controllerOptimalCount.set(Math.addExact(controllerOptimalCount.get(), 1));
                                                            break;
                                                    }

                                                    JSONArray logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");
                                                    if (logicalJsonArray != null) {
                                                        for (Object o2 : logicalJsonArray) {
                                                            // Each logical device has its own try, so one bad
                                                            // entry is logged and skipped without stopping the
                                                            // rest. The physical, enclosure and backplane loops
                                                            // below work the same way.
                                                            try {
                                                                JSONObject eachLogical = (JSONObject) o2;
                                                                if (eachLogical != null) {
                                                                    switch (eachLogical.getInt("treeStatus")) {
                                                                        case 1:
                                                                            logicalOptimalCount.set(Math.addExact(logicalOptimalCount.get(), 1));
                                                                            break;
                                                                        case 2:
                                                                        case 3:
                                                                            logicalWarningCount.set(Math.addExact(logicalWarningCount.get(), 1));
                                                                            break;
                                                                        case 4:
                                                                            logicalCriticalCount.set(Math.addExact(logicalCriticalCount.get(), 1));
                                                                            break;
                                                                        default:
                                                                            logicalOptimalCount.set(Math.addExact(logicalOptimalCount.get(), 1));
                                                                            break;
                                                                      }
                                                                }
                                                            } catch (JSONException e) {
                                                                LOGGER.error("Exception occured : Unable to get the details of logical device for the persona due to ", e);
                                                            }
                                                        }
                                                    }
                                                    JSONArray physicalJsonArray = (JSONArray) eachController.get("physicalDeviceDetails");
                                                    if (physicalJsonArray != null) {
                                                        for (Object o3 : physicalJsonArray) {
                                                            try {
                                                                JSONObject eachPhysical = (JSONObject) o3;
                                                                if (eachPhysical != null) {
                                                                    switch (eachPhysical.getInt("treeStatus")) {
                                                                        case 1:
                                                                            physicalOptimalCount.set(Math.addExact(physicalOptimalCount.get(), 1));
                                                                            break;
                                                                        case 2:
                                                                        case 3:
                                                                            physicalWarningCount.set(Math.addExact(physicalWarningCount.get(), 1));
                                                                            break;
                                                                        case 4:
                                                                            physicalCriticalCount.set(Math.addExact(physicalCriticalCount.get(), 1));
                                                                            break;
                                                                        default:
                                                                            physicalOptimalCount.set(Math.addExact(physicalOptimalCount.get(), 1));
                                                                            break;
                                                                    }
                                                                }
                                                            } catch (JSONException e) {
                                                                LOGGER.error(
                                                                        "Exception occured : Unable to get the details of physical device for the persona due to ",
                                                                        e);
                                                            }
                                                        }
                                                    }
                                                    JSONArray enclosureJsonArray = (JSONArray) eachController.get("enclosureDetails");
                                                    if (enclosureJsonArray != null) {
                                                        for (Object o4 : enclosureJsonArray) {
                                                            try {
                                                                JSONObject eachEnclosure = (JSONObject) o4;
                                                                if (eachEnclosure != null) {
                                                                    switch (eachEnclosure.getInt("treeStatus")) {
                                                                        case 1:
                                                                            enclosureOptimalCount.set(Math.addExact(enclosureOptimalCount.get(), 1));
                                                                            break;
                                                                        case 2:
                                                                        case 3:
                                                                            enclosureWarningCount.set(Math.addExact(enclosureWarningCount.get(), 1));
                                                                            break;
                                                                        case 4:
                                                                            enclosureCriticalCount.set(Math.addExact(enclosureCriticalCount.get(), 1));
                                                                            break;
                                                                        default:
                                                                            enclosureOptimalCount.set(Math.addExact(enclosureOptimalCount.get(), 1));
                                                                            break;
                                                                    }
                                                                }
                                                            } catch (JSONException e) {
                                                                LOGGER.error(
                                                                        "Exception occured : Unable to get the details of enclosure for the persona due to ",
                                                                        e);
                                                            }
                                                        }
                                                    }
                                                    JSONArray backplaneJsonArray = (JSONArray) eachController.get("backplaneDetails");
                                                    if (backplaneJsonArray != null) {
                                                        for (Object o5 : backplaneJsonArray) {
                                                            try {
                                                                JSONObject eachBackplane = (JSONObject) o5;
                                                                if (eachBackplane != null) {
                                                                    switch (eachBackplane.getInt("treeStatus")) {
                                                                        case 1:
                                                                            backplaneOptimalCount.set(Math.addExact(backplaneOptimalCount.get(), 1));
                                                                            break;
                                                                        case 2:
                                                                        case 3:
                                                                            backplaneWarningCount.set(Math.addExact(backplaneWarningCount.get(), 1));
                                                                            break;
                                                                        case 4:
                                                                            backplaneCriticalCount.set(Math.addExact(backplaneCriticalCount.get(), 1));
                                                                            break;
                                                                        default:
                                                                            backplaneOptimalCount.set(Math.addExact(backplaneOptimalCount.get(), 1));
                                                                            break;
                                                                    }
                                                                }
                                                            } catch (JSONException e) {
                                                                LOGGER.error("Exception occured : Unable to get the details of backplane for the persona due to ",
                                                                        e);
                                                            }
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    LOGGER.error("Exception occured : Unable to get the details of controller for the persona due to ",
                                                            e);
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A JSONException here skips the rest of this system. Any
                                    // status or totals added before the failing key stay counted,
                                    // and the next system is still read.
                                    LOGGER.error("Exception occured : Unable to get the details of system for the persona due to ", e);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LOGGER.error("Exception occured : Unable to get the details of enterprise for the persona due to ", e);
        }            
        
        // Rebuilt from the totals in a fixed order. Device types are offered only when at least
        // one controller is counted, so "Controller" is always the first entry whenever the list
        // is non-empty.
        componentNameList.clear();
        
        
        if(totalControllerCount.get() > 0) {
            if(componentNameList.add("Controller")) 
                LOGGER.trace("Added the Constants.MAXVIEW_CONTROLLER_STRING");
            if(totalLogicalCount.get() > 0) {   
                   if(componentNameList.add("Logical Device"))
                       LOGGER.trace("Added the Constants.MAXVIEW_LOGICAL_DEVICE_STRING");
               }
            if(totalPhysicalCount.get() > 0) { 
                   if(componentNameList.add("Physical Device")) 
                       LOGGER.trace("Added the Constants.MAXVIEW_PHYSICAL_DEVICE_STRING ");
               }
            if(totalEnclosureCount.get() > 0) {
                   if(componentNameList.add("Enclosure"))
                       LOGGER.trace("Added the Constants.MAXVIEW_ENCLOSURE_STRING");
               }
            if(totalBackplaneCount.get() > 0) {
                   if(componentNameList.add("Backplane"))
                       LOGGER.trace("Added the Constants.MAXVIEW_BACKPLANE_STRING ");
               }
        }
        
        if (componentNameList.size() > 0) {                
                
            // If the restored component is not available for the current selection, the selection
            // falls back to the first entry, which is always "Controller". The match here is
            // exact, not case-insensitive.
            if (!componentNameList.contains(getSelectedComponentName())) {
                    setSelectedComponentName(componentNameList.get(0));                        
            }                
            
            // The chart is updated before the attribute list is rebuilt for the selected
            // component.
            updateChart();
            
            if (getSelectedComponentName().equalsIgnoreCase("Controller")) {
                createControllerAttributeList();
            } else if (getSelectedComponentName().equalsIgnoreCase("Logical Device")) {
                createLogicalAttributeList();
            } else if (getSelectedComponentName().equalsIgnoreCase("Physical Device")) {
                createPhysicalAttributeList();
            } else if (getSelectedComponentName().equalsIgnoreCase("Enclosure")) {
                createEnclosureAttributeList();           
            } else if (getSelectedComponentName().equalsIgnoreCase("Backplane")) {
                createBackplaneAttributeList();                
            } 
            else {
                createControllerAttributeList();                
            }
            
            // An attribute the new list does not contain is replaced by the first entry of that
            // list.
            if (attributeNameList.size() > 0) {
                if (!attributeNameList.contains(getSelectedAttributeName())) {
                    setSelectedAttributeName(attributeNameList.get(0));
                }
            }   
            
            String dataMapJson = getDataMapJsonString();                
            
            if(dataMapJson == null) {
                LOGGER.trace("dataMapJson is null");
            }    
            
            // The table is updated only after the component and attribute selections have been
            // settled above.
            updateTable();
            if (jsonData != null) {
                // data is written only on this path and only when the details were loaded.
                data = jsonData.toString();
            }
            
        } else {
            
            // With no components, the chart is still updated from the zeroed counters, and the
            // table and both charts are hidden for the page.
            updateChart();
            setRenderTable(false);            
            setRenderComponentChart(false);
            setRenderAttributeChart(false);
            
        }
        
        // This is reached only when no uncaught exception occurred in the steps above, and it
        // closes the dialog opened at the start of the method.
        PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
        
    }

}
