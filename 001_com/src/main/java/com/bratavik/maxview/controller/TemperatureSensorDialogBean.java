/*
 * Holds a list of temperature sensors that callers set and then read back through a getter that
 * never returns null.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.ArrayList;
import java.util.List;

public class TemperatureSensorDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public TemperatureSensorDialogBean() {
		super();
	}

	private List<TemperatureSensor> sensorList;
	
	public List<TemperatureSensor> getSensorList() {
		if (sensorList == null) {
			// While no list has been set, each call hands back a new empty list, so items added to
			// it are not kept in the bean.
			return new ArrayList<TemperatureSensor>();
		}
		return sensorList;
	}
	public void setSensorList(List<TemperatureSensor> sensorList) {
		if(sensorList == null){
			LOGGER.trace("sensorList is null");
		}
		this.sensorList = sensorList;
	}
	
}
