package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.persona.PersonaData;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;

/**
 * Holds the per-status counts for each component type and builds the CSV inventory that getFile
 * offers as a download.
 */
public class PersonaBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * Starts as an empty JSON object, so a page reads valid JSON before any data is set.
	 */
	private volatile String data = "{}";
	
	/**
	 * These counters are atomic so the getters can be read from any thread without LOCK.
	 */
	private AtomicInteger controllerOptimalCount = new AtomicInteger();
	private AtomicInteger controllerWarningCount = new AtomicInteger();
	private AtomicInteger controllerCriticalCount = new AtomicInteger();
	
	private AtomicInteger logicalOptimalCount = new AtomicInteger();
	private AtomicInteger logicalWarningCount = new AtomicInteger();
	private AtomicInteger logicalCriticalCount = new AtomicInteger();
	
	private AtomicInteger physicalCriticalCount = new AtomicInteger();
	
	private AtomicInteger enclosureOptimalCount = new AtomicInteger();
	private AtomicInteger enclosureWarningCount = new AtomicInteger();
	private AtomicInteger enclosureCriticalCount = new AtomicInteger();
	
	private AtomicInteger backplaneOptimalCount = new AtomicInteger();
	private AtomicInteger backplaneWarningCount = new AtomicInteger();
	private AtomicInteger backplaneCriticalCount = new AtomicInteger();
		
	private AtomicInteger componentOptimalCount = new AtomicInteger();
	private AtomicInteger componentWarningCount = new AtomicInteger();
	private AtomicInteger componentCriticalCount = new AtomicInteger();
	private volatile String dataMapJsonString;
	
	private List<String> componentNameList = new ArrayList<String>();
	private List<PersonaData> propertyList = new ArrayList<PersonaData>();
	private Map<String, String> columnMap = new LinkedHashMap<String, String>();
	private Map<String, Integer> dataMap = new HashMap<String, Integer>();
	
	private volatile String emptyMessage;
	private StreamedContent file;
	private volatile String inventoryData;
	/**
	 * This decides whether the file name ends in "-All" or in the selected attribute name.
	 */
	private AtomicBoolean exportAll = new AtomicBoolean();

	
	private List<PersonaData> filteredPersonaData;
	/**
	 * This guards propertyList while the CSV builders loop over it. The status counters are atomic
	 * and are read without it.
	 */
	private final Object LOCK = new Object();

	/**
	 * Appends the CSV rows of the backplane component, either all columns or only the selected ones.
	 */
	private StringBuilder getBackplaneComponentDetails(boolean all, StringBuilder output) {
		// A full export writes a fixed set of cells in a fixed order for every entry. Keep this
		// order in step with any header written for it.
		if(all == true) {
			// propertyList is read only while LOCK is held, so other code that replaces or edits
			// the list must also hold LOCK.
			synchronized (LOCK) {
				for(PersonaData personaData : propertyList) {
		 			// StringBuilder writes a null object value as the text "null", so a missing
		 			// value shows up as that word, not as an empty cell.
		 			output.append(personaData.getSystemName());
					output.append(",");
					output.append(personaData.getTreeNodeName());
					output.append(",");
					output.append(personaData.getBackplaneID());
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
	 		// The selected columns are copied before the lock is taken, and the cells follow the
	 		// insertion order of columnMap, not the order of the checks below. Labels are matched
	 		// case-insensitively. A label that matches no check writes no cell at all, so later
	 		// cells move one place left.
	 		List<String> attributeName = new ArrayList<String>(columnMap.values());
	 		synchronized (LOCK) {
		 		for(PersonaData personaData : propertyList) {
		 			for(String attr : attributeName) {
		 				// The labels checked here are all different, so each selected column adds
		 				// at most one cell.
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
		 			// Each entry ends its line here, even when no label matched, so propertyList
		 			// and the rows stay one-to-one. Every row, in both branches, ends with a comma
		 			// before the newline.
		 			output.append("\n");
		 		}
	 		}
	 	}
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
		// This returns the live map, not a copy, so callers that change it change the selected
		// columns used by every later export.
		Map<String, String> returnValue = columnMap;
		return returnValue;
	}

	

	public int getComponentCriticalCount() {
		return componentCriticalCount.get();
	}

	public List<String> getComponentNameList() {
		// This returns the live list, so changes made by callers are visible to the bean.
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
		// A full controller row is: system name, controller name, status, model, WWN, firmware
		// version.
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
		// This returns the live map that getDataMapJsonString serializes.
		Map<String, Integer> returnValue = dataMap;
		return returnValue;
	}

	/**
	 * The JSON is rebuilt from dataMap on every call, and the cached field is overwritten each
	 * time. A call made while dataMap is changing can see a partial map.
	 */
	public String getDataMapJsonString() {
		JSONObject jsonObject;
		// An empty dataMap gives "{}".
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
		// A full enclosure row is: system name, controller name, enclosure ID, status, vendor,
		// model, WWN.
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
			// inventoryData is read once here, so the download holds the text as it was when this
			// call ran. Later changes do not reach this stream.
			targetStream = new ByteArrayInputStream(inventoryData.getBytes("UTF-8"));
			SerializableSupplier<InputStream> is = new InventoryDataSerializableSupplier(targetStream);
			String fileName = null; 
			if(exportAll.get() == true) {
				// Only spaces are replaced in the file name. For example, component "Physical
				// Device" gives "Inventory-Physical-Device-All.csv", and with attribute "Drive
				// Location" it gives "Inventory-Physical-Device-Drive-Location.csv".
				fileName = "Inventory-" + getSelectedComponentName().replace(" ", "-") + "-All.csv";
			} else {
				fileName = "Inventory-" + getSelectedComponentName().replace(" ", "-") + "-" + getSelectedAttributeName().replace(" ", "-") + ".csv";
			}
			// The content is rebuilt on every call, so each download gets a new stream over the
			// current text.
			file = DefaultStreamedContent.builder()
	                .name(fileName)
	                .contentType("text/csv")
	                .stream(is)
	                .build();
		} catch (UnsupportedEncodingException e) {
			// If this branch runs, file is not reassigned, and the content from the previous call
			// (or null) is returned. The Java platform requires UTF-8 support, so this branch is
			// not expected to run.
			LOGGER.error("UnsupportedEncodingException occured : " + e.getMessage());
		}
		StreamedContent returnValue = file;
		return returnValue;
	}

	public List<PersonaData> getFilteredPersonaData() {
		// This returns the stored list itself, which may be null until something assigns it.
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
		// A full logical-device row has eleven cells, starting with system name and controller
		// name and ending with data space.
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
					// The WWN cell appears only when isRenderWWN() is true, so a full
					// physical-device row has either ten or nine cells. Anything that reads these
					// rows by position has to check the same flag.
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
}
