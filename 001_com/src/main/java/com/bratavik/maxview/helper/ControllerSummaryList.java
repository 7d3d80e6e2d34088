/*
 * Describes one controller as a row in a summary listing. The row holds a reference to an
 * arbitrary raid object, text fields for image URL, name, model, state, firmware, BIOS and driver
 * versions, and WWN, and selected and rendered flags. The ten-argument constructor fills every
 * field except wwn, which only setWwn assigns. Setters trace a null argument through the shared
 * logger and then store it, with one exception: setRaidObject ignores null and keeps the previous
 * value.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class ControllerSummaryList implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fetches the shared logger on every call; callers null-check the result, so a missing logger
	 * only drops traces.
	 */
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Typed as Object and not transient, so whatever is stored here must itself be serializable
	 * for this row to be written out.
	 */
	private Object raidObject;
	private volatile String imgURL;
	private volatile String displayName;
	private volatile String model;
	private volatile String state;
	private volatile String firmwareVersion;
	private volatile String biosVersion;
	private volatile String driverVersion;
	private boolean selected;
	private boolean rendered;
	/**
	 * No constructor assigns this field, so it stays null until setWwn is called.
	 */
	private volatile String wwn;

	public ControllerSummaryList(ControllerSummaryList controllerSummaryList) {		
	}

	/**
	 * Traces each null reference argument by name and then stores all ten values unchanged. No
	 * argument is rejected; for example, a null model is logged as "model is null" and getModel
	 * later returns null.
	 */
	public ControllerSummaryList(final Object raidObject, final String imgURL, final String displayName, final String model, final String state, final String firmwareVersion, final String biosVersion, final String driverVersion, final boolean selected, final boolean rendered) {
		
		if ((raidObject == null)) {
			if(getLogger() != null)
				getLogger().trace("raidObject is null");
		}
		if ((imgURL == null)) {
			if(getLogger() != null)
				getLogger().trace("imgURL is null");
		}
		if ((displayName == null)) {
			if(getLogger() != null)
				getLogger().trace("displayName is null");
		}
		if ((model == null)) {
			if(getLogger() != null)
				getLogger().trace("model is null");
		}
		if ((state == null)) {
			if(getLogger() != null)
				getLogger().trace("state is null");
		}
		if ((firmwareVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("firmwareVersion is null");
		}
		if ((biosVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("biosVersion is null");
		}
		if ((driverVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("driverVersion is null");
		}
		if (((Boolean) selected == null)) {
			if(getLogger() != null)
				getLogger().trace("selected is null");
		}
		if (((Boolean) rendered == null)) {
			if(getLogger() != null)
				getLogger().trace("rendered is null");
		}

		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.model = model;
		this.state = state;
		this.firmwareVersion = firmwareVersion;
		this.biosVersion = biosVersion;
		this.driverVersion = driverVersion;
		this.selected = selected;
		this.rendered = rendered;
		
	}

	public String getBiosVersion() {
		return biosVersion;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDriverVersion() {
		return driverVersion;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public String getImgURL() {
		return imgURL;
	}

	public String getModel() {
		return model;
	}

	public Object getRaidObject() {
		return raidObject;
	}

	public String getState() {
		return state;
	}

	public String getWwn() {
		return wwn;
	}

	/**
	 * The rendered and selected flags are plain booleans, while the text fields are volatile, so
	 * only the text fields carry cross-thread visibility.
	 */
	public boolean isRendered() {
		return rendered;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * This setter and those after it, apart from setRaidObject, trace a null argument and then
	 * assign it, so they can clear a field to null.
	 */
	public void setBiosVersion(final String biosVersion) {
		if ((biosVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("biosVersion is null");
		}

		this.biosVersion = biosVersion;
		
	}

	public void setDisplayName(final String displayName) {
		if ((displayName == null)) {
			if(getLogger() != null)
				getLogger().trace("displayName is null");
		}

		this.displayName = displayName;
		
	}

	public void setDriverVersion(final String driverVersion) {
		if ((driverVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("driverVersion is null");
		}

		this.driverVersion = driverVersion;
		
	}

	public void setFirmwareVersion(final String firmwareVersion) {
		if ((firmwareVersion == null)) {
			if(getLogger() != null)
				getLogger().trace("firmwareVersion is null");
		}

		this.firmwareVersion = firmwareVersion;
		
	}

	public void setImgURL(final String imgURL) {
		if ((imgURL == null)) {
			if(getLogger() != null)
				getLogger().trace("imgURL is null");
		}

		this.imgURL = imgURL;
		
	}

	public void setModel(final String model) {
		if ((model == null)) {
			if(getLogger() != null)
				getLogger().trace("model is null");
		}

		this.model = model;
		
	}

	/**
	 * Unlike the other setters, a null argument is only traced and not stored. Once a raid object
	 * is set, it cannot be cleared through this method: setRaidObject(ctrl) followed by
	 * setRaidObject(null) leaves ctrl in place.
	 */
	public void setRaidObject(final Object raidObject) {
		if ((raidObject == null)) {
			if(getLogger() != null)
				getLogger().trace("raidObject is null");
		} else {
			this.raidObject = raidObject;
		}
	}

	public void setRendered(final boolean rendered) {
		if (((Boolean) rendered == null)) {
			if(getLogger() != null)
				getLogger().trace("rendered is null");
		}

		this.rendered = rendered;
		
	}

	public void setSelected(final boolean selected) {
		if (((Boolean) selected == null)) {
			if(getLogger() != null)
				getLogger().trace("selected is null");
		}

		this.selected = selected;
		
	}

	public void setState(final String state) {
		if ((state == null)) {
			if(getLogger() != null)
				getLogger().trace("state is null");
		}

		this.state = state;
		
	}

	/**
	 * The only way to give wwn a value; a null is traced and stored.
	 */
	public void setWwn(final String wwn) {
		if ((wwn == null)) {
			if(getLogger() != null)
				getLogger().trace("wwn is null");
		}

		this.wwn = wwn;
		
	}

} // class ControllerSummaryList
