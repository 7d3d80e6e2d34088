/*
 * Gathers the data shown for one controller: identity and firmware strings, tree status and icons,
 * and four child collections holding enclosure, logical device, physical device and backplane
 * entries. Callers fill the collections one item at a time through the add methods or replace a
 * whole list through its setter. The matching count fields are separate numbers that callers set
 * on their own. Getters hand back the live lists, so whatever a caller does to a returned list
 * changes this object. Null or negative input is written to the trace log and stored regardless.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.ArrayList;
import java.util.List;

public class ControllerPersonaData {
	
	
	private volatile String treeNodeName;
	
	private volatile String model;
	
	private volatile String serialNumber;
	
	private volatile String worldWideName;
	
	private volatile String firmwareVersion;
	
	/**
	 * Not derived from logicalDeviceDetails: adding entries leaves this at 0 until
	 * setLogicalDeviceCount is called.
	 */
	private int logicalDeviceCount;
	
	/**
	 * Starts as an empty ArrayList so the add methods work on a freshly built object without a
	 * prior setter call.
	 */
	private List< LogicalDevicePersonaData > logicalDeviceDetails = new ArrayList<LogicalDevicePersonaData> ();
	
	private int physicalDeviceCount;
	
	private List< PhysicalDevicePersonaData > physicalDeviceDetails = new ArrayList<PhysicalDevicePersonaData> ();
	
	private int enclosureCount;
	
	private List< EnclosurePersonaData > enclosureDetails = new ArrayList<EnclosurePersonaData> ();
	
	private int treeStatus;
	
	private volatile String treeIcon;
	
	private volatile String status;
	
	private volatile String systemTreeIcon; 
	
	private int backplaneCount;
	
	private List< BackplanePersonaData > backplaneDetails = new ArrayList<BackplanePersonaData> ();
	
	private volatile boolean softwareRaidSupported;
	
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	/**
	 * Only these five values come from the constructor; the tree node name, icons, status and all
	 * counts keep their defaults of null or 0 until set.
	 */
	public ControllerPersonaData (int treeStatus,String model, String serialNumber, String worldWideName, String firmwareVersion) {
		
		if ( 0 > treeStatus )
		{
			LOGGER.trace( "treeStatus is in negative" );
		}
		
		if ( null == model )
		{
			LOGGER.trace( "model is null" );
		}
		
		if ( null == serialNumber )
		{
			LOGGER.trace( "serialNumber is null" );
		}
		
		if ( null == worldWideName )
		{
			LOGGER.trace( "worldWideName is null" );
		}
		
		if ( null == firmwareVersion )
		{
			LOGGER.trace( "firmwareVersion is null" );
		}
		
		this.treeStatus = treeStatus;
		this.model = model;
		this.serialNumber = serialNumber;
		this.worldWideName = worldWideName;
		this.firmwareVersion = firmwareVersion;
		
	}
	/**
	 * A null argument is logged and then appended too, because the default ArrayList accepts null
	 * elements, so readers of getEnclosureDetails may meet null entries.
	 */
	public void addEnclosurePersonaData (EnclosurePersonaData enclosurePersonaData) {
		if ( null == enclosurePersonaData )
		{
			LOGGER.trace( "enclosurePersonaData is null" );
		}

		// If setEnclosureDetails was earlier given null, this call throws NullPointerException.
		// With the default ArrayList, add returns true, so the trace line below follows each add
		// that completes.
		boolean isAdded = enclosureDetails.add(enclosurePersonaData);
		
		if (isAdded){
			LOGGER.trace( "enclosurePersonaData added to the list enclosureDetails" );
		}
	}
		
	public void addLogicalDevicePersonaData (LogicalDevicePersonaData logicalDevicePersonaData) {
		if ( null == logicalDevicePersonaData )
		{
			LOGGER.trace( "logicalPersonaData is null" );
		}

		// Same pattern as addEnclosurePersonaData: two calls leave two entries here, while
		// getLogicalDeviceCount still returns its own stored number.
		boolean isAdded = logicalDeviceDetails.add(logicalDevicePersonaData);
		
		if (isAdded){
			LOGGER.trace( "logicalDevicePersonaData added to the list logicalDeviceDetails" );
		}
	}
		
	public void addPhysicalDevicePersonaData (PhysicalDevicePersonaData physicalDevicePersonaData) {
		if ( null == physicalDevicePersonaData )
		{
			LOGGER.trace( "physicalDevicePersonaData is null" );
		}

		// Appends to whatever list currently sits in physicalDeviceDetails, including a list the
		// caller passed to setPhysicalDeviceDetails and still holds.
		boolean isAdded = physicalDeviceDetails.add(physicalDevicePersonaData);
		
		if (isAdded){
			LOGGER.trace( "physicalDevicePersonaData added to the list physicalDeviceDetails" );
		}
	}
		
	public void addBackplanePersonaData (BackplanePersonaData backplanePersonaData) {
		if ( null == backplanePersonaData )
		{
			LOGGER.trace( "backplanePersonaData is null" );
		}

		// Backplane entries are kept in insertion order, and duplicates are allowed, since nothing
		// checks whether the same object was added before.
		boolean isAdded = backplaneDetails.add(backplanePersonaData);
		
		if (isAdded){
			LOGGER.trace( "backplanePersonaData added to the list backplaneDetails" );
		}
	}
	
	/**
	 * Returns the stored count, not enclosureDetails.size(); for example, after three add calls
	 * and no setEnclosureCount it is still 0.
	 */
	public int getEnclosureCount() {
		return enclosureCount;
	}
	
	public List<EnclosurePersonaData> getEnclosureDetails() {
		return enclosureDetails;
	}
	
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	
	public int getLogicalDeviceCount() {
		return logicalDeviceCount;
	}
	
	public List<LogicalDevicePersonaData> getLogicalDeviceDetails() {
		return logicalDeviceDetails;
	}
	
	public String getModel() {
	  return model;
	}
	
	public int  getPhysicalDeviceCount() {
	  return physicalDeviceCount;
	}
	
	public List <PhysicalDevicePersonaData > getPhysicalDeviceDetails() {
	  return physicalDeviceDetails;
	}
	
	public String getSerialNumber() {
	  return serialNumber;
	}
	
	public String  getTreeIcon() {
	  return treeIcon;
	}
	
	
	public String  getTreeNodeName() {
	  return treeNodeName;
	}
	
	public int getTreeStatus() {
	  return treeStatus;
	}
	
	public String getWorldWideName() {
	  return worldWideName;
	}
	
	public void setEnclosureCount(int enclosureCount) {
		if ( 0 > enclosureCount )
		{
			LOGGER.trace( "enclosureCount is in negative" );
		}
		
		this.enclosureCount = enclosureCount;
	}

	/**
	 * Replaces the list by reference and drops entries added earlier; passing null is logged and
	 * makes later addEnclosurePersonaData calls fail.
	 */
	public void setEnclosureDetails(List <EnclosurePersonaData > enclosureDetails) {
		if ( null == enclosureDetails )
		{
			LOGGER.trace( "enclosureDetails is null" );
		}
		
		this.enclosureDetails = enclosureDetails;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		if ( null == firmwareVersion )
		{
			LOGGER.trace( "firmwareVersion is null" );
		}
		this.firmwareVersion = firmwareVersion;
	}

	public void setLogicalDeviceCount(int logicalDeviceCount) {
		if ( 0 > logicalDeviceCount )
		{
			LOGGER.trace( "logicalDeviceCount is in negative" );
		}
		
		this.logicalDeviceCount = logicalDeviceCount;
	}

	public void setLogicalDeviceDetails(List<LogicalDevicePersonaData> logicalDeviceDetails) {
		if ( null == logicalDeviceDetails )
		{
			LOGGER.trace( "logicalDeviceDetails is null" );
		}
		
		this.logicalDeviceDetails = logicalDeviceDetails;
	}

	public void setModel(String model) {
		if ( null == model )
		{
			LOGGER.trace( "model is null" );
		}
		
		this.model = model;
	}

	public void setPhysicalDeviceCount(int physicalDeviceCount) {
		if ( 0 > physicalDeviceCount )
		{
			LOGGER.trace( "physicalDeviceCount is in negative" );
		}
		
		this.physicalDeviceCount = physicalDeviceCount;
	}

	/**
	 * Same replacement rule as setEnclosureDetails: the previous list and its entries are no
	 * longer reachable from this object.
	 */
	public void setPhysicalDeviceDetails(List<PhysicalDevicePersonaData> physicalDeviceDetails) {
		if ( null == physicalDeviceDetails )
		{
			LOGGER.trace( "physicalDeviceDetails is null" );
		}
		
		this.physicalDeviceDetails = physicalDeviceDetails;
	}

	public void setSerialNumber(String serialNumber) {
		if ( null == serialNumber )
		{
			LOGGER.trace( "serialNumber is null" );
		}
		
		this.serialNumber = serialNumber;
	}

	public void setTreeIcon(String treeIcon) {
		if ( null == treeIcon )
		{
			LOGGER.trace( "treeIcon is null" );
		}
		
		this.treeIcon = treeIcon;
	}

	public void setTreeNodeName(String treeNodeName) {
		if ( null == treeNodeName )
		{
			LOGGER.trace( "treeNodeName is null" );
		}
		
		this.treeNodeName = treeNodeName;
	}

	public void setTreeStatus(int treeStatus) {
		if ( 0 > treeStatus )
		{
			LOGGER.trace( "treeStatus is in negative" );
		}
		
		this.treeStatus = treeStatus;
	}

	public void setWorldWideName(String worldWideName) {
		if ( null == worldWideName )
		{
			LOGGER.trace( "worldWideName is null" );
		}
		
		this.worldWideName = worldWideName;
	}
	
	public String getSystemTreeIcon() {
		return systemTreeIcon;
	}

	public void setSystemTreeIcon(String systemTreeIcon) {
		if ( null == systemTreeIcon )
		{
			LOGGER.trace( "systemTreeIcon is null" );
		}
		
		this.systemTreeIcon = systemTreeIcon;
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		if ( null == status )
		{
			LOGGER.trace( "status is null" );
		}
		
		this.status = status;
	}
	
	public int getBackplaneCount() {
		return backplaneCount;
	}
	
	public void setBackplaneCount(int backplaneCount) {
		if ( 0 > backplaneCount )
		{
			LOGGER.trace( "backplaneCount is in negative" );
		}
		
		this.backplaneCount = backplaneCount;
	}
	
	public List<BackplanePersonaData> getBackplaneDetails() {
		return backplaneDetails;
	}
	
	/**
	 * Replaces the backplane list wholesale; backplaneCount is not touched and keeps whatever
	 * value was last set.
	 */
	public void setBackplaneDetails(List<BackplanePersonaData> backplaneDetails) {
		if ( null == backplaneDetails )
		{
			LOGGER.trace( "backplaneDetails is null" );
		}
		
		this.backplaneDetails = backplaneDetails;
	}
	
	public boolean isSoftwareRaidSupported(){
		return softwareRaidSupported;
	}
	
	/**
	 * Only true is traced; false is stored without a log line.
	 */
	public void setSoftwareRaidSupported (boolean softwareRaidSupported){
		if ( softwareRaidSupported )
		{
			LOGGER.trace( "softwareRaidSupported is true" );
		}
		
		this.softwareRaidSupported=softwareRaidSupported;
	}
}
