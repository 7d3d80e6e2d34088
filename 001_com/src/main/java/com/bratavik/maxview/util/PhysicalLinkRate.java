/*
 * Holds one link-rate setting tied to a connector: a name, a current value, the list of allowed
 * maximum rates, and the connector's numeric ID and name. The constructor and every setter write a
 * trace message for a null or negative argument and then store the value anyway, so none of them
 * rejects input.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.List;

public class PhysicalLinkRate {

	private volatile	String name;
	private volatile	String value;
	private int		connectorID;
	private volatile	String connectorName;
	private List<String>	maximumPhyLinkRateList;
	private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/**
	 * The connector name is not a constructor argument, so it stays null until setConnectorName is
	 * called.
	 */
	public PhysicalLinkRate (String name, String value, List <String> maximumPhyLinkRateList, int connectorID) {
		if(null == name) {
			LOGGER.trace( "name is null" );
		}
		
		if(null == value) {
			LOGGER.trace( "value is null" );
		}
		
		if(null == maximumPhyLinkRateList) {
			LOGGER.trace( "maximumPhyLinkRateList is null" );
		}
		
		// A negative ID only produces a trace entry, and the value is still assigned below.
		if(0 > connectorID) {
			LOGGER.trace( "connectorID is negative" );
		}
		
		this.name = name;
		this.value = value;
		// The caller's list is kept by reference, so later changes the caller makes to it show
		// through getMaximumPhyLinkRateList.
		this.maximumPhyLinkRateList = maximumPhyLinkRateList;
		this.connectorID = connectorID;
		
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		if(null == connectorName) {
			LOGGER.trace( "connectorName is null" );
		}
		
		this.connectorName = connectorName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if(null == name) {
			LOGGER.trace( "name is null" );
		}
		
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		if(null == value) {
			LOGGER.trace( "value is null" );
		}
		
		this.value = value;
	}

	public int getConnectorID() {
		return connectorID;
	}

	public void setConnectorID(int connectorID) {
		if(0 > connectorID) {
			LOGGER.trace( "connectorID is negative" );
		}
		
		this.connectorID = connectorID;
	}

	public List<String> getMaximumPhyLinkRateList() {
		return maximumPhyLinkRateList;
	}

	public void setMaximumPhyLinkRateList(List<String> maximumPhyLinkRateList) {
		if(null == maximumPhyLinkRateList) {
			LOGGER.trace( "maximumPhyLinkRateList is null" );
		}
		
		this.maximumPhyLinkRateList = maximumPhyLinkRateList;
	}

}
