/*
 * Produces the property rows shown for the accelerator currently selected in the enterprise tree.
 * Each call to `getAcceleratorProp` looks up the tree bean, takes the selected node's helper and,
 * when it is a `ControllerHelper`, reads that helper's adapter into a fixed sequence of name,
 * value and tooltip entries. Some entries appear only when the adapter reports a capability or a
 * non-null value. The list is cleared and refilled on every call, so it always reflects the
 * current selection.
 */
package com.bratavik.maxview.acceleratorgroup.accelerator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no adapter reference of its own; the adapter is fetched anew from the tree selection on
 * every read.
 */
public class AcceleratorSummaryBean {
	
	/*
	 * Initialize the logger 
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Degree sign appended to both the Celsius and Fahrenheit temperature figures.
	 */
	private static final String DEGREE = "\u00b0";

	/**
	 * The same list instance is cleared and refilled by the getter, so earlier references to it
	 * change too.
	 */
	private List<Property> acceleratorProp = new ArrayList<Property>();
	
	/**
	 * @return the acceleratorProp
	 */
	public List<Property> getAcceleratorProp() {
		// Requires a backing bean named "treeBean" with a selected node whose data is a
		// `MaxViewNode`.
		Object helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode()
				.getData()).getHelper();
		// Clearing before the type check means a selection without a `ControllerHelper` yields an
		// empty list.
		this.acceleratorProp.clear();
		Property prop;
		if (helperObj instanceof ControllerHelper) {
			PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
			ControllerHelper controllerHelper = (ControllerHelper) helperObj;
			CcodeAdapter adapter = controllerHelper.getAdapter();
			/*
			 * Accelerator ID
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("acceleratorID"));
			// The accelerator ID row always shows "0".
			prop.setValue("0");
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("acceleratorIDTooltip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Serial Number
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("serialNumber"));
			// The checks use a copy with all whitespace removed, but the untouched value is
			// displayed; for example " NA " or a blank serial falls through to "Unknown".
			String serialNumber = adapter.getSerialNumber().replaceAll("\\s+", "");
			if (serialNumber != null && !serialNumber.equals("") && !serialNumber.equalsIgnoreCase("NA")
					&& !serialNumber.equalsIgnoreCase("UNKNOWN")) {
				prop.setValue(adapter.getSerialNumber());
			} else {
				prop.setValue("Unknown");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropSerialNumberToolTip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * World Wide Name
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("wwn"));
			// A null, empty or single-space WWN shows as "Unknown".
			if (adapter.getControllerWWN() != null && !adapter.getControllerWWN().isEmpty()
					&& !adapter.getControllerWWN().equalsIgnoreCase(" ")) {
				prop.setValue(adapter.getControllerWWN());
			} else {
				prop.setValue("Unknown");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropWorldWideNameTooltip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Physical Slot
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(JCRMUtil.nls("infoControllerSlot"));
			int physicalSlot = adapter.getPhysicalSlot();
			// `Integer.MAX_VALUE` is mapped to 255, and that number is shown only when the adapter
			// has no string form of the slot.
			if (physicalSlot == Integer.MAX_VALUE)
				physicalSlot = 255;
			if (adapter.getPhysicalSlotInString() != null) {
				prop.setValue(adapter.getPhysicalSlotInString());
			} else {
				prop.setValue(Integer.toString(physicalSlot));
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropPhysicalSlotToolTip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Temperature
			 */
			if (adapter.supports(136)) {
				// The temperature row is added only when capability 136 is supported; its value is
				// set by the first matching branch below, in order.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
				prop.setName(MaxviewUtil.getMsgNls().getString("infoControllerTemperature"));
				// Index 0 of each info array is compared as the current reading and indexes 1 and
				// 2 as limits; equal CPU and controller readings give "Max continues".
				if (adapter.getCPUTemperatureInfo()[0] == adapter.getControllerTemperatureInfo()[0]) {
					// Fahrenheit uses integer arithmetic: 45 gives 9*45 = 405, 405/5 = 81, 81+32 =
					// 113, shown as "45°" and "113°".
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " (" + "Max continues" + ")");
				} else if ((adapter.getCPUTemperatureInfo()[0]) >= adapter.getCPUTemperatureInfo()[1]
						&& (adapter.getCPUTemperatureInfo()[0]) < adapter.getControllerTemperatureInfo()[1]) {
					// Reached only when the readings differ and the CPU reading is at least its
					// own index-1 value but below the controller's index-1 value.
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " (" + "Cautious" + ")");
				} else if ((adapter.getCPUTemperatureInfo()[0]) > adapter.getControllerTemperatureInfo()[0]
						&& (adapter.getCPUTemperatureInfo()[0]) < adapter.getControllerTemperatureInfo()[2]) {
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " (" + "Abnormal" + ")");
				} else if ((adapter.getCPUTemperatureInfo()[0]) < adapter.getControllerTemperatureInfo()[0]) {
					// A CPU reading below the controller reading is shown with the localized
					// "normal" label.
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " ("
							+ MaxviewUtil.getMsgNls().getString("normal") + ")");
				} else if ((adapter.getCPUTemperatureInfo()[0]) >= adapter.getControllerTemperatureInfo()[1]) {
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " (" + "Dead" + ")");
				} else if ((adapter.getCPUTemperatureInfo()[0]) > adapter.getControllerTemperatureInfo()[2]
						&& (adapter.getCPUTemperatureInfo()[0]) < adapter.getCPUTemperatureInfo()[1]) {
					// If no branch matches, the value stays as set by `getPropertyObject` and the
					// row is still added.
					Object[] tempArgs = { new Integer(adapter.getCPUTemperatureInfo()[0]) + DEGREE, (9 * (adapter.getCPUTemperatureInfo()[0]) / 5 + 32) + DEGREE };
					prop.setValue(JCRMUtil.nls("infoSmartArrayTemperatureStatus", tempArgs) + " (" + "Warning" + ")");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropControllerTemperatureToolTip").toString());
				if (acceleratorProp.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
			/*
			 * Power Consumption
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("powerConsumption"));
			// A power reading of zero is shown as "Not Available" rather than "0 milliWatts".
			if (adapter.getPowerConsumption() == 0) {
				prop.setValue("Not Available");
			} else {
				prop.setValue(
						String.valueOf(adapter.getPowerConsumption()) + " " + "milliWatts");
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("powerConsumption"));
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Negotiated link speed
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRate"));
			// The bus type is compared with the localized PCIe label, so detailed speed text
			// appears only for a PCIe bus.
			if (adapter.getDisplayPCIBusType()
					.equalsIgnoreCase(JCRMUtil.nls("infoControllerHostBusTypePCIE"))) {
				// Boxing the host bus version as a `Double` prints it with a decimal part, so a
				// version of 3 reads "3.0" before the lane width and MB/s speed.
				prop.setValue(adapter.getDisplayPCIBusType() + " " + new Double(adapter.getHostBusTypeVersion()) + " x"
						+ adapter.getPCIBusWidth() + " (" + Integer.toString(adapter.getPCIBusSpeed()) + " MB/s)");
			} else if (adapter.getDisplayPCIBusType().equalsIgnoreCase("Unknown")) {
				prop.setValue("Not Available");
			} else {
				prop.setValue(adapter.getDisplayPCIBusType());
			}
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("negotiatedPCIeDataRateTooltip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * PCI address (Domain:Bus:Device.Function)
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			// Count the ':' and '.' separators to tell whether a domain is present.
			long membersCount = 0;
			// Counts separators: "0000:3b:00.0" has two colons and one dot, giving 3, while
			// "3b:00.0" gives 2.
			for (char ch : adapter.getPciAddress().toCharArray()) {
				if (ch == ':') {
					membersCount = Math.addExact(membersCount, 1);
				} else if (ch == '.') {
					membersCount = Math.addExact(membersCount, 1);
				}
			}
			// Exactly three separators selects the label with a domain; any other count selects
			// the shorter label.
			if (membersCount == 3) {
				prop.setName("PCI Address (Domain:Bus:Device.Function)");
			} else {
				prop.setName("PCI Address (Bus:Device.Function)");
			}
			prop.setValue(adapter.getPciAddress());
			prop.setToolTip(
					MaxviewUtil.getMsgNls().getString("controllerPropertiesInfoPCIAddressToolTip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * NAND Flash Type
			 */
			if (adapter.supports(Adapter.CONTROLLER_NAND_FLASH_TYPE_SUPPORT)) {
				// Flash type rows are added only when the adapter reports the matching capability
				// flag.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
				prop.setName(MaxviewUtil.getMsgNls().getString("nandFlashType"));
				prop.setValue(adapter.getNANDFlashType());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerNANDFlashTypeToolTip").toString());
				if (acceleratorProp.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
			/*
			 * nor Flash Type
			 */
			if (adapter.supports(Adapter.CONTROLLER_SPI_FLASH_TYPE_SUPPORT)) {
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
				prop.setName(MaxviewUtil.getMsgNls().getString("norFlashType"));
				prop.setValue(adapter.getNORFlashType());
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSPIFlashTypeToolTip").toString());
				if (acceleratorProp.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
			/*
			 * Firmware Version
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("firmwareVersion"));
			prop.setValue(adapter.getDisplayFirmwareVersion());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPropFirmWareToolTip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Hardware Revision
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("hardwareRevision"));
			prop.setValue(adapter.getHardwareRevision());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerSummayHardwareRevisionToolTip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
			/*
			 * Hardware minor Revision
			 */
			if (adapter.getHardwareMinorRevision() != null) {
				// The minor revision row is added only when the adapter returns a non-null value.
				prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
				prop.setName(MaxviewUtil.getMsgNls().getString("hardwareMinorRevision"));
				prop.setValue(adapter.getHardwareMinorRevision());
				prop.setToolTip(
						MaxviewUtil.getMsgNls().getString("controllerSummayHardwareMinorRevisionToolTip").toString());
				if (acceleratorProp.add(prop)) {
					LOGGER.trace("Added the element");
				}
			}
			/*
			 * CPLD Version Loaded
			 */
			prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.ACCELERATOR);
			prop.setName(MaxviewUtil.getMsgNls().getString("cpldVersionLoaded"));
			// The CPLD version is always the last row and is shown as returned, without an
			// "Unknown" fallback.
			prop.setValue(adapter.getCpldVersionLoaded());
			prop.setToolTip(MaxviewUtil.getMsgNls().getString("cpldVersionLoadedTooltip").toString());
			if (acceleratorProp.add(prop)) {
				LOGGER.trace("Added the element");
			}
		}
		// Returns the shared field; when the selection has no `ControllerHelper`, it is empty.
		return this.acceleratorProp;
	}

	/**
	 * @param acceleratorProp
	 *            the acceleratorProp to set
	 */
	public void setAcceleratorProp(List<Property> acceleratorProp) {
		// A null list is logged and then stored, so the next read would operate on null.
		if(acceleratorProp == null) {
			LOGGER.trace("acceleratorProp is null");
		}
		this.acceleratorProp = acceleratorProp;
	}

}
