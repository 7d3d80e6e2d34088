/*
 * Backs an inventory page: it reads the enterprise JSON from GUIDataModel, counts health statuses
 * for systems, controllers, logical devices, physical devices, enclosures and backplanes, and
 * builds chart data (dataMap), table rows (propertyList) and CSV exports. callMethod is the entry
 * point. It restores the last system, component and attribute choice from the serialized Inventory
 * file, checks that choice against what exists, then runs updateChart and updateTable. updateChart
 * recounts the selected scope, fills dataMap for the selected attribute and writes the choice back
 * to the same file, while updateTable clears and refills propertyList and columnMap through
 * updateSystemTable and its per-component helpers. The export methods turn propertyList into CSV
 * text that getFile streams as a download, and navigateToNodeOnTree uses traverseTreeNode to
 * select the matching node in the enterprise tree bean.
 */
package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.persona.PersonaData;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.Inventory;
import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import org.primefaces.model.DefaultStreamedContent;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import java.util.Locale;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.bratavik.maxview.helper.MaxViewNode;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import com.bratavik.maxview.util.MaxviewUtil;

/**
 * State is shared across calls: the selection strings, the counters and the lists are fields that
 * callMethod, updateChart, updateAttributes and updateTable overwrite in place. The page reads
 * them back through the getters. LOCK is held only by formControllerComponent and by the CSV loops
 * over propertyList.
 */
public class PersonaBean {

	/**
	 * Wraps the in-memory CSV stream so DefaultStreamedContent can take it as a
	 * SerializableSupplier. The stream itself is transient, so after Java serialization its value
	 * comes only from what readObject reads back.
	 */
	private static class InventoryDataSerializableSupplier implements SerializableSupplier<InputStream> {

		private static final long serialVersionUID = 1L;
		/**
		 * Transient so default serialization skips it. On deserialization it is set only by the
		 * extra object that readObject reads after the default fields.
		 */
		private transient InputStream stream;

		/**
		 * A null stream is only traced and leaves the field at its default null, so get() then
		 * returns null.
		 */
		public InventoryDataSerializableSupplier(InputStream stream) {
			if (stream == null) {
				LOGGER.trace("stream is null");
			} else {
				this.stream = stream;
			}
		}

		@Override
		public InputStream get() {
			return stream;
		}

		/**
		 * Returns true when no SecurityManager is installed. Otherwise it returns true only if
		 * checkPermission accepts SerializablePermission("allowDeserialization"), and a
		 * SecurityException from the check turns into false.
		 */
		private boolean isAllowedToDeserialize() {
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				try {
					securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
					return true;
				} catch (SecurityException se) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Must read in the same order writeObject wrote: the default fields first, then one extra
		 * object. A null stream argument skips both reads and leaves the fields at their defaults.
		 */
		private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
			if (in != null) {
				if (!isAllowedToDeserialize())
					throw new SecurityException("Unauthorized deserialization");
				in.defaultReadObject();
				// writeObject always writes null here, so a round trip through serialization
				// yields a null stream. Casting null to InputStream does not throw.
				stream = (InputStream) in.readObject();
			}
		}

		/**
		 * Writes the default fields and then one extra object for readObject to read back. The
		 * stream itself cannot be serialized, so null is written in its place.
		 */
		private void writeObject(final ObjectOutputStream out) throws IOException {
			out.defaultWriteObject();
			out.writeObject(null);
		}

	}

	/**
	 * One logger shared by every instance. Most success paths only log at trace level.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Starts as an empty JSON object so the page has valid JSON before callMethod runs. It is
	 * replaced with the full enterprise JSON text only when callMethod finds at least one
	 * component type.
	 */
	private volatile String data = "{}";
	/**
	 * Case-insensitive key for the system filter, either a system name or "All". The table
	 * builders call equalsIgnoreCase on it, so it must be set before updateTable or updateChart
	 * run.
	 */
	private volatile String selectedSystemName;
	/**
	 * One of "Controller", "Logical Device", "Physical Device", "Enclosure" or "Backplane". It
	 * picks the attribute list, the chart branch and the table helper, and it is compared with
	 * equalsIgnoreCase on the field itself, so it must not be null there.
	 */
	private volatile String selectedComponentName;
	/**
	 * Display name of the charted attribute, such as "Status" or "World Wide Name".
	 * getActualJSONKeyName maps it to a JSON key, and its exact spelling matters there because
	 * that switch is case-sensitive.
	 */
	private volatile String selectedAttributeName;

	/**
	 * System health tallies. callMethod counts every system in the enterprise JSON, while
	 * updateChart resets them and counts only the selected system, or all systems when "All" is
	 * selected.
	 */
	private AtomicInteger systemOptimalCount = new AtomicInteger();
	private AtomicInteger systemWarningCount = new AtomicInteger();
	private AtomicInteger systemCriticalCount = new AtomicInteger();

	/**
	 * Controller, device, enclosure and backplane tallies are filled only by callMethod. It counts
	 * the entries under every system whatever the selected system, and it resets them to zero
	 * before the walk.
	 */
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
	 * Sums of the per-system count fields ("numberOfController", "totalLogicalDeviceCount" and the
	 * rest) for the selected system, or for every system under "All". callMethod uses them to
	 * decide which component types appear in the component list.
	 */
	private AtomicInteger totalControllerCount = new AtomicInteger();
	private AtomicInteger totalLogicalCount = new AtomicInteger();
	private AtomicInteger totalPhysicalCount = new AtomicInteger();
	private AtomicInteger totalEnclosureCount = new AtomicInteger();
	private AtomicInteger totalBackplaneCount = new AtomicInteger();

	/**
	 * Tallies for the selected component type only. updateChart resets them and adds one per
	 * controller when "Controller" is selected, while formControllerComponent adds one per device
	 * of the other types.
	 */
	private AtomicInteger componentOptimalCount = new AtomicInteger();
	private AtomicInteger componentWarningCount = new AtomicInteger();
	private AtomicInteger componentCriticalCount = new AtomicInteger();

	/**
	 * Cache of the last JSON text built from dataMap. getDataMapJsonString rewrites it on every
	 * call, so it never reflects more than the most recent call.
	 */
	private volatile String dataMapJsonString;

	/**
	 * Choices for the system dropdown: names from locally managed systems, then any enterprise
	 * system names not yet present. "All" is added when more than one name exists, or when the
	 * restore fails.
	 */
	private List<String> systemNameList = new ArrayList<>();
	/**
	 * Component types present in the current scope. It is kept in the fixed order Controller,
	 * Logical Device, Physical Device, Enclosure, Backplane, with no duplicates.
	 */
	private List<String> componentNameList = new ArrayList<>();
	/**
	 * Attribute names for the selected component type. The first entry becomes the fallback
	 * selection whenever selectedAttributeName is not in the list.
	 */
	private List<String> attributeNameList = new ArrayList<>();
	/**
	 * One PersonaData row per controller or device of the selected type and scope. updateTable
	 * clears it, a table helper refills it, and the CSV builders read it under LOCK.
	 */
	private List<PersonaData> propertyList = new ArrayList<>();
	/**
	 * Property keys of the visible table columns, copied from columnMap's keys in
	 * updateSystemTable, so they follow columnMap's insertion order.
	 */
	private List<String> selectedColumns = new ArrayList<>();
	/**
	 * Maps a PersonaData property key to its column header. The LinkedHashMap keeps insertion
	 * order, so table columns and the "current fields" export headers come out in the order
	 * addColumn was called.
	 */
	private Map<String, String> columnMap = new LinkedHashMap<>();
	/**
	 * Chart data: each distinct value of the selected attribute mapped to how many components have
	 * it. As a HashMap it has no defined key order.
	 */
	private Map<String, Integer> dataMap = new HashMap<>();
	/**
	 * Message text for the page, stored and returned unchanged; nothing in this class fills it.
	 */
	private volatile String emptyMessage;

	/**
	 * Visibility flags for the table and the two charts. callMethod turns all three on first and
	 * back off when no component type is found.
	 */
	private AtomicBoolean renderTable = new AtomicBoolean();
	private AtomicBoolean renderComponentChart = new AtomicBoolean();
	private AtomicBoolean renderAttributeChart = new AtomicBoolean();

	/**
	 * The last download built by getFile. It keeps its previous value if building a new one fails.
	 */
	private StreamedContent file;

	/**
	 * CSV text built by exportAllFields or exportCurrentFields and read by getFile. Both export
	 * methods reset it before building.
	 */
	private volatile String inventoryData;

	/**
	 * Header row for "export all". updateSystemTable rebuilds it for the selected component type,
	 * and its order matches the fixed field order of the all-columns CSV branches.
	 */
	private List<String> allHeadersOnComponentLevel = new ArrayList<>();

	/**
	 * Records which export ran last, so getFile can choose between the "-All" file name and the
	 * attribute-specific one.
	 */
	private AtomicBoolean exportAll = new AtomicBoolean();
	private List<PersonaData> filteredPersonaData;

	/**
	 * True once any system walked by updateChart has physical devices and reports
	 * "physicalDriveHavingValidWWN". It decides whether physical devices offer the World Wide Name
	 * attribute, header and CSV field.
	 */
	private AtomicBoolean renderWWN = new AtomicBoolean();

	/**
	 * Instance-level monitor. It makes formControllerComponent and the propertyList CSV loops
	 * exclude one another.
	 */
	private final Object LOCK = new Object();

	/**
	 * LinkedHashMap.put on an existing key replaces the header but keeps the key's original
	 * position. For example, adding "status" twice leaves one "status" column where it was first
	 * placed.
	 */
	private void addColumn(String propertyName, String displayName) {
		columnMap.put(propertyName, displayName);
	}



    /**
     * Restores the saved selection, rebuilds every list and counter from local managed systems and
     * the enterprise JSON, then refreshes chart and table. The order matters: the totals must be
     * computed before componentNameList is built, and the component must be settled before the
     * attribute list, updateChart and updateTable use it.
     */
    public void callMethod() {

        // All three views are switched on up front and switched off again near the end if no
        // component type turns up.
        setRenderTable(true); 
        setRenderComponentChart(true);        
        setRenderAttributeChart(true);  
        // Shows the client-side status dialog widget named 'ajaxStatusDlg'. The matching hide call
        // is the last statement of this method.
        PrimeFaces.current().executeScript("PF('ajaxStatusDlg').show()");

        // Opens Inventory.ser in the log directory, the file updateChart writes. A missing or
        // unreadable file raises an IOException and lands in the catch below, which falls back to
        // "All", "Controller" and "Status".
        try (FileInputStream fileIn = new FileInputStream(JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Inventory.ser");
                ObjectInputStream in = new ObjectInputStream(fileIn);) {
            
            // The object read back is the Inventory that updateChart wrote, holding only the three
            // selection names. A missing class raises ClassNotFoundException and takes the same
            // fallback as an I/O error.
            Inventory inventory = (Inventory) in.readObject();

            // Walks the locally managed systems only to count what exists. The counts decide
            // whether the restored component type is still worth restoring.
            ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
            int systemCount = 0;

            int controllerCount = 0;

            int logicalDeviceCount = 0;

            int physicalDeviceCount = 0;

            int enclosureCount = 0;

            int backplaneCount = 0;
            
            // A new list replaces the one the page was bound to, rather than clearing it.
            systemNameList = new ArrayList<String>();
            
            if (managedSystems != null) {
                for (ManagedSystem managedSystem : managedSystems.getManagedSystems()) {
                    systemCount++;
                    RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                    // ArrayList.add always returns true, so the trace runs on every add, and the
                    // list may hold the same server name twice.
                    if (raidSystem != null && systemNameList.add(raidSystem.getServerName()))
                        LOGGER.trace("Added the raidsystem");
                    if (raidSystem != null) {
                        // Only CcodeAdapter children are counted. Each one adds one controller
                        // plus its logical drive, enclosure, physical drive and UBM backplane
                        // counts to the local totals.
                        Enumeration adapters = raidSystem.enumerateChildren();
                        while (adapters.hasMoreElements()) {
                            Object object = adapters.nextElement();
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
            // try-with-resources closes both streams again on exit, and a second close on these
            // stream types has no further effect.
            in.close();
            fileIn.close();            

            // Picks the system. The saved name is kept if it is still in the list. If there is
            // exactly one managed system, that system is used. Otherwise the list is cut down to
            // just "All".
            if (inventory != null) {             

                if (systemCount > 0 && inventory.getSystemName() != null && systemNameList.contains(inventory.getSystemName())) {
                    setSelectedSystemName(inventory.getSystemName());
                } else if (systemCount == 1 && inventory.getSystemName() != null && !systemNameList.isEmpty()) {
                    setSelectedSystemName(systemNameList.get(0));                     ///This must be the only system
                }
                else {
                    systemNameList.clear();
                    if(systemNameList.add("All"))
                        LOGGER.trace("Added the All");
                    setSelectedSystemName(systemNameList.get(0));
                }

                // The saved component, and its saved attribute with it, is restored only when the
                // local count for that type is above zero. Otherwise selectedComponentName keeps
                // its earlier value, which is null on a first call, and the component-list check
                // further down replaces it.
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
            // The later set from index 0 gives the same "All" value, because the list was just
            // cleared and "All" added.
            setSelectedSystemName("All");  
            setSelectedComponentName("Controller");
            setSelectedAttributeName("Status");
            setSelectedSystemName(systemNameList.get(0));
            LOGGER.error("IOException occured : Unable to read data from serialized file " + e.getMessage());
            
        } catch (ClassNotFoundException e) {
            
            // Same fallback as the I/O case, for a serialized class that cannot be loaded.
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

        // "All" is appended at the end only when two or more names exist. Example: ["hostA",
        // "hostB"] becomes ["hostA", "hostB", "All"], while a single-name list stays as it is.
        if (!systemNameList.contains("All")) {
            if(systemNameList.size() > 1) {
               if(systemNameList.add("All"))
                   LOGGER.trace("Added the All");
            }
        }      
                
        // Emptied here and rebuilt from the totals after the enterprise walk below.
        componentNameList.clear();

        // After the clear the contains check is always false, so the list becomes exactly ["All"]
        // until one of the create*AttributeList methods replaces its contents.
        attributeNameList.clear();
        if (!attributeNameList.contains("All")) {
            if(attributeNameList.add("All"))
                LOGGER.trace("Added the All");
        }                             

        // Every counter is zeroed before the walk below. Without this, each call would add onto
        // the previous call's numbers.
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
        
        // Totals are zeroed too, because they are summed per system below and feed the component
        // list built afterwards.
        totalControllerCount.set(0);
        totalEnclosureCount.set(0);
        totalLogicalCount.set(0);
        totalPhysicalCount.set(0);
        totalBackplaneCount.set(0);
                     
        JSONObject jsonData = null;
        try {
            // Enterprise details are a JSONObject whose "systems" array holds one object per
            // system, each with a "controllerDetails" array. A JSONException anywhere outside the
            // inner catches abandons the rest of the walk and is logged at the end of this block.
            jsonData = GUIDataModel.getInstance().getEnterPriseDetails();

            if (jsonData != null) {
                // If "systems" is missing or not an array, nothing is counted and every total
                // stays zero, which leads to the no-component branch below.
                if (jsonData.get("systems") instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) jsonData.get("systems");
                    if (jsonArray != null) {
                        // Per system, four things happen: its name is added to the list if new,
                        // its status is counted, its totals are added when it is in scope, and the
                        // statuses of its controllers and devices are counted.
                        for (Object o : jsonArray) {
                            JSONObject eachSystem = (JSONObject) o;                           
                            if (eachSystem != null) {
                                try {
                                    // Enterprise systems that are not locally managed are appended
                                    // here, possibly after "All". The contains check keeps them
                                    // from being added twice.
                                    if (!systemNameList.contains(eachSystem.getString("systemName"))) {
                                        if(systemNameList.add(eachSystem.getString("systemName"))) 
                                            LOGGER.trace("Added the eachSystem");
                                    }

                                    // tree status: 1 optimal, 2 and 3 warning, 4 critical, anything else optimal
                                    switch (eachSystem.getInt("treeStatus")) {
                                        case 1:
                                            // Math.addExact throws ArithmeticException on int
                                            // overflow. No catch in this method handles it, so it
                                            // would leave callMethod.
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
                                    
                                    // Totals follow the selected system. Example: two systems with
                                    // numberOfController 2 and 1 give a totalControllerCount of 3
                                    // under "All", but 2 when only the first system's name is
                                    // selected.
                                    if(getSelectedSystemName().equalsIgnoreCase("All")) {
                                           totalControllerCount.set(Math.addExact(totalControllerCount.get(), eachSystem.getInt("numberOfController")));
                                           totalLogicalCount.set(Math.addExact(totalLogicalCount.get(), eachSystem.getInt("totalLogicalDeviceCount")));
                                           totalPhysicalCount.set(Math.addExact(totalPhysicalCount.get(), eachSystem.getInt("totalPhysicalDeviceCount")));
                                           totalEnclosureCount.set(Math.addExact(totalEnclosureCount.get(), eachSystem.getInt("totalEnclosureCount")));
                                           totalBackplaneCount.set(Math.addExact(totalBackplaneCount.get(), eachSystem.getInt("totalBackplaneCount")));
                                    }                                   
                                    else if(eachSystem.getString("systemName").equalsIgnoreCase(getSelectedSystemName())) {
                                           // The name is compared ignoring case, so "HOSTA"
                                           // selects the system named "hostA".
                                           totalControllerCount.set(Math.addExact(totalControllerCount.get(), eachSystem.getInt("numberOfController")));
                                           totalLogicalCount.set(Math.addExact(totalLogicalCount.get(), eachSystem.getInt("totalLogicalDeviceCount")));
                                           totalPhysicalCount.set(Math.addExact(totalPhysicalCount.get(), eachSystem.getInt("totalPhysicalDeviceCount")));
                                           totalEnclosureCount.set(Math.addExact(totalEnclosureCount.get(), eachSystem.getInt("totalEnclosureCount")));
                                           totalBackplaneCount.set(Math.addExact(totalBackplaneCount.get(), eachSystem.getInt("totalBackplaneCount")));
                                    }

                                    // Controller and device statuses are counted for every system,
                                    // whatever the selected system. Only the totals above follow
                                    // the selection.
                                    JSONArray controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");
                                    if (controllerJsonArray != null) {
                                        // A JSONException inside one controller skips the rest of
                                        // that controller and moves on to the next one.
                                        for (Object controllerEntry : controllerJsonArray) {
                                            JSONObject eachController = (JSONObject) controllerEntry; 
                                            if (eachController != null) {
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

                                                    // A missing "logicalDeviceDetails" array casts to
                                                    // null and is skipped. A bad entry inside the array
                                                    // is logged, and the loop goes on with the next
                                                    // entry.
                                                    JSONArray logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");
                                                    if (logicalJsonArray != null) {
                                                        for (Object logicalEntry : logicalJsonArray) {
                                                            try {
                                                                JSONObject eachLogical = (JSONObject) logicalEntry;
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
                                                                // Only this logical entry is lost. The remaining
                                                                // logical devices, and the physical, enclosure and
                                                                // backplane lists of the same controller, are still
                                                                // counted.
                                                                LOGGER.error("Exception occured : Unable to get the details of logical device for the persona due to ", e);
                                                            }
                                                        }
                                                    }
                                                    // Physical, enclosure and backplane entries are
                                                    // counted with the same status mapping and the same
                                                    // skip-and-log handling as the logical devices
                                                    // above.
                                                    JSONArray physicalJsonArray = (JSONArray) eachController.get("physicalDeviceDetails");
                                                    if (physicalJsonArray != null) {
                                                        for (Object physicalEntry : physicalJsonArray) {
                                                            try {
                                                                JSONObject eachPhysical = (JSONObject) physicalEntry;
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
                                                        for (Object enclosureEntry : enclosureJsonArray) {
                                                            try {
                                                                JSONObject eachEnclosure = (JSONObject) enclosureEntry;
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
                                                        for (Object backplaneEntry : backplaneJsonArray) {
                                                            try {
                                                                JSONObject eachBackplane = (JSONObject) backplaneEntry;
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
        
        // Rebuilt only from the totals. The other four types are listed only when at least one
        // controller is in scope, and their order stays fixed.
        componentNameList.clear();
        
        
        // Example: totals of controllers 2, logical 0, physical 5, enclosure 1 and backplane 0
        // give ["Controller", "Physical Device", "Enclosure"].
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
        
        // At least one component type exists: settle the component, refresh the chart, build its
        // attribute list, settle the attribute, then rebuild the table and the page JSON.
        if (componentNameList.size() > 0) {                
                
            // Example: the saved component is "Enclosure" but no enclosure is in scope, so the
            // selection moves to the first entry, usually "Controller".
            if (!componentNameList.contains(getSelectedComponentName())) {
                    setSelectedComponentName(componentNameList.get(0));                        
            }                
            
            // updateChart clears and refills componentNameList for the selected system. It may
            // also switch selectedComponentName to its first entry, and it refills dataMap and the
            // counts. That is why the component is read again through the getter below.
            updateChart();
            
            // The attribute list is rebuilt for whatever component updateChart left selected. An
            // unknown name falls back to the controller attributes.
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
            
            // Example: a restored "Firmware Version" with "Enclosure" selected is not in the
            // enclosure list, so the selection becomes "Status".
            if (attributeNameList.size() > 0) {
                if (!attributeNameList.contains(getSelectedAttributeName())) {
                    setSelectedAttributeName(attributeNameList.get(0));
                }
            }   
            
            // Called for its side effect of refreshing dataMapJsonString from the dataMap that
            // updateChart just built. The returned value is only checked for null.
            String dataMapJson = getDataMapJsonString();                
            
            if(dataMapJson == null) {
                LOGGER.trace("dataMapJson is null");
            }    
            
            // The table is rebuilt last so it uses the final component and attribute choice.
            updateTable();
            // data is replaced only on this path. When no component exists it keeps its previous
            // value, which is "{}" before the first successful run.
            if (jsonData != null) {
                data = jsonData.toString();
            }
            
        } else {
            
            // Still called when nothing exists, so that counts and dataMap are reset and the
            // selection file is rewritten. Then all three views are hidden.
            updateChart();
            setRenderTable(false);            
            setRenderComponentChart(false);
            setRenderAttributeChart(false);
            
        }
        
        // Hides the dialog opened at the start of this method.
        PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide()");
        
    }



    /**
     * Fills the attribute list with the backplane attributes
     * (Vendor, Model, World Wide Name).
     */
    private void createBackplaneAttributeList(){
        // Cleared first so that switching component types does not leave the previous type's
        // attributes behind. Backplanes have no "Status", so "Vendor" becomes the fallback
        // selection.
        attributeNameList.clear(); 
        if (attributeNameList.add("Vendor")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("World Wide Name")){LOGGER.trace("Added the element");}
    }
    /**
     * Fills the attribute list with the controller attributes (Status, Model,
     * World Wide Name, Firmware Version).
     */
    private void createControllerAttributeList(){
        // "Status" comes first, so it is the fallback selection for controllers.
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
        // The list is cleared first. "Status" is the fallback selection for enclosures.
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
        // The list is cleared first. "Status" is the fallback selection for logical devices, and
        // "Data Space" is mapped to the "dataSpace" key by getActualJSONKeyName.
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
        // The list is cleared first. "Status" is the fallback selection for physical devices.
        attributeNameList.clear();
        if (attributeNameList.add("Status")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Vendor")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Model")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Interface Type")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Block Size")){LOGGER.trace("Added the element");}
        if (attributeNameList.add("Serial Number")){LOGGER.trace("Added the element");}
        // renderWWN is set by updateChart. When it is false and "World Wide Name" was selected,
        // the fallback checks that compare against this list move the selection to "Status".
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
            // The root's parent is null, so the recursion stops after the root has been expanded.
            if(treeNode==null){
                return;
            }
            // The node is expanded before its parent, so the chain from the given node up to the
            // root ends up open. Recursion depth equals the node's depth in the tree.
            treeNode.setExpanded(true);
            expandAll(treeNode.getParent());
        }catch(StackOverflowError stackOverflowError){
            // A StackOverflowError is only logged, and whatever ancestors were already expanded
            // stay expanded.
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
            // Clearing first means a failed build leaves no stale CSV text from an earlier export.
            inventoryData=null;
            // Makes getFile use the "Inventory-<component>-All.csv" name.
            exportAll.set(true);
            StringBuilder stringBuilder = new StringBuilder();
            if(getSelectedComponentName().equalsIgnoreCase("Controller")){
                // Every header is followed by a comma, so the header line and every data row end
                // with a trailing comma. Example: "System Name,Controller Name,Controller
                // Status,Controller Model,Controller WWN,Controller Firmware Version,".
                for(String header:allHeadersOnComponentLevel){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                // The all-columns branch writes row fields in the same order that
                // updateSystemTable added the headers, which keeps headers and values aligned.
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
            // An unknown component name writes nothing, leaving an empty string rather than null.
            inventoryData = stringBuilder.toString();
            // Runs the page's downloadInventory() script after inventoryData is set. getFile reads
            // that field, so the order must stay.
            PrimeFaces.current().executeScript("downloadInventory()");
    }
    /* EXPORT ALL COMPONENT DETAILS ENDS HERE */

    /* EXPORT SHOW / HIDE COLUMNS COMPONENT DETAILS STARTS HERE */
    /**
     * Exports the component details of the currently shown columns as comma
     * separated inventory data and triggers its download.
     */
    public void exportCurrentFields(){
            // Makes getFile use the component-plus-attribute file name.
            exportAll.set(false);
            inventoryData= null;
            // Headers are the visible column names in columnMap order. The selected-columns CSV
            // branch walks the same names in the same order, so each value falls under its header.
            List<String> values = new ArrayList<>(columnMap.values());
            StringBuilder stringBuilder = new StringBuilder();
            if(getSelectedComponentName().equalsIgnoreCase("Controller")){
                for(String header:values){
                    stringBuilder.append(header).append(",");
                }
                stringBuilder.append("\n");
                // With all=false, rows contain only the fields whose header text matches one of
                // that method's labels, ignoring case.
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
            // As with the full export, an unrecognised component leaves just an empty string.
            inventoryData = stringBuilder.toString();
            PrimeFaces.current().executeScript("downloadInventory()");
    }
    /* EXPORT SHOW / HIDE COLUMNS COMPONENT DETAILS ENDS HERE */


    /* ALL COMMON METHODS USED ACROSS ALL COMPONENTS***************************/
    private void formControllerComponent(JSONObject eachController) {

        // Holding LOCK keeps this count-and-tally step from overlapping with the CSV loops that
        // read propertyList.
        synchronized (LOCK) {

            if (eachController == null) {
                LOGGER.trace("eachController is null");
            }
            try {
                // count[0] is always set to 1 right before it is stored, so it is simply the
                // starting count for a value seen for the first time.
                int[] count = {0};
                JSONArray jsonArray;
                // Handles only the four device types. For "Controller" or any other name, none of
                // the branches match and nothing is counted. The field is read directly and must
                // not be null.
                if (selectedComponentName.equalsIgnoreCase("Logical Device")) {
                    createLogicalAttributeList();
                    //HANDLE LOGICAL DEVICES STARTS
                    jsonArray = (JSONArray) eachController.get("logicalDeviceDetails");
                    if (jsonArray != null) {

                        for (Object logicalArray : jsonArray) {

                            try {
                                JSONObject eachLogical = (JSONObject) logicalArray;
                                switch (eachLogical.getInt("treeStatus")) {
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

                                // Example: "Firmware Version" is left over from the controller
                                // list and is not a logical device attribute, so it becomes
                                // "Status", the first entry of the freshly built list.
                                if (attributeNameList.size() > 0 && !attributeNameList.contains(selectedAttributeName)) {
                                    selectedAttributeName = attributeNameList.get(0);
                                }

                                // Only the name equal to the selected attribute passes the check,
                                // so each device adds at most one to dataMap.
                                for (String eachData : attributeNameList) {
                                    try {
                                        // Devices whose JSON lacks the mapped key are skipped, so
                                        // they add no chart slice.
                                        if (eachData.toString().equalsIgnoreCase(selectedAttributeName) && eachLogical.has(getActualJSONKeyName())) {

                                            //COUNT DUPLICATES QUANTITY STARTS
                                            if (dataMap.containsKey(eachLogical.getString(getActualJSONKeyName()))) {
                                                // Increments through a temporary AtomicInteger.
                                                // Example: statuses "A", "A", "B" across three
                                                // devices give {"A": 2, "B": 1}.
                                                AtomicInteger attributeCount = new AtomicInteger(dataMap.get(eachLogical.getString(getActualJSONKeyName())));
                                                dataMap.put(eachLogical.getString(getActualJSONKeyName()), attributeCount.incrementAndGet());
                                            } else {
                                                // First time this value is seen, so it starts at 1.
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
                    // Physical devices follow the same pattern as logical ones, but the list is
                    // built by createPhysicalAttributeList, which may leave out "World Wide Name"
                    // when renderWWN is false.
                    jsonArray = (JSONArray) eachController.get("physicalDeviceDetails");
                    if (jsonArray != null) {

                        for (Object physicalArray : jsonArray) {

                            try {
                                JSONObject eachPhysical = (JSONObject) physicalArray;
                                // A null array entry is skipped. It is not counted in the status
                                // tallies.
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
                    // Enclosures use the same status-count and attribute-tally pattern as logical
                    // and physical devices.
                    jsonArray = (JSONArray) eachController.get("enclosureDetails");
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
                    jsonArray = (JSONArray) eachController.get("backplaneDetails");
                    // Backplanes have no "Status" attribute, so the fallback above selects
                    // "Vendor" when the previous attribute is not available.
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
                // A JSONException that escapes the per-device catches, such as from reading the
                // controller's device array, is logged at debug level only, and the remaining
                // devices of this controller are skipped.
                LOGGER.debug("JSONException Occurred", e.getMessage());
            }
        }
    }

    /**
     * Maps the selected attribute's display name to its key in the component JSON.
     */
    private String getActualJSONKeyName() {
        // Turns the selected display name into the key used in the component JSON, for example
        // "World Wide Name" becomes "worldWideName" and "Model" becomes "model".
        String jsonKeyName;
        // A String switch compares exact case, unlike the equalsIgnoreCase checks elsewhere. A
        // null selectedAttributeName makes the switch throw NullPointerException.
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
                // Unmatched names, including "All", map to "--- Select ---". That key is then
                // looked up with has(), and a component without it adds nothing to dataMap.
                jsonKeyName="--- Select ---";

        }
        return jsonKeyName;
    }

    /**
     * @return the allHeadersOnComponentLevel
     */
    public List<String> getAllHeadersOnComponentLevel() {
        // Returns the live list itself; the one-element array is only passed through. Changes made
        // by the caller show up in the bean.
        List[] allHeadersOnComponentLevels = new List[1];
        allHeadersOnComponentLevels[0] = allHeadersOnComponentLevel;
        return allHeadersOnComponentLevels[0];
    }

    /**
     * @return the attributeNameList
     */
    public List<String> getAttributeNameList() {
        // Returns the live attribute list, not a copy.
        List[] attributeNameListArray = new List[1];
        attributeNameListArray[0] = attributeNameList;
        return attributeNameListArray[0];
    }

    /* ALL COMMON METHODS USED ACROSS ALL COMPONENTS***************************/


	/**
	 * Appends the CSV rows of the backplane component, either all columns or only the selected ones.
	 */
	private StringBuilder getBackplaneComponentDetails(boolean all, StringBuilder output) {
		// Full export: every row writes the same seven fields in header order, each followed by a
		// comma, then a newline.
		if(all == true) {
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
		 			output.append(personaData.getSystemName());
					output.append(",");
					output.append(personaData.getTreeNodeName());
					output.append(",");
					output.append(personaData.getBackplaneID());
					output.append(",");
					output.append(personaData.getStatus());
					output.append(",");
					output.append(personaData.getVendor());
					output.append(",");
					output.append(personaData.getModel());
					output.append(",");
					output.append(personaData.getWorldWideName());
					output.append(",");
					output.append("\n");
		 		}
			}
	 	} else {
	 		// The column names are copied before LOCK is taken. Each row then writes, in column
	 		// order, the field for every name that matches one of the labels below.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			// The labels are checked one after another, not as an else chain. A column
		 			// name that matches no label adds nothing, and the row simply has fewer
		 			// fields.
		 			for(String attr : attributeName) {
		 				if(attr.equalsIgnoreCase("System Name")) {
		 					output.append(personaData.getSystemName());
			 				output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Name")) {
				 			output.append(personaData.getTreeNodeName());
				 			output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Backplane Status")) {
					 		output.append(personaData.getStatus());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Backplane ID")) {
				 			output.append(personaData.getBackplaneID());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Backplane Vendor")) {
					 		output.append(personaData.getVendor());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Backplane Model")) {
					 		output.append(personaData.getModel());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Backplane WWN")) {
					 		output.append(personaData.getWorldWideName());
					 		output.append(",");
				 		}
		 			}
		 			// One newline ends each row, even when no column matched.
		 			output.append("\n");
		 		}
	 		}
	 	}
		// Returns the same builder it was given, with the rows appended.
		return output;
	}
	
	public int getBackplaneCriticalCount() {
		return backplaneCriticalCount.get();
	}

	public int getBackplaneOptimalCount() {
		return backplaneOptimalCount.get();
	}

	public int getBackplaneWarningCount() {
		return backplaneWarningCount.get();
	}


	public Map<String, String> getColumnMap() {
		// Returns the live map, not a copy.
		Map<String, String> returnValue = columnMap;
		return returnValue;
	}

	

	public int getComponentCriticalCount() {
		return componentCriticalCount.get();
	}

	public List<String> getComponentNameList() {
		List<String> returnValue = componentNameList;
		return returnValue;
	}

	

	public int getComponentOptimalCount() {
		return componentOptimalCount.get();
	}

	public int getComponentWarningCount() {
		return componentWarningCount.get();
	}


	
	/**
	 * Appends the CSV rows of the controller component, either all columns or only the selected ones.
	 */
	private StringBuilder getControllerComponentDetails(boolean all, StringBuilder output) {
		// Six fixed fields, in the order updateSystemTable adds the controller headers.
		if(all == true) {
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
			 			output.append(personaData.getSystemName());
						output.append(",");
						output.append(personaData.getTreeNodeName());
						output.append(",");
						output.append(personaData.getStatus());
						output.append(",");
						output.append(personaData.getModel());
						output.append(",");
						output.append(personaData.getWorldWideName());
						output.append(",");
						output.append(personaData.getFirmwareVersion());
						output.append(",");
						output.append("\n");
			 		}
			}
	 	} else {
	 		// Controller rows write System Name and Controller Name plus whichever one attribute
	 		// column updateSystemTable added.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			for(String attr : attributeName) {
		 				if(attr.equalsIgnoreCase("System Name")) {
		 					output.append(personaData.getSystemName());
			 				output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Name")) {
		 					output.append(personaData.getTreeNodeName());
		 					output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Model")) {
		 					output.append(personaData.getModel());
		 					output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller WWN")) {
		 					output.append(personaData.getWorldWideName());
		 					output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Firmware Version")) {
		 					output.append(personaData.getFirmwareVersion());
		 					output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Status")) {
		 					output.append(personaData.getStatus());
		 					output.append(",");
		 				}
		 			}
		 			output.append("\n");
		 		}
	 		}
	 	}
		// Returns the builder passed in.
		return output;
	}

	public int getControllerCriticalCount() {
		return controllerCriticalCount.get();
	}

	public int getControllerOptimalCount() {
		return controllerOptimalCount.get();
	}

	public int getControllerWarningCount() {
		return controllerWarningCount.get();
	}

	public String getData() {
		return data;
	}

	public Map<String, Integer> getDataMap() {
		Map<String, Integer> returnValue = dataMap;
		return returnValue;
	}

	public String getDataMapJsonString() {
		JSONObject jsonObject;
		// Rebuilt from dataMap on every call, so its key order follows the HashMap. An empty map
		// gives "{}".
		jsonObject = new JSONObject(dataMap);
		dataMapJsonString = jsonObject.toString();
		return dataMapJsonString;
	}

	public String getEmptyMessage() {
		return emptyMessage;
	}

	/**
	 * Appends the CSV rows of the enclosure component, either all columns or only the selected ones.
	 */
	private StringBuilder getEnclosureComponentDetails(boolean all, StringBuilder output) {
		// Seven fixed fields per enclosure row, matching the enclosure header order.
		if(all == true) {
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
		 			output.append(personaData.getSystemName());
					output.append(",");
					output.append(personaData.getTreeNodeName());
					output.append(",");
					output.append(personaData.getEnclosureID());
					output.append(",");
					output.append(personaData.getStatus());
					output.append(",");
					output.append(personaData.getVendor());
					output.append(",");
					output.append(personaData.getModel());
					output.append(",");
					output.append(personaData.getWorldWideName());
					output.append(",");
					output.append("\n");
		 		}
			}
	 	} else {
	 		// Enclosure rows in the selected-columns export always include "Enclosure ID", since
	 		// updateSystemTable always adds that column.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			for(String attr : attributeName) {
		 				if(attr.equalsIgnoreCase("System Name")) {
		 					output.append(personaData.getSystemName());
				 			output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Name")) {
				 			output.append(personaData.getTreeNodeName());
				 			output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Enclosure ID")) {
					 		output.append(personaData.getEnclosureID());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Enclosure Status")) {
				 			output.append(personaData.getStatus());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Enclosure Vendor")) {
					 		output.append(personaData.getVendor());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Enclosure Model")) {
					 		output.append(personaData.getModel());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Enclosure WWN")) {
					 		output.append(personaData.getWorldWideName());
					 		output.append(",");
				 		}
		 			}
		 			output.append("\n");
		 		}
	 		}
	 	}
		return output;
	}

	public int getEnclosureCriticalCount() {
		return enclosureCriticalCount.get();
	}

	public int getEnclosureOptimalCount() {
		return enclosureOptimalCount.get();
	}

	public int getEnclosureWarningCount() {
		return enclosureWarningCount.get();
	}

	public StreamedContent getFile() {
		InputStream targetStream;
		try {
			// The export methods must have set inventoryData first. Each call wraps a new stream
			// over the UTF-8 bytes, so repeated downloads start from the beginning.
			targetStream = new ByteArrayInputStream(inventoryData.getBytes("UTF-8"));
			// The builder's stream setter takes a SerializableSupplier, so the stream is wrapped
			// in the nested supplier class.
			SerializableSupplier<InputStream> is = new InventoryDataSerializableSupplier(targetStream);
			String fileName = null; 
			// Spaces become hyphens. Example: "Physical Device" with export-all gives
			// "Inventory-Physical-Device-All.csv", and with attribute "World Wide Name" gives
			// "Inventory-Physical-Device-World-Wide-Name.csv".
			if(exportAll.get() == true) {
				fileName = "Inventory-" + getSelectedComponentName().replace(" ", "-") + "-All.csv";
			} else {
				fileName = "Inventory-" + getSelectedComponentName().replace(" ", "-") + "-" + getSelectedAttributeName().replace(" ", "-") + ".csv";
			}
			// The content type is text/csv and the file name is the one chosen above.
			file = DefaultStreamedContent.builder()
	                .name(fileName)
	                .contentType("text/csv")
	                .stream(is)
	                .build();
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run. If it
			// did, file would keep its previous value.
			LOGGER.error("UnsupportedEncodingException occured : " + e.getMessage());
		}
		StreamedContent returnValue = file;
		return returnValue;
	}

	public List<PersonaData> getFilteredPersonaData() {
		List<PersonaData> returnValue = filteredPersonaData;
		return returnValue;
	}

	public String getInventoryData() {
		return inventoryData;
	}

	public int getLogicalCriticalCount() {
		return logicalCriticalCount.get();
	}

	/**
	 * Appends the CSV rows of the logical device component, either all columns or only the selected ones.
	 */
	private StringBuilder getLogicalDeviceComponentDetails(boolean all, StringBuilder output) {
		// Eleven fixed logical-device fields. The RAID level already carries the "RAID " prefix
		// added by updateLogicalTable.
		if(all == true) {
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
		 			output.append(personaData.getSystemName());
					output.append(",");
					output.append(personaData.getTreeNodeName());
					output.append(",");
					output.append(personaData.getLogicalDeviceID());
					output.append(",");
					output.append(personaData.getLogicalDeviceName());
					output.append(",");
					output.append(personaData.getRaidLevel());
					output.append(",");
					output.append(personaData.getStatus());
					output.append(",");
					output.append(personaData.getInterfaceType());
					output.append(",");
					output.append(personaData.getBlockSize());
					output.append(",");
					output.append(personaData.getStripeSize());
					output.append(",");
					output.append(personaData.getDeviceType());
					output.append(",");
					output.append(personaData.getDataSpace());
					output.append(",");
					output.append("\n");
		 		}
			}
	 	} else {
	 		// updateSystemTable always adds the name and ID columns for logical devices, so these
	 		// two fields are present in every row.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			for(String attr : attributeName) {
		 				if(attr.equalsIgnoreCase("System Name")) {
		 					output.append(personaData.getSystemName());
			 				output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Name")) {
				 			output.append(personaData.getTreeNodeName());
				 			output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device ID")) {
					 		output.append(personaData.getLogicalDeviceID());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Name")) {
					 		output.append(personaData.getLogicalDeviceName());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device RAID Level")) {
					 		output.append(personaData.getRaidLevel());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Status")) {
				 			output.append(personaData.getStatus());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Interface Type")) {
					 		output.append(personaData.getInterfaceType());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Block Size")) {
					 		output.append(personaData.getBlockSize());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Stripe Size")) {
					 		output.append(personaData.getStripeSize());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Logical Device Device Type")) {
				 			output.append(personaData.getDeviceType());
					 		output.append(",");
				 		}
				 		// The label includes " (GB)", matching the header text added in
				 		// updateSystemTable.
				 		if(attr.equalsIgnoreCase("Logical Device Data Space (GB)")) {
					 		output.append(personaData.getDataSpace());
					 		output.append(",");
				 		}
		 			}
		 			output.append("\n");
		 		}
	 		}
	 	}
		return output;
	}
	
	public int getLogicalOptimalCount() {
		return logicalOptimalCount.get();
	}

	public int getLogicalWarningCount() {
		return logicalWarningCount.get();
	}

	
	public int getPhysicalCriticalCount() {
		return physicalCriticalCount.get();
	}

	/**
	 * Appends the CSV rows of the physical device component, either all columns or only the selected ones.
	 */
	private StringBuilder getPhysicalDeviceComponentDetails(boolean all, StringBuilder output) {
		// Physical rows write the drive location first and put WWN in the middle only when
		// renderWWN is true. updateSystemTable reads the same flag when it adds the "Physical
		// Device WWN" header.
		if(all == true) {
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
		 			output.append(personaData.getSystemName());
					output.append(",");
					output.append(personaData.getTreeNodeName());
					output.append(",");
					output.append(personaData.getConnectorEnclosureSlotInformation());
					output.append(",");
					output.append(personaData.getStatus());
					output.append(",");
					output.append(personaData.getVendor());
					output.append(",");
					output.append(personaData.getModel());
					output.append(",");
					output.append(personaData.getSerialNumber());
					output.append(",");
					// With renderWWN false, the row skips both the value and its comma, so it has
					// nine fields instead of ten, the same as the header row.
					if(isRenderWWN()) {
						output.append(personaData.getWorldWideName());
						output.append(",");
					} 
					output.append(personaData.getInterfaceType());
					output.append(",");
					output.append(personaData.getBlockSize());
					output.append(",");
					output.append(personaData.getTotalSize());
					output.append(",");
					output.append("\n");
		 		}
			}
	 	} else {
	 		// The drive-location column is always present for physical devices because
	 		// updateSystemTable always adds it.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			for(String attr : attributeName) {
		 				if(attr.equalsIgnoreCase("System Name")) {
		 					output.append(personaData.getSystemName());
			 				output.append(",");
		 				}
		 				if(attr.equalsIgnoreCase("Controller Name")) {
				 			output.append(personaData.getTreeNodeName());
				 			output.append(",");
				 		}
				 		// The label is "Physical Device Drive Location", the column header, not
				 		// the "Drive Location" text used in the all-columns header list.
				 		if(attr.equalsIgnoreCase("Physical Device Drive Location")) {
					 		output.append(personaData.getConnectorEnclosureSlotInformation());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Status")) {
				 			output.append(personaData.getStatus());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Vendor")) {
					 		output.append(personaData.getVendor());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Model")) {
					 		output.append(personaData.getModel());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Serial Number")) {
					 		output.append(personaData.getSerialNumber());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device WWN")) {
				 			output.append(personaData.getWorldWideName());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Interface Type")) {
					 		output.append(personaData.getInterfaceType());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Block Size")) {
					 		output.append(personaData.getBlockSize());
					 		output.append(",");
				 		}
				 		if(attr.equalsIgnoreCase("Physical Device Total Size (GB)")) {
					 		output.append(personaData.getTotalSize());
					 		output.append(",");
				 		}
		 			}
		 			output.append("\n");
		 		}
	 		}
	 	}
		return output;
	}


  public int getPhysicalOptimalCount() {
    return physicalOptimalCount.get();
  }

  public int getPhysicalWarningCount() {
    return physicalWarningCount.get();
  }

  /**
   * Returns the live row list that the table is bound to.
   */
  public List<PersonaData> getPropertyList() {
    return propertyList;
  }

  public String getSelectedAttributeName() {
    return selectedAttributeName;
  }

  public List<String> getSelectedColumns() {
    return selectedColumns;
  }

  public String getSelectedComponentName() {
    return selectedComponentName;
  }

  public String getSelectedSystemName() {
    return selectedSystemName;
  }

  public int getSystemCriticalCount() {
    return systemCriticalCount.get();
  }

  public List<String> getSystemNameList() {
    return systemNameList;
  }

  public int getSystemOptimalCount() {
    return systemOptimalCount.get();
  }

  public int getSystemWarningCount() {
    return systemWarningCount.get();
  }

  public int getTotalBackplaneCount() {
    return totalBackplaneCount.get();
  }

  public int getTotalControllerCount() {
    return totalControllerCount.get();
  }

  public int getTotalEnclosureCount() {
    return totalEnclosureCount.get();
  }

  public int getTotalLogicalCount() {
    return totalLogicalCount.get();
  }

  public int getTotalPhysicalCount() {
    return totalPhysicalCount.get();
  }

  /**
   * Global filter for the table: true keeps the row. A null or blank filter keeps every row. The
   * locale is only checked for null and plays no part in the match.
   */
  public boolean globalFilterFunction(Object value,Object filter,Locale locale){
    if (value == null) {
      LOGGER.trace("value is null");
    }
    if (filter == null) {
      LOGGER.trace("filter is null");
    }
    if (locale == null) {
      LOGGER.trace("locale is null");
    }
    // The filter is trimmed and lowercased with the default locale before matching.
    final Object[] filtersArray = new Object[]{filter};
    // Example: a filter of "  ABC " becomes "abc".
    String filterText = filtersArray[0] == null ? null : filtersArray[0].toString().trim().toLowerCase();
    if(filterText == null || filterText.equals("")) {
      return true;
    }
    // value must be a PersonaData, since the cast fails for any other type.
    final PersonaData personaData = (PersonaData) value;

    // Case-insensitive substring match across ten text fields, with null fields skipped. Example:
    // filter "abc" keeps a row whose model is "ABC-100". IDs, controller name, drive location,
    // sizes and data space are not searched.
    return ((personaData.getLogicalDeviceName() != null && personaData.getLogicalDeviceName().toLowerCase().contains(filterText))
        ||(personaData.getInterfaceType() != null && personaData.getInterfaceType().toLowerCase().contains(filterText))
        ||(personaData.getModel() != null && personaData.getModel().toLowerCase().contains(filterText))
        ||(personaData.getSerialNumber() != null && personaData.getSerialNumber().toLowerCase().contains(filterText))
        ||(personaData.getSlotName() != null && personaData.getSlotName().toLowerCase().contains(filterText))
        ||(personaData.getStatus() != null && personaData.getStatus().toLowerCase().contains(filterText))
        ||(personaData.getStripeSize() != null && personaData.getStripeSize().toLowerCase().contains(filterText))
        ||(personaData.getSystemName() != null && personaData.getSystemName().toLowerCase().contains(filterText))
        ||(personaData.getVendor() != null && personaData.getVendor().toLowerCase().contains(filterText))
        ||(personaData.getWorldWideName() != null && personaData.getWorldWideName().toLowerCase().contains(filterText)));
  }

  public boolean isExportAll() {
    return exportAll.get();
  }

  public boolean isRenderAttributeChart() {
    return renderAttributeChart.get();
  }

  public boolean isRenderComponentChart() {
    return renderComponentChart.get();
  }

  public boolean isRenderTable() {
    return renderTable.get();
  }

  public boolean isRenderWWN() {
    return renderWWN.get();
  }

  /**
   * Selects the tree node that matches a table row. It finds the system node by name under the
   * tree root, then the controller under it, then for device types the device under that
   * controller. It moves the selection flag from the old node to the new one and switches the tree
   * bean to tab 0.
   */
  public void navigateToNodeOnTree(PersonaData selectedRowPersonaData) {
    if (selectedRowPersonaData == null) {
      LOGGER.trace("selectedNode is null, returning");
      return;
    }
    if (getSelectedComponentName().equalsIgnoreCase("Controller")) {
      // The tree bean is looked up by its managed-bean name "treeBean".
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      // Each lookup searches only below the node found in the previous step. A null start node
      // makes traverseTreeNode return null.
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaData.getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaData.getTreeNodeName());
      // The old node must be deselected before setSelectedNode replaces it, so the old node does
      // not stay marked as selected.
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(controllerNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);
    } else if (getSelectedComponentName().equalsIgnoreCase("Logical Device")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaData.getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaData.getTreeNodeName());
      // Logical devices are matched by "ID\nname". traverseTreeNode splits on the newline and
      // accepts a node whose ID or display name equals either part.
      String id = selectedRowPersonaData.getLogicalDeviceID() + "\n" + selectedRowPersonaData.getLogicalDeviceName();
      TreeNode logicalNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(logicalNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      // Controllers sit just below their system node, so that branch does not expand anything.
      // Device nodes have their ancestors opened so they are visible.
      expandAll(logicalNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Physical Device")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaData.getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaData.getTreeNodeName());
      // Physical devices are matched by "serial\nWWN", where either part may match the drive's
      // serial number or World Wide Name.
      String id = selectedRowPersonaData.getSerialNumber() + "\n" + selectedRowPersonaData.getWorldWideName();
      TreeNode physicalNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(physicalNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(physicalNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Enclosure")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaData.getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaData.getTreeNodeName());
      // Enclosures use the same "serial\nWWN" form. traverseTreeNode compares its parts with the
      // enclosure's serial number and World Wide Name.
      String id = selectedRowPersonaData.getSerialNumber() + "\n" + selectedRowPersonaData.getWorldWideName();
      TreeNode enclosureNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(enclosureNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(enclosureNode);
    } else if (getSelectedComponentName().equalsIgnoreCase("Backplane")) {
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      TreeNode systemNode = traverseTreeNode(treeBean.getRoot(), selectedRowPersonaData.getSystemName());
      TreeNode controllerNode = traverseTreeNode(systemNode, selectedRowPersonaData.getTreeNodeName());
      // Backplanes use "ID\nserial\nWWN". The first part must equal the backplane ID, and another
      // part must match its serial number or WWN.
      String id = selectedRowPersonaData.getBackplaneID() + "\n" + selectedRowPersonaData.getSerialNumber() + "\n" + selectedRowPersonaData.getWorldWideName();
      TreeNode backplaneNode = traverseTreeNode(controllerNode, id);
      treeBean.getSelectedNode().setSelected(false);
      treeBean.setSelectedNode(backplaneNode, "");
      treeBean.getSelectedNode().setSelected(true);
      treeBean.renderFromTabToTree();
      treeBean.setTabIndexSelected(0);

      expandAll(backplaneNode);
    } else {
      // Any other component name only logs a message. The tree selection is left unchanged.
      LOGGER.info("SelectedComponentName is not of proper type " + getSelectedComponentName());
    }
  }

  public void setAllHeadersOnComponentLevel(List<String> allHeadersOnComponentLevel) {
    if (allHeadersOnComponentLevel == null) {
      LOGGER.trace("allHeadersOnComponentLevel is null");
    }
    this.allHeadersOnComponentLevel = allHeadersOnComponentLevel;
  }

  /**
   * Replaces the list reference. Later create*AttributeList calls then clear and refill the
   * caller's list.
   */
  public void setAttributeNameList(List<String> attributeNameList) {
    if (attributeNameList == null) {
      LOGGER.trace("attributeNameList is null");
    }
    this.attributeNameList = attributeNameList;
  }

  /**
   * Every counter setter only traces a negative value and stores it as given.
   */
  public void setBackplaneCriticalCount(int backplaneCriticalCount) {
    if (backplaneCriticalCount < 0) {
      LOGGER.trace("backplaneCriticalCount is in Negative");
    }
    this.backplaneCriticalCount.set(backplaneCriticalCount);
  }

  public void setBackplaneOptimalCount(int backplaneOptimalCount) {
    if (backplaneOptimalCount < 0) {
      LOGGER.trace("backplaneOptimalCount is in Negative");
    }
    this.backplaneOptimalCount.set(backplaneOptimalCount);
  }

  public void setBackplaneWarningCount(int backplaneWarningCount) {
    if (backplaneWarningCount < 0) {
      LOGGER.trace("backplaneWarningCount is in Negative");
    }
    this.backplaneWarningCount.set(backplaneWarningCount);
  }

  /**
   * Replacing the map means later addColumn and clear calls work on the caller's map.
   */
  public void setColumnMap(Map<String, String> columnMap) {
    if (columnMap == null) {
      LOGGER.trace("columnMap is null");
    }
    this.columnMap = columnMap;
  }

  public void setComponentCriticalCount(int componentCriticalCount) {
    if (componentCriticalCount < 0) {
      LOGGER.trace("componentCriticalCount is in Negative");
    }
    this.componentCriticalCount.set(componentCriticalCount);
  }

  public void setComponentNameList(List<String> componentNameList) {
    if (componentNameList == null) {
      LOGGER.trace("componentNameList is null");
    }
    this.componentNameList = componentNameList;
  }

  public void setComponentOptimalCount(int componentOptimalCount) {
    if (componentOptimalCount < 0) {
      LOGGER.trace("componentOptimalCount is in Negative");
    }
    this.componentOptimalCount.set(componentOptimalCount);
  }

  public void setComponentWarningCount(int componentWarningCount) {
    if (componentWarningCount < 0) {
      LOGGER.trace("componentWarningCount is in Negative");
    }
    this.componentWarningCount.set(componentWarningCount);
  }

  public void setControllerCriticalCount(int controllerCriticalCount) {
    if (controllerCriticalCount < 0) {
      LOGGER.trace("controllerCriticalCount is in Negative");
    }
    this.controllerCriticalCount.set(controllerCriticalCount);
  }

  public void setControllerOptimalCount(int controllerOptimalCount) {
    if (controllerOptimalCount < 0) {
      LOGGER.trace("controllerOptimalCount is in Negative");
    }
    this.controllerOptimalCount.set(controllerOptimalCount);
  }

  public void setControllerWarningCount(int controllerWarningCount) {
    if (controllerWarningCount < 0) {
      LOGGER.trace("controllerWarningCount is in Negative");
    }
    this.controllerWarningCount.set(controllerWarningCount);
  }

  public void setData(String data){
    if(data == null){
      LOGGER.trace("data is null");
    }
    this.data = data;
  }

  /**
   * updateChart clears and refills whatever map is set here.
   */
  public void setDataMap(Map<String, Integer> dataMap) {
    if (dataMap == null) {
      LOGGER.trace("dataMap is null");
    }
    this.dataMap = dataMap;
  }

  public void setDataMapJsonString(String dataMapJsonString) {
    if (dataMapJsonString == null) {
      LOGGER.trace("dataMapJsonString is null");
    }
    this.dataMapJsonString = dataMapJsonString;
  }

  public void setEmptyMessage(String emptyMessage) {
    if (emptyMessage == null) {
      LOGGER.trace("emptyMessage is null");
    }
    this.emptyMessage = emptyMessage;
  }

  public void setEnclosureCriticalCount(int enclosureCriticalCount) {
    if (enclosureCriticalCount < 0) {
      LOGGER.trace("enclosureCriticalCount is in Negative");
    }
    this.enclosureCriticalCount.set(enclosureCriticalCount);
  }

  public void setEnclosureOptimalCount(int enclosureOptimalCount) {
    if (enclosureOptimalCount < 0) {
      LOGGER.trace("enclosureOptimalCount is in Negative");
    }
    this.enclosureOptimalCount.set(enclosureOptimalCount);
  }

  public void setEnclosureWarningCount(int enclosureWarningCount) {
    if (enclosureWarningCount < 0) {
      LOGGER.trace("enclosureWarningCount is in Negative");
    }
    this.enclosureWarningCount.set(enclosureWarningCount);
  }

  public void setExportAll(boolean exportAll) {
    if (exportAll) {
      LOGGER.trace("exportAll is true");
    }
    this.exportAll.set(exportAll);
  }

  public void setFilteredPersonaData(List<PersonaData> filteredPersonaData) {
    if (filteredPersonaData == null) {
      LOGGER.trace("filteredPersonaData is null");
    }
    // Stores the given reference as is; the array does not copy the list.
    final List<PersonaData>[] filteredPersonaDataArray = new List[]{filteredPersonaData};
    this.filteredPersonaData = filteredPersonaDataArray[0];
  }

  public void setInventoryData(String inventoryData) {
    if (inventoryData == null) {
      LOGGER.trace("inventoryData is null");
    }
    this.inventoryData = inventoryData;
  }

  public void setLogicalCriticalCount(int logicalCriticalCount) {
    if (logicalCriticalCount < 0) {
      LOGGER.trace("logicalCriticalCount is in Negative");
    }
    this.logicalCriticalCount.set(logicalCriticalCount);
  }

  public void setLogicalOptimalCount(int logicalOptimalCount) {
    if (logicalOptimalCount < 0) {
      LOGGER.trace("logicalOptimalCount is in Negative");
    }
    this.logicalOptimalCount.set(logicalOptimalCount);
  }

  public void setLogicalWarningCount(int logicalWarningCount) {
    if (logicalWarningCount < 0) {
      LOGGER.trace("logicalWarningCount is in Negative");
    }
    this.logicalWarningCount.set(logicalWarningCount);
  }

  public void setPhysicalCriticalCount(int physicalCriticalCount) {
    if (physicalCriticalCount < 0) {
      LOGGER.trace("physicalCriticalCount is in Negative");
    }
    this.physicalCriticalCount.set(physicalCriticalCount);
  }

  public void setPhysicalOptimalCount(int physicalOptimalCount) {
    if (physicalOptimalCount < 0) {
      LOGGER.trace("physicalOptimalCount is in Negative");
    }
    this.physicalOptimalCount.set(physicalOptimalCount);
  }

  public void setPhysicalWarningCount(int physicalWarningCount) {
    if (physicalWarningCount < 0) {
      LOGGER.trace("physicalWarningCount is in Negative");
    }
    this.physicalWarningCount.set(physicalWarningCount);
  }


    /**
     * updateTable clears and refills the list passed in here.
     */
    public void setPropertyList(List<PersonaData> propertyList) {
        if (propertyList == null) {
            LOGGER.trace("propertyList is null");
        }
        this.propertyList = propertyList;
    }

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

    /**
     * Any value can be set here, but updateChart resets the flag to false at the start of its walk
     * and sets it again from the system data.
     */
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

    /**
     * Null is only traced. Several methods call equalsIgnoreCase on this field and need it
     * non-null.
     */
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
     * Depth-first, pre-order search below treeNode, returning the first node that matches. A node
     * matches when its MaxViewNode display name equals value exactly, or when its RaidObject is of
     * the selected component's type and matches one of value's newline-separated parts.
     */
    public TreeNode traverseTreeNode(TreeNode treeNode, String value) {
        if (treeNode == null) {
            return null;
        }

        // A null value skips the search entirely and the method returns null.
        if (value == null) {
            LOGGER.trace("value is null");
        } else {
            // Nodes whose data is not a MaxViewNode cannot match, but their children are still
            // searched.
            if (treeNode.getData() != null && treeNode.getData() instanceof MaxViewNode) {

                MaxViewNode node = (MaxViewNode) treeNode.getData();

                // An exact display-name match wins before any type-specific check. This is how the
                // system and controller nodes are found.
                if (node.getDisplayName().equals(value)) {
                    return treeNode;
                } else if (node.getRaidObject() instanceof RaidObject) {
                    RaidObject raidObject = (RaidObject) node.getRaidObject();

                    // A type check runs only when the selected component matches the node's type,
                    // so a drive node cannot match while a logical device is being looked for.
                    if (raidObject instanceof CcodeHardDrive && getSelectedComponentName().equalsIgnoreCase("Physical Device")) {
                        // Example: "SN1\nW1" matches a hard drive whose serial is "sn1" or whose
                        // WWN is "w1", ignoring case.
                        String[] splitedValue = value.split("\n");
                        CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            if (eachKeyWord.equalsIgnoreCase(ccodeHardDrive.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(ccodeHardDrive.getWorldWideName())) {
                                return treeNode;
                            }
                        }

                    } else if (raidObject instanceof CcodeLogicalDrive && getSelectedComponentName().equalsIgnoreCase("Logical Device")) {
                        String[] splitedValue = value.split("\n");
                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            // The logical drive's ID is compared as decimal text. Example: value
                            // "3\nData" matches ID 3 or display name "Data".
                            if (eachKeyWord.equalsIgnoreCase(ccodeLogicalDrive.getDisplayName()) || eachKeyWord.equalsIgnoreCase(Integer.toString(ccodeLogicalDrive.getID()))) {
                                return treeNode;
                            }
                        }
                    } else if (raidObject instanceof SESEnclosureDevice && getSelectedComponentName().equalsIgnoreCase("Enclosure")) {
                        String[] splitedValue = value.split("\n");
                        SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) raidObject;
                        for (String eachKeyWord : splitedValue) {
                            if (eachKeyWord.equalsIgnoreCase(sesEnclosureDevice.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(sesEnclosureDevice.getWorldWideName())) {
                                return treeNode;
                            }
                        }
                    } else if (raidObject instanceof BackPlane && getSelectedComponentName().equalsIgnoreCase("Backplane")) {
                        String[] splitedValue = value.split("\n");
                        BackPlane backplaneDevice = (BackPlane) raidObject;
                        // the first line of the value holds the backplane ID
                        String backplaneID = splitedValue[0];
                        for (String eachKeyWord : splitedValue) {
                            // Example: value "2\nSN1\nW1" matches a BackPlane whose ID is 2 and
                            // whose serial is "SN1" or WWN is "W1". Any part equal to the serial
                            // or WWN counts, as long as the first part is the ID.
                            if (backplaneID.equalsIgnoreCase(String.valueOf(backplaneDevice.getBackplaneID())) && (eachKeyWord.equalsIgnoreCase(backplaneDevice.getSerialNumber()) || eachKeyWord.equalsIgnoreCase(backplaneDevice.getWwn()))) {
                                return treeNode;
                            }
                        }
                    }
                } else {
                    LOGGER.info("The traversed node might not be a proper raidobject, it might be a group node");
                }
            }

            // No match here, so the children are searched in order and the first non-null result
            // is returned.
            List<TreeNode> children = treeNode.getChildren();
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

    /**
     * Called when the component changes: it rebuilds the attribute list for the new type and
     * reruns updateChart. The table is not refreshed here. An unrecognised name leaves the
     * attribute list as it was.
     */
    public void updateAttributes() {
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
        // updateChart may reset the attribute and component selection to the first entries of the
        // new lists.
        updateChart();
    }

    /**
     * Appends one row per backplane to propertyList. updateTable clears the list before the table
     * helpers run, and this method does not clear it.
     */
    private void updateBackPlaneTable(JSONObject jsonObject) {
        if (jsonObject == null) {
            LOGGER.trace("jsonObject is null");
        } else {
            try {
                if (jsonObject.get("systems") instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) jsonObject.get("systems");
                    if (jsonArray != null) {
                        // With "All", every system with a non-zero "totalBackplaneCount"
                        // contributes. Otherwise only the system whose name matches, ignoring
                        // case.
                        if (selectedSystemName.equalsIgnoreCase("All")) {
                            for (Object systemObject : jsonArray) {
                                try {
                                    JSONObject eachSystem = (JSONObject) systemObject;
                                    // Systems whose "totalBackplaneCount" is 0 are skipped without
                                    // reading their controllers.
                                    if (eachSystem != null && eachSystem.getInt("totalBackplaneCount") != 0) {

                                        JSONArray controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");
                                        if (controllerJsonArray != null) {
                                            for (Object controllerObject : controllerJsonArray) {
                                                try {
                                                    JSONObject eachController = (JSONObject) controllerObject;
                                                    if (eachController != null) {
                                                        JSONArray backplaneJsonArray = (JSONArray) eachController.get("backplaneDetails");
                                                        // Controllers with a missing or empty backplane
                                                        // array add no rows.
                                                        if (backplaneJsonArray != null && backplaneJsonArray.length() != 0) {
                                                            for (Object backplaneObject : backplaneJsonArray) {
                                                                try {
                                                                    JSONObject eachBackplane = (JSONObject) backplaneObject;
                                                                    if (eachBackplane != null) {
                                                                        // The row's constructor takes the system's tree
                                                                        // status as text. Example: 3 becomes "3".
                                                                        PersonaData personaData = new PersonaData(eachSystem.getInt("treeStatus") + "");
                                                                        if (personaData != null) {
                                                                            personaData.setTreeNodeName(eachController.getString("treeNodeName"));
                                                                            personaData.setSystemName(eachSystem.getString("systemName"));
                                                                            personaData.setBackplaneID(eachBackplane.getInt("backplaneID") + "");
                                                                            // The status comes from the controller's "status"
                                                                            // field, not from the backplane.
                                                                            personaData.setStatus(eachController.getString("status"));
                                                                            personaData.setVendor(eachBackplane.getString("vendor"));
                                                                            personaData.setModel(eachBackplane.getString("model"));
                                                                            personaData.setWorldWideName(eachBackplane.getString("worldWideName"));
                                                                            personaData.setTreeIcon("Backplane " + eachBackplane.getString("treeIcon"));
                                                                            personaData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
                                                                            personaData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

                                                                            // add runs only after every field has been read. An
                                                                            // entry missing any of these keys throws
                                                                            // JSONException first and is left out entirely.
                                                                            if (propertyList.add(personaData)) {
                                                                                LOGGER.trace("Added the element");
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (JSONException e) {
                                                                    // Only this backplane entry is dropped. The loop
                                                                    // goes on with the next one.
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
                                    // Single-system form of the same walk. The name must match,
                                    // ignoring case, and the system must report backplanes.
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


	/**
	 * Walks the enterprise systems and their controllers to count statuses,
	 * collect component and attribute names, and stores the current selection
	 * as a serialized inventory.
	 */
	public void updateChart() {
		// Only the system and selected-component tallies are reset here. The controller, device,
		// enclosure and backplane tallies keep the values from the last callMethod.
		systemOptimalCount.set(0);
		systemCriticalCount.set(0);
		systemWarningCount.set(0);
		componentOptimalCount.set(0);
		componentCriticalCount.set(0);
		componentWarningCount.set(0);
		// count[0] is always reset to 1 before use. It is the starting count for a value seen for
		// the first time.
		int count[] = {0};
		int status = 0;
		// dataMap is rebuilt from scratch for the current system, component and attribute.
		this.dataMap.clear();
		JSONObject systemData = null;
		JSONObject enterpriseDetails = null;
		// The component list is rebuilt from just the systems in scope. That may differ from the
		// list callMethod built from the totals.
		componentNameList.clear();

		try {
			// A JSONException outside the per-system catch abandons the walk, but the selection
			// file below is still written.
			enterpriseDetails = GUIDataModel.getInstance()
					.getEnterPriseDetails();

			if (enterpriseDetails != null
					&& enterpriseDetails.get("systems") instanceof JSONArray) {
				JSONArray systemArray = (JSONArray) enterpriseDetails
						.get("systems");

				if (systemArray != null) {
					// Reset before the walk, then set to true if any system in scope has physical
					// devices and a valid-WWN flag.
					setRenderWWN(false);

					// Each system either matches the selected name, or is counted because "All" is
					// selected. Otherwise it is skipped.
					for (Iterator iterator = systemArray.iterator(); iterator
							.hasNext();) {
						systemData = (JSONObject) iterator.next();

						if (systemData != null) {
							try {
								// A system literally named "All", ignoring case, takes this branch
								// instead of the all-systems one.
								if (systemData.getString("systemName")
										.equalsIgnoreCase(selectedSystemName)) {
									// Status codes map as in callMethod: 1 is optimal, 2 and 3 are
									// warning, 4 is critical, and anything else is optimal.
									switch (systemData.getInt("treeStatus")) {
									case 1:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									case 2:
									case 3:
										this.systemWarningCount
												.set(Math.addExact(
														systemWarningCount.get(),
														1));
										break;
									case 4:
										this.systemCriticalCount
												.set(Math.addExact(
														systemCriticalCount.get(),
														1));
										break;
									default:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									}

									// The five branches below do the same thing for each selected
									// type. They add each type this system has to
									// componentNameList, in fixed order and without duplicates. A
									// selected name outside the five adds nothing.
									if (selectedComponentName
											.equalsIgnoreCase("Controller")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										// physicalDriveHavingValidWWN is read only while renderWWN
										// is still false, so once it is true the key is not read
										// for later systems.
										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											// Example: the first system has drives but reports
											// false and the second reports true, so renderWWN ends
											// up true.
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											// The physical type is listed whenever the system
											// reports drives, whatever the WWN flag says.
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Logical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Physical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the to the list");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Enclosure")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Backplane")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									}

									// Each controller of the matching system is then counted for
									// the selected component type.
									JSONArray controllerArray = (JSONArray) systemData
											.get("controllerDetails");

									if (controllerArray != null) {
										for (Iterator iterator1 = controllerArray
												.iterator(); iterator1
														.hasNext();) {
											JSONObject controllerData = (JSONObject) iterator1
													.next();

											if (controllerData != null) {
												try {
													// In the single-system branch the component falls
													// back to the first available type. Example:
													// "Enclosure" is selected but this system has none,
													// so the selection becomes "Controller". This check
													// runs once per controller.
													if (componentNameList.size() > 0
															&& !componentNameList
																	.contains(selectedComponentName)) {
														selectedComponentName = componentNameList
																.get(0);
													}

													// Controllers are counted here. Every other type is
													// delegated to formControllerComponent, which counts
													// that type's entries under this controller.
													if (selectedComponentName
															.equalsIgnoreCase("Controller")) {
														// The controller attribute list is rebuilt for each
														// controller. The result is the same each time, but
														// a custom list set through the setter is replaced.
														createControllerAttributeList();
														switch (controllerData
																.getInt("treeStatus")) {
														case 1:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														case 2:
														case 3:
															this.componentWarningCount
																	.set(Math
																			.addExact(
																					componentWarningCount
																					.get(),
																					1));
															break;
														case 4:
															this.componentCriticalCount
																	.set(Math
																			.addExact(
																					componentCriticalCount
																					.get(),
																					1));
															break;
														default:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														}

														// Example: "RAID Level" is not a controller
														// attribute, so the selection becomes "Status".
														if (attributeNameList
																.size() > 0
																&& !attributeNameList
																		.contains(selectedAttributeName)) {
															selectedAttributeName = attributeNameList
																	.get(0);
														}

														// Only the entry equal to the selected attribute
														// counts, so each controller adds at most one to
														// dataMap.
														for (Iterator<String> iterator2 = attributeNameList
																.iterator(); iterator2
																		.hasNext();) {
															String data = iterator2
																	.next();

															try {
																if (data.toString()
																		.equalsIgnoreCase(selectedAttributeName)) {
																	// Controllers whose JSON lacks the mapped key
																	// contribute nothing to the chart.
																	if (controllerData
																			.has(getActualJSONKeyName())) {
																		if ((dataMap
																				.containsKey(controllerData
																						.getString(getActualJSONKeyName())))) {
																			status = dataMap
																					.get(controllerData
																							.getString(getActualJSONKeyName()));
																			// Math.incrementExact throws ArithmeticException on
																			// overflow, which none of the enclosing catches, all
																			// for JSONException, handle.
																			status = Math.incrementExact(status);
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					status);
																		} else {
																			// First controller with this value starts its count
																			// at 1.
																			count[0] = 1;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					count[0]);
																		}
																	}
																}
															} catch (JSONException jsonException) {
																LOGGER.error(
																		"Exception occured : Unable to get the attributes of controller for the persona due to ",
																		jsonException);
															}
														}
													} else {
														// formControllerComponent rebuilds the attribute
														// list for the selected device type and adds to
														// componentOptimal/Warning/CriticalCount and
														// dataMap.
														formControllerComponent(controllerData);
													}
												} catch (JSONException jsonException) {
													LOGGER.error(
															"Exception occured : Unable to get the details of controller for the persona due to ",
															jsonException);
												}
											}
										}
									}

								} else if ("All"
										.equalsIgnoreCase(selectedSystemName)) {
									// All-systems branch: the status of every system is counted,
									// using the same code mapping.
									switch (systemData.getInt("treeStatus")) {
									case 1:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									case 2:
									case 3:
										this.systemWarningCount
												.set(Math.addExact(
														systemWarningCount.get(),
														1));
										break;
									case 4:
										this.systemCriticalCount
												.set(Math.addExact(
														systemCriticalCount.get(),
														1));
										break;
									default:
										this.systemOptimalCount
												.set(Math.addExact(
														systemOptimalCount.get(),
														1));
										break;
									}

									// The same per-type listing as the single-system branch. With
									// "All", componentNameList ends up as the union over all
									// systems.
									if (selectedComponentName
											.equalsIgnoreCase("Controller")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Logical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Physical Device")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Enclosure")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									} else if (selectedComponentName
											.equalsIgnoreCase("Backplane")) {
										if (systemData
												.getInt("numberOfController") > 0
												&& !componentNameList
														.contains("Controller")) {
											if (componentNameList
													.add("Controller"))
												LOGGER.trace("Added the to the list");
										}

										if (systemData
												.getInt("totalLogicalDeviceCount") > 0
												&& !componentNameList
														.contains("Logical Device")) {
											if (componentNameList
													.add("Logical Device"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalPhysicalDeviceCount") > 0) {
											if (!isRenderWWN() 
													&& systemData.getBoolean("physicalDriveHavingValidWWN")){
												setRenderWWN(true);
											}
											if (!componentNameList.contains("Physical Device"))
												if (componentNameList
														.add("Physical Device"))
													LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalEnclosureCount") > 0
												&& !componentNameList
														.contains("Enclosure")) {
											if (componentNameList
													.add("Enclosure"))
												LOGGER.trace("Added the element");
										}

										if (systemData
												.getInt("totalBackplaneCount") > 0
												&& !componentNameList
														.contains("Backplane")) {
											if (componentNameList
													.add("Backplane"))
												LOGGER.trace("Added the element");
										}
									}

									// The controllers of every system are counted in this branch.
									JSONArray controllerArray = (JSONArray) systemData
											.get("controllerDetails");

									if (controllerArray != null) {
										for (Iterator controllerIterator = controllerArray
												.iterator(); controllerIterator
														.hasNext();) {
											JSONObject controllerData = (JSONObject) controllerIterator
													.next();

											if (controllerData != null) {
												try {
													// Unlike the single-system branch, an empty
													// component list skips this controller entirely.
													// The selection is kept: the list holds only the
													// systems walked so far, and a component of a later
													// system is not yet in it.
													if (componentNameList
															.size() == 0)
														continue;

													// Unlike the single-system branch, the component
													// selection is not reset here. A type missing from
													// the systems walked so far is handled by
													// formControllerComponent or by the controller
													// branch as it is.
													if (selectedComponentName
															.equalsIgnoreCase("Controller")) {
														createControllerAttributeList();
														switch (controllerData
																.getInt("treeStatus")) {
														case 1:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														case 2:
														case 3:
															this.componentWarningCount
																	.set(Math
																			.addExact(
																					componentWarningCount
																					.get(),
																					1));
															break;
														case 4:
															this.componentCriticalCount
																	.set(Math
																			.addExact(
																					componentCriticalCount
																					.get(),
																					1));
															break;
														default:
															this.componentOptimalCount
																	.set(Math
																			.addExact(
																					componentOptimalCount
																					.get(),
																					1));
															break;
														}

														if (attributeNameList
																.size() > 0
																&& !attributeNameList
																		.contains(selectedAttributeName)) {
															selectedAttributeName = attributeNameList
																	.get(0);
														}

														// Same single-attribute tally as the single-system
														// controller branch.
														for (Iterator<String> iterator3 = attributeNameList
																.iterator(); iterator3
																		.hasNext();) {
															String data = iterator3
																	.next();

															try {
																if (data.toString()
																		.equalsIgnoreCase(selectedAttributeName)) {
																	if (controllerData
																			.has(getActualJSONKeyName())) {
																		if ((dataMap
																				.containsKey(controllerData
																						.getString(getActualJSONKeyName())))) {
																			status = dataMap
																					.get(controllerData
																							.getString(getActualJSONKeyName()));
																			// Adds one to the existing count for this attribute
																			// value. Example: a third controller with model "M1"
																			// raises {"M1": 2} to {"M1": 3}.
																			++status;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					status);
																		} else {
																			count[0] = 1;
																			dataMap.put(
																					controllerData
																					.getString(getActualJSONKeyName()),
																					count[0]);
																		}
																	}
																}
															} catch (JSONException jsonException) {
																LOGGER.error(
																		"Exception occured : Unable to get the attributes of controller for the persona due to ",
																		jsonException);
															}
														}
													} else {
														// Device types are counted per controller, across
														// every system.
														formControllerComponent(controllerData);
													}
												} catch (JSONException jsonException) {
													LOGGER.error(
															"Exception occured : Unable to get the details of controller for the persona due to ",
															jsonException);
												}
											}
										}
									}
								}
							} catch (JSONException jsonException) {
								// A failing system is logged, and the walk goes on with the next
								// system.
								LOGGER.error(
										"Exception occured : Unable to get the details of system for the persona due to ",
										jsonException);
							}
						}
					}
				}
			}
		} catch (JSONException jsonException) {
			// The walk stops at the first error outside the per-system catch, but the file write
			// below still happens.
			LOGGER.error(
					"Exception occured : Unable to get the details of entriprise for the persona due to ",
					jsonException);
		}

		// The selection is saved after every chart refresh, so the next callMethod can restore
		// system, component and attribute.
		File file = new File(JCRMUtil.getMaxViewLogDirectoryPath()
				+ File.separator + "Inventory.ser");
		// make the file readable for all users, writable and executable only for its owner
		boolean isPermission = file.setReadable(true, false);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// The first call removes write permission for everyone and the second gives it back to the
		// owner. Because of &&, the second runs only when the first succeeded.
		isPermission = file.setWritable(false, false)
				&& file.setWritable(true, true);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// Execute permission follows the same remove-then-grant-to-owner order.
		isPermission = file.setExecutable(false, false)
				&& file.setExecutable(true, true);
		if (!isPermission)
			LOGGER.trace("Unable to set the permission");

		// FileOutputStream replaces any earlier contents, so the file always holds a single
		// Inventory object.
		try (FileOutputStream fileOut = new FileOutputStream(file);
				ObjectOutputStream out = new ObjectOutputStream(fileOut);) {
			Inventory inventory = new Inventory();
			inventory.setSystemName(getSelectedSystemName());
			inventory.setComponentName(getSelectedComponentName());
			inventory.setAttributeName(getSelectedAttributeName());
			// Stores only the three selection names, read back by callMethod. A write error is
			// logged and the chart results are unaffected.
			out.writeObject(inventory);
			out.close();
			fileOut.close();
		} catch (IOException i) {
			LOGGER.error(
					"Exception occured : Unable to store data in serialized file "
							+ i.getMessage());
		}
	}


	/**
	 * Appends one row per controller in scope to propertyList. updateTable clears the list before
	 * this runs.
	 */
	private void updateControllerTable(JSONObject jsonObject) {

		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			// If "systems" is missing or not an array, no rows are added.
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				// Under "All", controllers of every system are added. The else branch keeps only
				// the system whose name matches, ignoring case.
				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							if (eachSystem != null) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object controllerEntry : controllerJsonArray) {
										try {

											eachController = (JSONObject) controllerEntry;

											if (eachController != null) {

												// The row's constructor takes the system's tree
												// status as text, as in the other table helpers.
												personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

												if (personalData != null) {

													personalData.setSystemName(eachSystem.getString("systemName"));
													personalData
															.setTreeNodeName(eachController.getString("treeNodeName"));
													personalData.setModel(eachController.getString("model"));
													personalData.setStatus(eachController.getString("status"));
													// The serial number is stored, though neither
													// controller CSV branch writes it.
													personalData.setSerialNumber(eachController.getString("serialNumber"));
													personalData.setWorldWideName(eachController
															.getString("worldWideName"));
													personalData.setFirmwareVersion(eachController
															.getString("firmwareVersion"));
													personalData.setTreeIcon("Controller "
															+ eachController.getString("treeIcon"));
													personalData.setSystemTreeIcon("System "
															+ eachController.getString("systemTreeIcon"));

													// The row is added only after every field read
													// succeeded. A missing key throws first and the
													// controller is left out.
													if (propertyList.add(personalData)) {
														LOGGER.trace("Added the element");
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : while forming the persona data for system due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the system details due to ", e);
						}
					}
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					// Single-system branch. Systems whose name does not match are passed over
					// without reading their controllers.
					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							if (eachSystem != null) {

								// Compared ignoring case, as everywhere else in this class.
								if (eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

									controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

									if (controllerJsonArray != null) {

										for (Object controllerEntry : controllerJsonArray) {
											try {

												eachController = (JSONObject) controllerEntry;

												if (eachController != null) {

													personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

													if (personalData != null) {

														personalData.setSystemName(eachSystem.getString("systemName"));
														personalData
																.setTreeNodeName(eachController.getString("treeNodeName"));
														personalData.setModel(eachController.getString("model"));
														personalData.setStatus(eachController.getString("status"));
														personalData.setSerialNumber(eachController
																.getString("serialNumber"));
														personalData.setWorldWideName(eachController
																.getString("worldWideName"));
														personalData.setFirmwareVersion(eachController
																.getString("firmwareVersion"));
														personalData.setTreeIcon("Controller "
																+ eachController.getString("treeIcon"));
														personalData.setSystemTreeIcon("System "
																+ eachController.getString("systemTreeIcon"));

														if (propertyList.add(personalData)) {
															LOGGER.trace("Added the element");
														}
													}
												}
											} catch (JSONException e) {
												LOGGER.error("Exception occured : while forming the persona data for controller due to ", e);
											}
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
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}

	/**
	 * Appends one row per enclosure in scope to propertyList. Systems reporting zero enclosures
	 * and controllers with an empty enclosure array add nothing.
	 */
	private void updateEnclosureTable(JSONObject jsonObject) {

		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		JSONArray enclosureJsonArray = null;
		JSONObject eachEnclosure = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// Under "All", a system is skipped when its "totalEnclosureCount" is
							// 0.
							if (eachSystem != null && eachSystem.getInt("totalEnclosureCount") != 0) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object controllerEntry : controllerJsonArray) {
										try {

											eachController = (JSONObject) controllerEntry;

											if (eachController != null) {

												enclosureJsonArray = (JSONArray) eachController.get("enclosureDetails");

												// A missing or empty "enclosureDetails" array adds
												// no rows for this controller.
												if (enclosureJsonArray != null && enclosureJsonArray.length() != 0) {

													for (Object enclosureEntry : enclosureJsonArray) {
														try {

															eachEnclosure = (JSONObject) enclosureEntry;

															if (eachEnclosure != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {
																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setEnclosureID(eachEnclosure.getInt("enclosureID") + "");
																	// The status comes from the controller, not the
																	// enclosure, and the enclosure ID is stored as
																	// decimal text.
																	personalData.setStatus(eachController.getString("status"));
																	personalData.setVendor(eachEnclosure.getString("vendor"));
																	personalData.setModel(eachEnclosure.getString("model"));
																	personalData.setWorldWideName(eachEnclosure.getString("worldWideName"));
																	personalData.setTreeIcon("Enclosure " + eachEnclosure.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for enclosure due to ", e);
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
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// Single-system form: the system must report enclosures and its name
							// must match, ignoring case.
							if (eachSystem != null && eachSystem.getInt("totalEnclosureCount") != 0
									&& eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object controllerEntry : controllerJsonArray) {
										try {

											eachController = (JSONObject) controllerEntry;

											if (eachController != null) {

												enclosureJsonArray = (JSONArray) eachController.get("enclosureDetails");

												if (enclosureJsonArray != null && enclosureJsonArray.length() != 0) {

													for (Object enclosureEntry : enclosureJsonArray) {
														try {

															eachEnclosure = (JSONObject) enclosureEntry;

															if (eachEnclosure != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {
																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setEnclosureID(eachEnclosure.getInt("enclosureID") + "");
																	personalData.setStatus(eachController.getString("status"));
																	personalData.setVendor(eachEnclosure.getString("vendor"));
																	personalData.setModel(eachEnclosure.getString("model"));
																	personalData.setWorldWideName(eachEnclosure.getString("worldWideName"));
																	personalData.setTreeIcon("Enclosure " + eachEnclosure.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for enclosure due to ", e);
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
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}

	/**
	 * Appends one row per logical device in scope to propertyList. Systems reporting zero logical
	 * devices and empty device arrays are skipped.
	 */
	private void updateLogicalTable(JSONObject jsonObject) {
		JSONArray jsonArray = null;
		JSONObject eachSystem = null;
		JSONArray controllerJsonArray = null;
		JSONObject eachController = null;
		JSONArray logicalJsonArray = null;
		JSONObject eachLogical = null;
		PersonaData personalData = null;

		if (jsonObject == null)
			LOGGER.trace("jsonObject is null");

		try {
			if (jsonObject.get("systems") instanceof JSONArray) {

				jsonArray = (JSONArray) jsonObject.get("systems");

				if (jsonArray != null && selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// Under "All", only systems with a non-zero "totalLogicalDeviceCount"
							// are read.
							if (eachSystem != null && eachSystem.getInt("totalLogicalDeviceCount") != 0) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object controllerEntry : controllerJsonArray) {
										try {

											eachController = (JSONObject) controllerEntry;

											if (eachController != null) {

												logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");

												if (logicalJsonArray != null && logicalJsonArray.length() != 0) {

													for (Object logicalEntry : logicalJsonArray) {
														try {

															eachLogical = (JSONObject) logicalEntry;

															if (eachLogical != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {

																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setLogicalDeviceID(eachLogical.getInt("logicalDeviceID") + "");
																	personalData.setDeviceType(eachLogical.getString("deviceType"));
																	personalData.setInterfaceType(eachLogical.getString("interfaceType"));
																	personalData.setDiskName(eachLogical.getString("diskName"));
																	// The RAID level gets a "RAID " prefix. Example: "5"
																	// becomes "RAID 5".
																	personalData.setRaidLevel("RAID " + eachLogical.getString("raidLevel"));
																	personalData.setStripeSize(eachLogical.getString("stripeSize"));
																	personalData.setBlockSize(eachLogical.getString("blockSize"));
																	personalData.setStatus(eachLogical.getString("status"));
																	personalData.setLogicalDeviceName(eachLogical.getString("logicalDeviceName"));
																	personalData.setTreeIcon("Logical " + eachLogical.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));
																	// dataSpace is read as a double. The CSV and the
																	// "Data Space (GB)" header use it as is.
																	personalData.setDataSpace(eachLogical.getDouble("dataSpace") );

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for logical device due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the logical device details due to ", e);
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error("Exception occured : Unable to read the controller details due to ", e);
						}
					}
				} else if (jsonArray != null && !selectedSystemName.equalsIgnoreCase("All")) {

					for (Object object : jsonArray) {
						try {
							eachSystem = (JSONObject) object;

							// Single-system form: the logical count must be non-zero and the
							// system name must match, ignoring case.
							if (eachSystem != null && eachSystem.getInt("totalLogicalDeviceCount") != 0
									&& eachSystem.getString("systemName").equalsIgnoreCase(selectedSystemName)) {

								controllerJsonArray = (JSONArray) eachSystem.get("controllerDetails");

								if (controllerJsonArray != null) {

									for (Object controllerEntry : controllerJsonArray) {
										try {

											eachController = (JSONObject) controllerEntry;

											if (eachController != null) {

												logicalJsonArray = (JSONArray) eachController.get("logicalDeviceDetails");

												if (logicalJsonArray != null && logicalJsonArray.length() != 0) {

													for (Object logicalEntry : logicalJsonArray) {
														try {

															eachLogical = (JSONObject) logicalEntry;

															if (eachLogical != null) {

																personalData = new PersonaData(eachSystem.getInt("treeStatus")+"");

																if (personalData != null) {

																	personalData.setTreeNodeName(eachController.getString("treeNodeName"));
																	personalData.setSystemName(eachSystem.getString("systemName"));
																	personalData.setLogicalDeviceID(eachLogical.getInt("logicalDeviceID") + "");
																	personalData.setDeviceType(eachLogical.getString("deviceType"));
																	personalData.setInterfaceType(eachLogical.getString("interfaceType"));
																	personalData.setDiskName(eachLogical.getString("diskName"));
																	personalData.setRaidLevel("RAID " + eachLogical.getString("raidLevel"));
																	personalData.setStripeSize(eachLogical.getString("stripeSize"));
																	personalData.setBlockSize(eachLogical.getString("blockSize"));
																	personalData.setStatus(eachLogical.getString("status"));
																	personalData.setLogicalDeviceName(eachLogical.getString("logicalDeviceName"));
																	personalData.setTreeIcon("Logical " + eachLogical.getString("treeIcon"));
																	personalData.setControllerTreeIcon("Controller " + eachController.getString("treeIcon"));
																	personalData.setSystemTreeIcon("System " + eachController.getString("systemTreeIcon"));
																	personalData.setDataSpace(eachLogical.getDouble("dataSpace") );

																	if (propertyList.add(personalData)) {
																		LOGGER.trace("Added the element");
																	}
																}
															}
														} catch (JSONException e) {
															LOGGER.error("Exception occured : while forming the persona data for logical device due to ", e);
														}
													}
												}
											}
										} catch (JSONException e) {
											LOGGER.error("Exception occured : Unable to read the logical device details due to ", e);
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
		} catch (JSONException e) {
			LOGGER.error("Exception occured : Unable to read the system details due to ", e);
		}
	}


	/**
	 * Walks the system, controller and physical device JSON tree and adds a
	 * PersonaData entry for each physical device of the selected system (or of
	 * all systems when "All" is selected).
	 */
	private void updatePhysicalTable(JSONObject jsonObject) {

		if(jsonObject == null)
			LOGGER.trace("jsonObject is null");
		try {
			// If "systems" is not an array, no rows are added.
			if(jsonObject.get("systems") instanceof JSONArray) {
				JSONArray jsonArray = (JSONArray)jsonObject.get("systems");
				JSONObject obj;
				JSONArray controllerJsonArray;
				JSONObject cObj;
				JSONArray physicalJsonArray;
				JSONObject pObj;
				PersonaData personaData;

				// Under "All", every system with physical devices contributes. The else branch
				// below keeps only the matching system.
				if(selectedSystemName.equalsIgnoreCase("All")) {
					if(jsonArray != null) {
						for(Iterator jsonArrayIter = jsonArray.iterator();jsonArrayIter.hasNext();) {
							obj=(JSONObject)jsonArrayIter.next();
							try {
								// Systems reporting zero physical devices are skipped before their
								// controllers are read.
								if(obj.getInt("totalPhysicalDeviceCount") != 0) {
									controllerJsonArray = (JSONArray)obj.get("controllerDetails");
									if(controllerJsonArray != null) {
										for(Iterator controllerJsonArrayIter = controllerJsonArray.iterator();controllerJsonArrayIter.hasNext();) {
											try {
												cObj = (JSONObject)controllerJsonArrayIter.next();
												if(cObj != null) {
													physicalJsonArray = (JSONArray)cObj.get("physicalDeviceDetails");
													if(physicalJsonArray != null && physicalJsonArray.length() != 0) {
														for(Iterator physicalJsonArrayIter = physicalJsonArray.iterator();physicalJsonArrayIter.hasNext();) {
															try {
																pObj = (JSONObject)physicalJsonArrayIter.next();
																if(pObj != null) {
																	// Each drive becomes one row, labelled with its
																	// system's tree status text.
																	personaData = new PersonaData(obj.getInt("treeStatus")+"" );
																	if(personaData != null) {
																		personaData.setTreeNodeName(cObj
																				.getString("treeNodeName"));
																		personaData.setSystemName(obj
																				.getString("systemName"));

																		// The location text depends on which fields are
																		// present. With "connectorName", it names an
																		// enclosure, a backplane, or direct attach. Without
																		// it, the same three cases are checked, and a
																		// "softwareRaidSupported" key gives the "device"
																		// form instead of direct attach.
																		if (pObj.has("connectorName")) {
																			// Integer.MAX_VALUE in "enclosureID" or
																			// "backplaneID" is treated as no enclosure or
																			// backplane, and the next case is tried.
																			if (pObj.getInt("enclosureID") != Integer.MAX_VALUE) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("enclosure")
																						+ " "
																						+ pObj.getInt("enclosureID")
																						+ ")");
																			} else if (pObj.getInt("backplaneID") != Integer.MAX_VALUE) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("backplane")
																						+ " "
																						+ pObj.getInt("backplaneID")
																						+ ")");
																			} else {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ pObj.getString("connectorName")
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("directAttached")
																						+ ")");
																			}
																		} else if (pObj.getInt("enclosureID") != Integer.MAX_VALUE) {
																			// Example: slotName 4 and enclosureID 1 give "<slot>
																			// 4 (<enclosure> 1)". The words come from the
																			// message bundle returned by
																			// MaxviewUtil.getMsgNls().
																			personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																					.getString("slot")
																					+ " "
																					+ pObj.getInt("slotName")
																					+ " "
																					+ "("
																					+ MaxviewUtil.getMsgNls().getString("enclosure")
																					+ " "
																					+ pObj.getInt("enclosureID")
																					+ ")");
																		} else if (pObj.getInt("backplaneID") != Integer.MAX_VALUE) {
																			// no connector name is present in this branch
																			personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																					.getString("slot")
																					+ " "
																					+ pObj.getInt("slotName")
																					+ " "
																					+ "("
																					+ MaxviewUtil.getMsgNls().getString("backplane")
																					+ " "
																					+ pObj.getInt("backplaneID")
																					+ ")");
																		} else {
																			// Drives that are neither in an enclosure nor on a
																			// backplane and have "softwareRaidSupported" are
																			// labelled "<device> <slotName>" with no slot
																			// wording.
																			if (pObj.has("softwareRaidSupported")) {
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil
																						.getMsgNls()
																						.getString("device")
																						+ " " + pObj.getInt("slotName"));
																			} else {
																				// Example: slotName 2 gives "<slot> 2 (:
																				// <directAttached>)" in this branch.
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls()
																						.getString("slot")
																						+ " "
																						+ pObj.getInt("slotName")
																						+ " "
																						+ "("
																						+ ":"
																						+ " "
																						+ MaxviewUtil.getMsgNls().getString("directAttached")
																						+ ")");
																			}
																		}

																		personaData.setInterfaceType(pObj
																				.getString("interfaceType"));
																		personaData.setDiskName(pObj
																				.getString("diskName"));
																		personaData.setSerialNumber(pObj
																				.getString("serialNumber"));
																		personaData.setVendor(pObj
																				.getString("vendor"));
																		personaData.setModel(pObj
																				.getString("model"));
																		personaData.setWorldWideName(pObj
																				.getString("worldWideName"));
																		personaData.setBlockSize(pObj
																				.getString("blockSize"));
																		personaData.setStatus(pObj
																				.getString("status"));
																		personaData.setTreeIcon("Drive "+pObj
																				.getString("treeIcon"));
																		personaData.setControllerTreeIcon("Controller "+cObj
																				.getString("treeIcon"));
																		personaData.setSystemTreeIcon("System "+cObj
																				.getString("systemTreeIcon"));

																		// Total size is read as a double and shown under the
																		// "(GB)" header.
																		personaData.setTotalSize(pObj
																				.getDouble("totalSize"));

																		// The row is added last, so a drive missing any read
																		// key is skipped whole.
																		if(propertyList.add(personaData))
																			LOGGER.trace("Added the element");
																	}
																}
															} catch (JSONException e) {
																LOGGER.error(
																		"Exception occured : "
																				+ "while forming the persona data for physical device due to "
																				, e);
															}
														}
													}
												}
											} catch (JSONException e) {
												LOGGER.error(
														"Exception occured : "
																+ "Unable to read the physical device details due to "
																, e);
											}
										}
									}
								}
							} catch (JSONException e) {
								LOGGER.error(
										"Exception occured : "
												+ "Unable to read the controller details due to "
												, e);
							}
						}
					}
				} else if (jsonArray != null) {
					// Single-system branch: the same row building, limited to the system whose
					// name matches, ignoring case.
					for(Iterator jsonArrayIter = jsonArray.iterator();jsonArrayIter.hasNext();) {
						try {
							obj=(JSONObject)jsonArrayIter.next();
							if(obj != null) {
								if(obj.getInt("totalPhysicalDeviceCount") != 0) {
									// The name is checked after the physical-count check, so a
									// matching system with zero drives adds nothing.
									if((obj.getString("systemName")).equalsIgnoreCase(selectedSystemName)) {
										controllerJsonArray = (JSONArray)obj.get("controllerDetails");
										if(controllerJsonArray != null) {
											for(Iterator controllerJsonArrayIter = controllerJsonArray.iterator();controllerJsonArrayIter.hasNext();) {
												try {
													cObj = (JSONObject)controllerJsonArrayIter.next();

													if(cObj != null) {
														physicalJsonArray = (JSONArray)cObj.get("physicalDeviceDetails");
														if(physicalJsonArray != null && physicalJsonArray.length() != 0) {
															for(Iterator physicalJsonArrayIter = physicalJsonArray.iterator();physicalJsonArrayIter.hasNext();) {
																try {
																	pObj = (JSONObject)physicalJsonArrayIter.next();
																	if(pObj != null) {
																		personaData = new PersonaData(obj.getInt("treeStatus")+"" );
																		if(personaData != null) {

																			personaData.setTreeNodeName(cObj
																					.getString("treeNodeName"));
																			personaData.setSystemName(obj
																					.getString("systemName"));

																			// Same location rules as the "All" branch above.
																			if(pObj.has("connectorName")) {

																				if(pObj.getInt("enclosureID")!=Integer.MAX_VALUE) {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("enclosure") + " "+pObj.getInt("enclosureID") +")" );
																				} else if(pObj.getInt("backplaneID")!=Integer.MAX_VALUE) {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("backplane") + " "+pObj.getInt("backplaneID") +")" );

																				} else {

																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +pObj.getString("connectorName") + ":" +" "+MaxviewUtil.getMsgNls().getString("directAttached") +")" );

																				}
																			}
																			else if(pObj.getInt("enclosureID")!=Integer.MAX_VALUE) {

																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" + MaxviewUtil.getMsgNls().getString("enclosure") + " "+pObj.getInt("enclosureID") +")" );
																			} else if(pObj.getInt("backplaneID")!=Integer.MAX_VALUE) {
																				// no connector name is present in this branch
																				personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" + MaxviewUtil.getMsgNls().getString("backplane") + " "+pObj.getInt("backplaneID") +")" );

																			} else {
																				// Example: slotName 2 gives "<slot> 2
																				// (<directAttached>)" in this branch.
																				if(pObj.has("softwareRaidSupported")) {
																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil
																							.getMsgNls()
																							.getString("device")+
																						" "+ pObj.getInt("slotName"));
																				} else {
																					personaData.setConnectorEnclosureSlotInformation(MaxviewUtil.getMsgNls().getString("slot")+" "+pObj.getInt("slotName") + " " +"(" +
																							MaxviewUtil.getMsgNls().getString("directAttached") +")" );
																				}
																			}
																			personaData.setInterfaceType(pObj.getString("interfaceType"));
																			personaData.setDiskName(pObj.getString("diskName"));
																			personaData.setSerialNumber(pObj.getString("serialNumber"));
																			personaData.setVendor(pObj.getString("vendor"));
																			personaData.setModel(pObj.getString("model"));
																			personaData.setWorldWideName(pObj.getString("worldWideName"));
																			personaData.setBlockSize(pObj.getString("blockSize"));
																			personaData.setStatus(pObj.getString("status"));
																			personaData.setTreeIcon("Drive "+pObj.getString("treeIcon"));
																			personaData.setControllerTreeIcon("Controller "+cObj.getString("treeIcon"));
																			personaData.setSystemTreeIcon("System "+cObj.getString("systemTreeIcon"));
																			personaData.setTotalSize(pObj.getDouble("totalSize"));
																			if(propertyList.add(personaData))
																				LOGGER.trace("Added the element");
																		}
																	}
																} catch (JSONException e) {
																	LOGGER.error(
																			"Exception occured : "
																					+ "while forming the persona data for physical device due to "
																					, e);
																}
															}
														}
													}
												} catch (JSONException e) {
													LOGGER.error(
															"Exception occured : "
																	+ "Unable to read the physical device details due to "
																	, e);
												}
											}
										}
									}
								}
							}
						} catch (JSONException e) {
							LOGGER.error(
									"Exception occured : "
											+ "Unable to read the controller details due to "
											, e);
						}
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.error(
					"Exception occured : "
							+ "Unable to read the sysetm details due to "
							, e);
		}
	}


	/**
	 * Builds the table headers and columns for the selected component and
	 * attribute, then fills the matching component table.
	 */
	private void updateSystemTable(JSONObject jsonObject)  {

		if (jsonObject == null) {
			LOGGER.trace("jsonObject is null");
		}

		// selectedColumns and the header list are cleared here. columnMap is cleared by
		// updateTable before this runs.
		this.selectedColumns.clear();
		this.allHeadersOnComponentLevel.clear();

		// Every component table starts with the System Name and Controller Name columns, and the
		// export headers start with the same two.
		addColumn("systemName", "System Name");
		if (allHeadersOnComponentLevel.add("System Name")) {
			LOGGER.trace("Added the Constants.MAXVIEW_SYSTEM_NAME_STRING");
		}

		addColumn("treeNodeName", "Controller Name");
		if (allHeadersOnComponentLevel.add("Controller Name")) {
			LOGGER.trace("Added the Constants.MAXVIEW_CONTROLLER_NAME_STRING");
		}

		// Each branch adds the full header list for that type, a fixed identifying column, and one
		// column for the selected attribute, then fills the rows. Example: "Logical Device" with
		// "Stripe Size" gives the columns systemName, treeNodeName, logicalDeviceName,
		// logicalDeviceID and stripeSize.
		if (selectedComponentName.equalsIgnoreCase("Controller")) {

			if (allHeadersOnComponentLevel.add("Controller Status")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STATUS_STRING");
			}
			if (allHeadersOnComponentLevel.add("Controller Model")) {
				LOGGER.trace("Added the Constants.MAXVIEW_MODEL_STRING");
			}
			if (allHeadersOnComponentLevel.add("Controller WWN")) {
				LOGGER.trace("Added the Constants.MAXVIEW_WWN_STRING");
			}
			if (allHeadersOnComponentLevel.add("Controller Firmware Version")) {
				LOGGER.trace("Added the Constants.MAXVIEW_FIRMWARE_VERSION_STRING");
			}

			// Only the selected attribute gets a column. An attribute outside these four adds
			// none.
			if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Controller Status");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Model")) {
				addColumn("model", "Controller Model");
			} else if (this.selectedAttributeName.equalsIgnoreCase("World Wide Name")) {
				addColumn("worldWideName", "Controller WWN");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Firmware Version")) {
				addColumn("firmwareVersion", "Controller Firmware Version");
			}
			// selectedColumns gets columnMap's keys in insertion order.
			if (this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("AddedAll the element to the list");
			}

			updateControllerTable(jsonObject);

		} else if (selectedComponentName.equalsIgnoreCase("Logical Device")) {

			if (allHeadersOnComponentLevel.add("Logical Device ID")) {
				LOGGER.trace("Added the Constants.MAXVIEW_LOGICAL_DEVICE_ID_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Name")) {
				LOGGER.trace("Added the Constants.MAXVIEW_RAID_LEVEL_STRING ");
			}
			if (allHeadersOnComponentLevel.add("Logical Device RAID Level")) {
				LOGGER.trace("Added the Constants.MAXVIEW_RAID_LEVEL_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Status")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STATUS_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Interface Type")) {
				LOGGER.trace("Added the Constants.MAXVIEW_BLOCK_SIZE_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Block Size")) {
				LOGGER.trace("Added the");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Stripe Size")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STRIPE_SIZE_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Device Type")) {
				LOGGER.trace("Added the Constants.MAXVIEW_DEVICE_TYPE_STRING");
			}
			if (allHeadersOnComponentLevel.add("Logical Device Data Space (GB)")) {
				LOGGER.trace("Unable to add the Constants.MAXVIEW_DATA_SPACE_STRING");
			}
			// The name and ID columns are always added for logical devices, ahead of the attribute
			// column.
			addColumn("logicalDeviceName", "Logical Device Name");
			addColumn("logicalDeviceID", "Logical Device ID");

			// The attribute texts match the entries built by createLogicalAttributeList, compared
			// ignoring case.
			if (this.selectedAttributeName.equalsIgnoreCase("RAID Level")) {
				addColumn("raidLevel", "Logical Device RAID Level");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Logical Device Status");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Interface Type")) {
				addColumn("interfaceType", "Logical Device Interface Type");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Block Size")) {
				addColumn("blockSize", "Logical Device Block Size");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Stripe Size")) {
				addColumn("stripeSize", "Logical Device Stripe Size");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Device Type")) {
				addColumn("deviceType", "Logical Device Device Type");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Data Space")) {
				addColumn("dataSpace", "Logical Device Data Space (GB)");

			}

			if (this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("Added the columMap");
			}

			updateLogicalTable(jsonObject);

		} else if (selectedComponentName.equalsIgnoreCase("Physical Device")) {

			// The export header here is "Drive Location", while the table column added below is
			// labelled "Physical Device Drive Location".
			if (allHeadersOnComponentLevel.add("Drive Location")) {
				LOGGER.trace("Added the Constants.MAXVIEW_DRIVE_LOCATION_STRING");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Status")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STATUS_STRING");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Vendor")) {
				LOGGER.trace("Added the Constants.MAXVIEW_MODEL_STRING");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Model")) {
				LOGGER.trace("Added the");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Serial Number")) {
				LOGGER.trace("Added the Constants.MAXVIEW_SERIAL_NUMBER_STRING");
			}
			// The WWN header depends on the same renderWWN flag that the all-columns physical CSV
			// branch reads.
			if (isRenderWWN()) {
				if (allHeadersOnComponentLevel.add("Physical Device WWN")) {
					LOGGER.trace("Added the Constants.MAXVIEW_WWN_STRING");
				}
			}
			if (allHeadersOnComponentLevel.add("Physical Device Interface Type")) {
				LOGGER.trace("Added the Constants.MAXVIEW_INTERFACE_TYPE_STRING");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Block Size")) {
				LOGGER.trace("Added the Constants.MAXVIEW_BLOCK_SIZE_STRING");
			}
			if (allHeadersOnComponentLevel.add("Physical Device Total Size (GB)")) {
				LOGGER.trace("Unable to add the Constants.MAXVIEW_GB_STRING");
			}

			// The drive-location column is always the first column after system and controller.
			addColumn("connectorEnclosureSlotInformation", "Physical Device Drive Location");

			if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Physical Device Status");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Vendor")) {
				addColumn("vendor", "Physical Device Vendor");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Model")) {
				addColumn("model", "Physical Device Model");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Serial Number")) {
				addColumn("serialNumber", "Physical Device Serial Number");

			} else if (this.selectedAttributeName.equalsIgnoreCase("World Wide Name")) {
				addColumn("worldWideName", "Physical Device WWN");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Interface Type")) {
				addColumn("interfaceType", "Physical Device Interface Type");

			} else if (this.selectedAttributeName.equalsIgnoreCase("Block Size")) {
				addColumn("blockSize", "Physical Device Block Size");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Total Size")) {
				addColumn("totalSize", "Physical Device Total Size (GB)");

			}

			// The returned flag only chooses which trace message is logged. The columns are added
			// either way.
			if (!this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("Unbale to add the coloumMAp");
			}

			updatePhysicalTable(jsonObject);

		} else if (selectedComponentName.equalsIgnoreCase("Enclosure")) {

			if (allHeadersOnComponentLevel.add("Enclosure ID")) {
				LOGGER.trace("Added the Constants.MAXVIEW_ENCLOSURE_ID_STRING");
			}
			if (allHeadersOnComponentLevel.add("Enclosure Status")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STATUS_STRING");
			}
			if (allHeadersOnComponentLevel.add("Enclosure Vendor")) {
				LOGGER.trace("Added the Constants.MAXVIEW_VENDOR_STRING");
			}
			if (allHeadersOnComponentLevel.add("Enclosure Model")) {
				LOGGER.trace("Added the Constants.MAXVIEW_MODEL_STRING");
			}
			if (allHeadersOnComponentLevel.add("Enclosure WWN")) {
				LOGGER.trace("Added the Constants.MAXVIEW_WWN_STRING");
			}

			// Enclosure tables always carry the enclosure ID column.
			addColumn("enclosureID", "Enclosure ID");

			if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Enclosure Status");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Vendor")) {
				addColumn("vendor", "Enclosure Vendor");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Model")) {
				addColumn("model", "Enclosure Model");
			} else if (this.selectedAttributeName.equalsIgnoreCase("World Wide Name")) {
				addColumn("worldWideName", "Enclosure WWN");
			}

			if (this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("Added the columMap");
			}

			updateEnclosureTable(jsonObject);

		} else if (selectedComponentName.equalsIgnoreCase("Backplane")) {

			if (allHeadersOnComponentLevel.add("Backplane ID")) {
				LOGGER.trace("Added the Constants.MAXVIEW_BACKPLANE_ID_STRING");
			}
			if (allHeadersOnComponentLevel.add("Backplane Status")) {
				LOGGER.trace("Added the Constants.MAXVIEW_STATUS_STRING");
			}
			if (allHeadersOnComponentLevel.add("Backplane Vendor")) {
				LOGGER.trace("Added the Constants.MAXVIEW_VENDOR_STRING");
			}
			if (allHeadersOnComponentLevel.add("Backplane Model")) {
				LOGGER.trace("Added the Constants.MAXVIEW_MODEL_STRING");
			}
			if (allHeadersOnComponentLevel.add("Backplane WWN")) {
				LOGGER.trace("Added the Constants.MAXVIEW_WWN_STRING");
			}

			// Backplane tables always carry the backplane ID column.
			addColumn("backplaneID", "Backplane ID");

			if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Backplane Status");
			}
			if (this.selectedAttributeName.equalsIgnoreCase("Vendor")) {
				addColumn("vendor", "Backplane Vendor");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Model")) {
				addColumn("model", "Backplane Model");

			} else if (this.selectedAttributeName.equalsIgnoreCase("World Wide Name")) {
				addColumn("worldWideName", "Backplane WWN");

			}

			if (this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("Added the coloumMap");
			}

			updateBackPlaneTable(jsonObject);

		}

	}

	/**
	 * Rebuilds the table for the current system, component and attribute selection.
	 */
	public void updateTable() {

		// Both are cleared because updateSystemTable and the table helpers only append.
		this.propertyList.clear();
		this.columnMap.clear();

		// Enterprise details are fetched fresh on each call rather than reused from callMethod or
		// updateChart.
		JSONObject jsonObject = GUIDataModel.getInstance().getEnterPriseDetails();

		// The headers, columns and rows are all rebuilt inside this one call.
		updateSystemTable(jsonObject);

	}
}
