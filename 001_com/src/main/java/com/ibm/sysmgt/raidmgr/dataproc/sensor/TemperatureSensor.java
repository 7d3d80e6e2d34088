/*
 * Holds one temperature sensor's identifier, location label, current and highest-since-power-on
 * readings, and tooltip text, all as strings. Each value is set and read independently, with no
 * required call order. The fields are volatile, so a reader on another thread sees the latest
 * value written.
 */
package com.ibm.sysmgt.raidmgr.dataproc.sensor;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class TemperatureSensor {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile String sensorId;

	private volatile String location;


	private volatile String maxValueSincePowerOn;
	private volatile String currentValue;
	private volatile String toolTipMessage;


	public String getCurrentValue() {
		return currentValue;
	}

	public String getLocation() {
		return location;
	}

	public String getMaxValueSincePowerOn() {
		return maxValueSincePowerOn;
	}

	public String getSensorId() {
		return sensorId;
	}

	public String getToolTipMessage() {
		return toolTipMessage;
	}

	/**
	 * Null is accepted and stored; the check only writes a trace entry.
	 */
	public void setCurrentValue(String currentValue) {
		if (null == currentValue)
			LOGGER.trace("currentValue is null");
		this.currentValue = currentValue;
	}

	/**
	 * Translates a numeric location code into a label, so "3" stores "Bottom". Codes outside "0"
	 * to "8" leave the previous location untouched, and a null argument throws
	 * NullPointerException from the string switch.
	 */
	public void setLocation(String location) {
		switch (location) {
		case "0":
			this.location = "Inlet Ambient";
			break;
		case "1":
			this.location = "ASIC";
			break;
		case "2":
			this.location = "Top";
			break;
		case "3":
			this.location = "Bottom";
			break;
		case "4":
			this.location = "Front";
			break;
		case "5":
			this.location = "Back";
			break;
		case "6":
			this.location = "Cache";
			break;
		case "7":
			this.location = "Capacitor";
			break;
		case "8":
			this.location = "Unknown";
			break;
		default:
			break;
		}
	}

	public void setMaxValueSincePowerOn(String maxValueSincePowerOn) {
		if (null == maxValueSincePowerOn)
			LOGGER.trace("maxValueSincePowerOn is null");
		this.maxValueSincePowerOn = maxValueSincePowerOn;
	}

	public void setSensorId(String sensorId) {
		if (null == sensorId)
			LOGGER.trace("sensorId is null");
		this.sensorId = sensorId;
	}

	public void setToolTipMessage(String toolTipMessage) {
		if (null == toolTipMessage)
			LOGGER.trace("toolTipMessage is null");
		this.toolTipMessage = toolTipMessage;
	}
}
