/*
 * Holds the strings describing one segment, each starting null and filled one setter at a time,
 * since the class has only the implicit no-argument constructor.
 */
package com.bratavik.maxview.helper;

import java.io.Serializable;

/**
 * A member segment of a logical device: the drive it lies on and its state.
 */
public class SegmentData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is plain text with no validation, so a reader must expect null where a setter
	 * was not called; controller, connector and slot are kept as strings, not numbers.
	 */
	private String systemName;
	private String status;
	private String controller;
	private String connector;
	private String slot;
	private String deviceSN;

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getController() {
		return controller;
	}

	public void setController(String controller) {
		this.controller = controller;
	}

	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getDeviceSN() {
		return deviceSN;
	}

	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}
}
