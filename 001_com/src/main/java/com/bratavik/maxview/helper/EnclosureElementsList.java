package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A row of the enclosure resource table (fan, temperature sensor, power supply, speaker or slot). The last column shows the speed of a fan or the temperature of a sensor.
 */
public class EnclosureElementsList implements Serializable {

	private static final long serialVersionUID = 1L;

	private String displayName;
	private String state;
	private String size;
	private String speed;
	private String temperature;
	private String value;

	public EnclosureElementsList(String displayName, String state, String size, String speed, String temperature, String value) {
		this.displayName = displayName;
		this.state = state;
		this.size = size;
		this.speed = speed;
		this.temperature = temperature;
		this.value = value;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
