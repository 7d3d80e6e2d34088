package com.ibm.sysmgt.raidmgr.dataproc.config.backplane;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertyGroup;
import com.ibm.sysmgt.raidmgr.dataproc.util.RaidObjectPropertySet;
import com.ibm.sysmgt.raidmgr.dataproc.util.ToolTipString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a UBM backplane in a given channel.
 *
 */
public class BackPlane extends PhysicalDevice {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	private static final long serialVersionUID = 1L;
	private int backplaneID;
	private volatile String model;
	private volatile String partNumber;
	private volatile String deviceCode;
	private int connectorID;
	private volatile String wwn;
	private volatile String PCIvendorID;
	private volatile String connectorName;
	private volatile String backplaneType;
	private List<Map<String, Object>> ubmControllerList = new LinkedList<Map<String, Object>>();
	private List<Integer> selectedUbmControllerIDList = new LinkedList<Integer>();
	private final Object lock = new Object();

	/**
	 * Constructor to create the BackPlane
	 * 
	 * @param adapterIN BackPlane's Adapter
	 * @param channelIN BackPlane's Channel
	 * @param deviceIDIN
	 * @param backplaneID
	 * @param ubmBackplaneModel
	 * @param partNumber
	 * @param deviceCode
	 * @param serialNumberIN device's serialNumber
	 * @param firmwareLevelIN PhysicalDevice's firmwareLevel
	 * @param stateIN PhysicalDevice's state
	 * @param fruNumberIN
	 * @param VendorIN
	 */
	public BackPlane(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, int backplaneID, String ubmBackplaneModel,
			String partNumber, String deviceCode, String serialNumberIN, String firmwareLevelIN, int stateIN,
			String fruNumberIN, String VendorIN) {
		// Every backplane passes the same constant 10 to the parent constructor. The checks below
		// only log at trace level and never reject an argument, so null or negative values are
		// stored as given.
		super(adapterIN, channelIN, deviceIDIN, 10, VendorIN, ubmBackplaneModel, serialNumberIN, firmwareLevelIN,
				stateIN, fruNumberIN);

		if (adapterIN == null) {
			LOGGER.trace("adapterIN is null");
		}
		if (channelIN == null) {
			LOGGER.trace("channelIN is null");
		}
		if (deviceIDIN < 0) {
			LOGGER.trace("deviceIDIN is negative");
		}
		if (backplaneID < 0) {
			LOGGER.trace("backplaneID is negative");
		}
		if (ubmBackplaneModel == null) {
			LOGGER.trace("ubmBackplaneModel is null");
		}
		if (partNumber == null) {
			LOGGER.trace("partNumber is null");
		}
		if (deviceCode == null) {
			LOGGER.trace("deviceCode is null");
		}
		if (serialNumberIN == null) {
			LOGGER.trace("serialNumberIN is null");
		}
		if (firmwareLevelIN == null) {
			LOGGER.trace("firmwareLevelIN is null");
		}
		if (stateIN < 0) {
			LOGGER.trace("stateIN is negative");
		}
		if (fruNumberIN == null) {
			LOGGER.trace("fruNumberIN is null");
		}
		if (fruNumberIN == null) {
			LOGGER.trace("fruNumberIN is null");
		}

		// connectorID, wwn, PCIvendorID, connectorName and backplaneType are not set here. They
		// stay 0 or null until their setters run, and isLenovoBackkplane reads PCIvendorID.
		this.backplaneID = backplaneID;
		this.model = ubmBackplaneModel;
		this.partNumber = partNumber;
		this.deviceCode = deviceCode;
	}

	/**
	 * A null map is logged and dropped. The list accepts the same map more than once, and this
	 * method takes no lock.
	 */
	public void addUbmController(final Map<String, Object> ubmController) {
		if (ubmController != null) {
			if (ubmControllerList.add(ubmController)) {
				LOGGER.trace("ubmController is added to list");
			}
		} else {
			LOGGER.trace("ubm controller is null");
		}
	}

	/**
	 * Get the back plane ID
	 * 
	 * @return int backplaneID
	 */
	@Override
	public int getBackplaneID() {
		return (backplaneID);
	}

	/**
	 * Get the back plane type
	 * 
	 * @return String backplane type
	 */
	public String getBackplaneType() {
		return (backplaneType);
	}

	/**
	 * Get the connector ID
	 * 
	 * @return int connectorID
	 */
	@Override
	public int getConnectorID() {
		return (connectorID);
	}

	/**
	 * Get the connector name
	 * 
	 * @return String connector name
	 */
	@Override
	public String getConnectorName() {
		return (connectorName);
	}

	/**
	 * Get the Device Code
	 * 
	 * @return String backplane Device Code
	 */
	public String getDeviceCode() {
		return (deviceCode);
	}

	/**
	 * Get the Device type key
	 * 
	 * @return the device type key
	 */
	@Override
	public String getDeviceTypeKey() {
		return ("infoBackplane");
	}

	@Override
	public String getDisplayIconFilename() {
		return ("config/m_tape.gif");
	}

	/**
	 * Returns the backplane ID appended to the backplane NLS string.
	 * 
	 * @return String displayName
	 */
	@Override
	public String getDisplayName() {
		// For backplane ID 2 the result is the localized "backplane" text, a space, then "2".
		return (MaxviewUtil.getMsgNls().getString("backplane") + " " + backplaneID);
	}

	// ******************************************************************************************
	/**
	 * getDisplayVendorString returns String
	 *@return the vendorString
	 */
	@Override
	public Object getDisplayVendorString()
	// ******************************************************************************************
	{
		// getVendor() must not return null here. An empty vendor string is shown as the localized
		// unknown text.
		return (getVendor().equals("") ? JCRMUtil.nls("infoPhysDriveEncUnknown") : getVendor());
	} // end getDisplayVendorString()

	/**
	 * Get the Part Number
	 * 
	 * @return String backplane Part Number
	 */
	public String getPartNumber() {
		return (partNumber);
	}

	/**
	 * Get the PCI Vendor ID
	 * 
	 * @return String backplane PCI Vendor ID
	 */
	public String getPCIvendorID() {
		return (PCIvendorID);
	}

	/**
	 * Returns the RaidObjectPropertySet for use in the property viewers.
	 * 
	 * @return RaidObjectPropertySet
	 */
	@Override
	public RaidObjectPropertySet getRaidObjectPropertySet() {
		// Builds one "device" group per UBM controller, so an empty controller list yields a set
		// with no groups.
		RaidObjectPropertyGroup deviceGroup = null;
		RaidObjectPropertySet raidObjectPropertySet = new RaidObjectPropertySet(getDisplayName(),
				getLargeDisplayIconFilename());

		// The loop walks a shallow snapshot, so controllers added later do not change it. The maps
		// inside are still the shared ones.
		List<Map<String, Object>> ubmControllerList_shallowCopy = new ArrayList<Map<String, Object>>(ubmControllerList);
		Iterator<Map<String, Object>> ii = ubmControllerList_shallowCopy.iterator();

		while (ii.hasNext()) {
			Map<String, Object> ubmCntrl = ii.next();
			deviceGroup = new RaidObjectPropertyGroup(JCRMUtil.nls("device"));

			raidObjectPropertySet.addGroup(deviceGroup);
			deviceGroup.addElement(new Object[] { new ToolTipString("infoDeviceUBMController"), "##3" });
			// Backplane ID
			deviceGroup.addElement(new Object[] { new ToolTipString("infoBackplaneID"), getBackplaneID() });
			// Controller maps are looked up by the localized key text. They must be filled with
			// the same localized keys, or null is shown.
			deviceGroup.addElement(
					new Object[] { new ToolTipString("infoUbmControllerID"), ubmCntrl.get(JCRMUtil.nls("infoUbmControllerID")) });
			// Device type
			deviceGroup.addElement(new Object[] { new ToolTipString("infoDeviceType"), getBackplaneType() });
			// Controller Firmware
			deviceGroup.addElement(
					new Object[] { new ToolTipString("infoControllerFirmware"), ubmCntrl.get(JCRMUtil.nls("ubmControllerVersionKey")) });
			// Shown only for non-Lenovo backplanes
			if (!isLenovoBackkplane()) {
				// Device Code
				deviceGroup.addElement(new Object[] { new ToolTipString("infoBackplaneDeviceCode"), getDeviceCode() });
				// PCIe vendor ID
				deviceGroup.addElement(new Object[] { new ToolTipString("infoBackplanePCIeVendorID"), getPCIvendorID() });
				// Part Number
				deviceGroup.addElement(new Object[] { new ToolTipString("infoBackplanePartNumber"), getPartNumber() });
				// Model
				deviceGroup.addElement(new Object[] { new ToolTipString("infoPhysDriveModel"), getUbmBackplaneModel() });
			}
		}

		return raidObjectPropertySet;
	}

	/**
	 * Get the UBM Back Plane Model
	 * 
	 * @return String model
	 */
	public String getUbmBackplaneModel() {
		return (model);
	}

	/**
	 * Returns the internal list itself, not a copy. Changes made by callers act on this
	 * backplane's controllers.
	 */
	public List<Map<String, Object>> getUbmControllerList() {
		Object[] object = { ubmControllerList };
		return (List<Map<String, Object>>) object[0];
	}

	/**
	 * Get the WWN
	 * 
	 * @return String backplane WWN
	 */
	public String getWwn() {
		return (wwn);
	}

	/**
	 * Set the backplane ID
	 * 
	 * @param backplaneID int to set
	 */
	@Override
	public void setBackplaneID(int backplaneID) {
		if (backplaneID < 0) {
			LOGGER.trace("backplaneID is in neagtive");
		}
		this.backplaneID = backplaneID;
	}

	/**
	 * Set the backplane type
	 * 
	 * @param backplaneType String to set
	 */
	public void setBackplaneType(String backplaneType) {
		if (backplaneType == null) {
			LOGGER.trace("backplaneType is null");
		}
		this.backplaneType = backplaneType;
	}

	/**
	 * SetChannelID does nothing.
	 */
	public void setChannelID(int channelID) {
		;
	} // end setChannelID(int channelID)

	/**
	 * Set the connector ID
	 * 
	 * @param connectorID int to set
	 */
	@Override
	public void setConnectorID(int connectorID) {
		if (connectorID < 0) {
			LOGGER.trace("connectorID is in neagtive");
		}
		this.connectorID = connectorID;
	}

	/**
	 * Set the connector Name
	 * 
	 * @param connectorName String to set
	 */
	@Override
	public void setConnectorName(String connectorName) {
		if (connectorName == null) {
			LOGGER.trace("connectorName is null");
		}
		this.connectorName = connectorName;
	}

	/**
	 * set the new parent in the association among the channel and backplane
	 * 
	 * @param parentIN Parent of the Backplane to set
	 * @param addToParent boolean flag
	 */
	@Override
	public void setParent(final ChannelBase parentIN, final boolean addToParent) {
		// The parent is always replaced, even with null. If addToParent is true, parentIN must not
		// be null, or the add call throws NullPointerException. The parent is set before this
		// backplane is added to the channel.
		final Object object[] = { parentIN };

		if (parentIN == null) {
			LOGGER.trace("parent is null");
		}
		if (addToParent) {
			LOGGER.trace("addToParent is True");
		}

		setParent((ChannelBase) object[0]);

		if (addToParent) {
			object[0] = parentIN;
			((ChannelBase) object[0]).add(this);
		}
	}

	/**
	 * Set the Vendor ID
	 * 
	 * @param pCIvendorID String to set
	 */
	public void setPCIvendorID(String pCIvendorID) {
		if (pCIvendorID == null) {
			LOGGER.trace("pCIvendorID is null");
		}
		PCIvendorID = pCIvendorID;
	}

	/**
	 * Set the Back Plane Device Code
	 * 
	 * @param deviceCode String to set
	 */
	public void setUbmBackPlaneDeviceCode(String deviceCode) {
		if (deviceCode == null) {
			LOGGER.trace("deviceCode is null");
		}
		this.deviceCode = deviceCode;
	}

	/**
	 * Set the Back Plane Model
	 * 
	 * @param model String to set
	 */
	public void setUbmBackplaneModel(String model) {
		if (model == null) {
			LOGGER.trace("model is null");
		}
		this.model = model;
	}

	/**
	 * Set the Back Plane Part Number
	 * 
	 * @param partNumber String to set
	 */
	public void setUbmBackplanePartNumber(String partNumber) {
		if (partNumber == null) {
			LOGGER.trace("partNumber is null");
		}
		this.partNumber = partNumber;
	}

	/**
	 * Set the wwn
	 * 
	 * @param wwn String to set
	 */
	public void setWwn(String wwn) {
		if (wwn == null) {
			LOGGER.trace("wwn is null");
		}
		this.wwn = wwn;
	}

	/**
	 * Returns the internal list itself. clearSelectedUbmControllerIDList empties the same list any
	 * caller holds.
	 */
	public List<Integer> getSelectedUbmControllerIDList() {
		Object[] object = { selectedUbmControllerIDList };
		return ((List<Integer>) object[0]);
	}

	public void addSelectedUbmControllerIDList(final Integer selectedUbmControllerID) {
		// The Integer is unboxed for the comparison, so a null ID throws NullPointerException.
		// Negative IDs and duplicates are still added.
		if (selectedUbmControllerID < 0) {
			LOGGER.trace("selectedUbmControllerID is negative");
		}
		if (selectedUbmControllerIDList.add(selectedUbmControllerID)) {
			LOGGER.trace("added the selectedUbmControllerID");
		}
	}

	public void clearSelectedUbmControllerIDList() {
		selectedUbmControllerIDList.clear();
	}

	/**
	 * This method will return Back Plane details.
	 */
	@Override
	public String toString() {
		return (super.toString() + " : backplaneID=" + backplaneID);
	}

	/**
	 * This method will check whether backplane is Lenovo system or LSI System
	 * @return true/false. If it is Lenovo it will return true else false.
	 */
	public boolean isLenovoBackkplane() {
		// The setters never take this lock. The fields are volatile, so each read sees the latest
		// value written.
		synchronized (lock) {
		// True when the PCI vendor ID equals either listed ID, ignoring case ("0x17aa" matches).
		// It is also true when both part number and model equal the localized "notAvailable" text.
		// A null PCIvendorID fails the first two tests without an exception.
		return (("0x17AA".equalsIgnoreCase(PCIvendorID)) || ("0x1D49".equalsIgnoreCase(PCIvendorID))
				|| ((partNumber != null)
						&& (partNumber.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("notAvailable")))
						&& (model != null) && (model.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("notAvailable")))));
		}
	}
} // end BackPlane
