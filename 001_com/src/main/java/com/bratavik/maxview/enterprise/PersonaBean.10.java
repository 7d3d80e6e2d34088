package com.bratavik.maxview.enterprise;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.persona.PersonaData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.wink.json4j.JSONObject;

/**
 * Holds the selected component and attribute for the enterprise persona view, and rebuilds the
 * column list and header list from them. The two selection names are volatile, so a write from one
 * thread is seen by the next reader; the lists and the map are plain collections.
 */
public class PersonaBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String selectedComponentName;
	private volatile String selectedAttributeName;
	private List<PersonaData> propertyList = new ArrayList<PersonaData>();
	private List<String> selectedColumns = new ArrayList<String>();
	private Map<String, String> columnMap = new LinkedHashMap<String, String>();
	private List<String> allHeadersOnComponentLevel = new ArrayList<String>();

	/**
	 * Builds the table headers and columns for the selected component and
	 * attribute, then fills the matching component table.
	 */
	private void updateSystemTable(JSONObject jsonObject)  {

		// A null detail object is only traced. The headers are still rebuilt, and the null is
		// passed on to the chosen component table update.
		if (jsonObject == null) {
			LOGGER.trace("jsonObject is null");
		}

		// This is a one-element array, so index 0 is always the object passed in.
		JSONObject[] jsonObjects = new JSONObject[] { jsonObject };

		// Only these two lists are cleared here. propertyList and columnMap are cleared in
		// updateTable, so calling this method any other way keeps the earlier column entries.
		this.selectedColumns.clear();
		this.allHeadersOnComponentLevel.clear();

		addColumn("systemName", "System Name");
		// ArrayList.add always returns true, so these traces always fire. The header list keeps
		// insertion order and does not reject duplicates.
		if (allHeadersOnComponentLevel.add("System Name")) {
			LOGGER.trace("Added the Constants.MAXVIEW_SYSTEM_NAME_STRING");
		}

		addColumn("treeNodeName", "Controller Name");
		if (allHeadersOnComponentLevel.add("Controller Name")) {
			LOGGER.trace("Added the Constants.MAXVIEW_CONTROLLER_NAME_STRING");
		}

		// selectedComponentName and selectedAttributeName must be set before this runs, because
		// equalsIgnoreCase is called on them; matching ignores case. A component name that matches
		// no branch leaves selectedColumns empty, and no component table is filled.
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

			// At most one attribute column is added. An attribute name matching none of these
			// leaves only the fixed columns.
			if (this.selectedAttributeName.equalsIgnoreCase("Status")) {
				addColumn("status", "Controller Status");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Model")) {
				addColumn("model", "Controller Model");
			} else if (this.selectedAttributeName.equalsIgnoreCase("World Wide Name")) {
				addColumn("worldWideName", "Controller WWN");
			} else if (this.selectedAttributeName.equalsIgnoreCase("Firmware Version")) {
				addColumn("firmwareVersion", "Controller Firmware Version");
			}
			// columnMap is a LinkedHashMap, so selectedColumns takes its keys in the order they
			// entered the map.
			if (this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("AddedAll the element to the list");
			}

			updateControllerTable(jsonObjects[0]);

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
			// The name column is added before the ID column here, while the header list above puts
			// ID first.
			addColumn("logicalDeviceName", "Logical Device Name");
			addColumn("logicalDeviceID", "Logical Device ID");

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

			updateLogicalTable(jsonObjects[0]);

		} else if (selectedComponentName.equalsIgnoreCase("Physical Device")) {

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
			// The physical device WWN header is listed only when isRenderWWN() returns true.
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

			if (!this.selectedColumns.addAll(this.columnMap.keySet())) {
				LOGGER.trace("Unbale to add the coloumMAp");
			}

			updatePhysicalTable(jsonObjects[0]);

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

			updateEnclosureTable(jsonObjects[0]);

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

			addColumn("backplaneID", "Backplane ID");

			// Status is tested in its own if, ahead of the Vendor chain. Since the names differ,
			// at most one attribute column is still added.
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

			updateBackPlaneTable(jsonObjects[0]);

		}

	}

	public void updateTable() {

		// Rows and columns are cleared before the fetch, so nothing from the previous selection
		// carries over into the rebuilt table.
		this.propertyList.clear();
		this.columnMap.clear();

		// A null result here is not rejected; updateSystemTable only traces it.
		JSONObject jsonObject = GUIDataModel.getInstance().getEnterPriseDetails();

		updateSystemTable(jsonObject);

	}

}
