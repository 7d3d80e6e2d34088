/*
 * Carries display data for one enclosure attached to a controller: model, serial number, vendor
 * and world wide name, slot and drive counts, its numeric ID, connector name, tree status, status
 * text and three icons. Objects start with only the tree status and enclosure ID. The other
 * strings are null and the counts 0 until their setters run. Each setter and the constructor
 * traces null or negative input and stores it unchanged.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class EnclosurePersonaData {
	
	private volatile String model;
	
	private volatile String serialNumber;
	
	private volatile String worldWideName;
	
	private volatile String vendor;
	
	private int totalSlots;
	
	private int drivesConnected;
	
	private int enclosureID;
	
	private volatile String connectorName;
	
	private int treeStatus;
	
	private volatile String treeIcon;
	
	private volatile String controllerTreeIcon;
	
	private volatile String systemTreeIcon;
	
	private volatile String status;
	
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	/**
	 * A negative ID such as -1 is logged and still becomes the enclosure ID, and the same holds
	 * for a negative tree status.
	 */
	public EnclosurePersonaData (int treeStatus, int enclosureID) {
		if ( 0 > treeStatus )
		{
			LOGGER.trace( "treeStatus is in negative" );
		}
		
		if ( 0 > enclosureID )
		{
			LOGGER.trace( "enclosureID is in negative" );
		}
		
		this.treeStatus = treeStatus;
		this.enclosureID = enclosureID;
		
	}

	public String getConnectorName() {
		return connectorName;
	}

	public int getDrivesConnected() {
		return drivesConnected;
	}

	public int getEnclosureID() {
		return enclosureID;
	}

	public String getModel() {
		return model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public int getTotalSlots() {
		return totalSlots;
	}

	public String getTreeIcon() {
		return treeIcon;
	}

	public int getTreeStatus() {
		return treeStatus;
	}

	public String getVendor() {
		  return vendor;
	}

	public String getWorldWideName() {
		  return worldWideName;
	}
	
	public void setConnectorName(String connectorName){
		if ( null == connectorName )
		{
			LOGGER.trace( "connectorName is null" );
		}
		
		this.connectorName = connectorName;
	}

	/**
	 * Stored independently of totalSlots; this class does not compare the two values, so keeping
	 * them consistent is up to the caller.
	 */
	public void setDrivesConnected(int drivesConnected) {
		if ( 0 > drivesConnected )
		{
			LOGGER.trace( "drviesConnected is in negative" );
		}
		
		this.drivesConnected = drivesConnected;
	}

	/**
	 * Replaces the ID given to the constructor, with the same log-then-store handling of
	 * negatives.
	 */
	public void setEnclosureID(int enclosureID) {
		if ( 0 > enclosureID )
		{
			LOGGER.trace( "enclosureID is in negative" );
		}
		
		this.enclosureID = enclosureID;
	}

	public void setModel(String model) {
		if ( null == model )
		{
			LOGGER.trace( "model is null" );
		}
		
		this.model = model;
	}

	public void setSerialNumber(String serialNumber) {
		if ( null == serialNumber )
		{
			LOGGER.trace( "serialNumber is null" );
		}
		
		this.serialNumber = serialNumber;
	}

	/**
	 * A negative slot count is traced and kept; zero passes without any log entry.
	 */
	public void setTotalSlots(int totalSlots) {
		if ( 0 > totalSlots )
		{
			LOGGER.trace( "totalSlots is in negative" );
		}
		
		this.totalSlots = totalSlots;
	}

	public void setTreeIcon(String treeIcon) {
		if ( null == treeIcon )
		{
			LOGGER.trace( "treeIcon is null" );
		}
		
		this.treeIcon = treeIcon;
	}

	public void setTreeStatus(int treeStatus) {
		if ( 0 > treeStatus )
		{
			LOGGER.trace( "treeStatus is in negative" );
		}
		
		this.treeStatus = treeStatus;
	}

	public void setVendor(String vendor) {
		if ( null == vendor )
		{
			LOGGER.trace( "vendor is null" );
		}
		
		this.vendor = vendor;
	}

	public void setWorldWideName(String worldWideName) {
		if ( null == worldWideName )
		{
			LOGGER.trace( "worldWideName is null" );
		}
		
		this.worldWideName = worldWideName;
	}
	
	public String getControllerTreeIcon() {
		return controllerTreeIcon;
	}

	/**
	 * Held apart from treeIcon and systemTreeIcon, and each of the three icon strings is set and
	 * read through its own accessor pair.
	 */
	public void setControllerTreeIcon(String controllerTreeIcon) {
		if ( null == controllerTreeIcon )
		{
			LOGGER.trace( "controllerTreeIcon is null" );
		}
		
		this.controllerTreeIcon = controllerTreeIcon;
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

}
