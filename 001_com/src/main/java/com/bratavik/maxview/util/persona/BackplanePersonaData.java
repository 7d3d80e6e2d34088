/*
 * Carries display data for one backplane in a device tree: identity strings such as model, vendor,
 * world wide name and serial number, its numeric ID and tree status, and the icons and connector
 * name used to draw it. The constructor fixes only the tree status and the ID, and every other
 * field starts null until its setter runs. Each setter writes a trace line through the shared raid
 * logger when given null or a negative number and still stores the value, so checking input is
 * left to callers.
 */
package com.bratavik.maxview.util.persona;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class BackplanePersonaData {
	
	private volatile String model;
	
	private volatile String worldWideName;
	
	private volatile String vendor;
	
	private int backplaneID;
	
	private volatile String connectorName;
	
	private int treeStatus;
	
	private volatile String treeIcon;
	
	private volatile String controllerTreeIcon;
	
	private volatile String systemTreeIcon;
	
	private String status;
	
	private String serialNumber;
	
	private final static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	
	/**
	 * Negative arguments are logged, not refused: for example, new BackplanePersonaData(-1, 3)
	 * keeps a tree status of -1 and an ID of 3.
	 */
	public BackplanePersonaData (int treeStatus, int backplaneID) {
		if ( 0 > treeStatus )
		{
			LOGGER.trace( "treeStatus is negative" );
		}
		
		if ( 0 > backplaneID )
		{
			LOGGER.trace( "backplaneID is in negative" );
		}
		
		this.treeStatus = treeStatus;
		this.backplaneID = backplaneID;
		
	}

	public String getConnectorName() {
		return connectorName;
	}

	public int getBackplaneID() {
		return backplaneID;
	}
	
	public String getModel() {
		return model;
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
	
	public void setConnectorName(String connectorName) {
		if ( null == connectorName )
		{
			LOGGER.trace( "connectorName is null" );
		}
		
		this.connectorName = connectorName;
	}

	/**
	 * Replaces the ID given to the constructor, with the same log-then-store handling of a
	 * negative value.
	 */
	public void setBackplaneID(int backplaneID) {
		if ( 0 > backplaneID )
		{
			LOGGER.trace( "backplaneID is in negative" );
		}
		
		this.backplaneID = backplaneID;
	}

	public void setModel(String model) {
		if ( null == model )
		{
			LOGGER.trace( "model is null" );
		}
		
		this.model = model;
	}

	public void setTreeIcon(String treeIcon) {
		if ( null == treeIcon )
		{
			LOGGER.trace( "treeIcon is null" );
		}
		
		this.treeIcon = treeIcon;
	}

	/**
	 * Tree status is a plain int here; a negative number such as -2 is traced and then kept as the
	 * new status.
	 */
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
			LOGGER.trace( "SystemTreeIcon is null" );
		}
		
		this.systemTreeIcon = systemTreeIcon;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The null case here is traced with a call that carries no message text, and the null is then
	 * stored like any other value.
	 */
	public void setStatus(String status) {
		if ( null == status )
		{
			LOGGER.trace();
		}
		
		this.status = status;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		if ( null == serialNumber )
		{
			LOGGER.trace( "serialNumber is null" );
		}
		
		this.serialNumber = serialNumber;
	}

}
