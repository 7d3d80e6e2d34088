/*
 * Holds the display data for one device: name, image path, model, firmware, type and system name,
 * plus selected, disabled and rendered flags, a serial number and an untyped raidObject reference.
 * Three constructors fill more fields as their argument lists grow. Each constructor and each
 * setter traces a message through the shared logger when a reference argument is null, then stores
 * the value anyway, so nulls are accepted rather than rejected. Equality and hashing cover all
 * eleven instance fields, so calling any setter after an instance is placed in a hash-based
 * collection changes which bucket it belongs in.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable, so raidObject is written out too; serialization throws NotSerializableException if
 * the referenced object's class is not serializable.
 */
public class DeviceList implements Serializable 
{
   	/**
   	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
   	 */
   	private static final long serialVersionUID = 1L;
	/**
	 * Only the six String fields are volatile; the boolean flags, sno and raidObject get no
	 * cross-thread visibility guarantee from the language.
	 */
	private volatile String name;
	private volatile String imgURL;
	private volatile String model;
	private volatile String firmware;
	private volatile String type;
	private volatile String systemName;
	private boolean selected;
	private boolean disabled;
	private boolean rendered;
	/**
	 * No constructor sets sno, so it stays 0 until setSno is called.
	 */
	private int sno;
	/**
	 * Held as a plain Object; equals and hashCode delegate to this object's own equals and
	 * hashCode.
	 */
	private Object raidObject;
	
	/**
	 * The logger is looked up again on every call rather than cached, and every caller in this
	 * class checks it for null before tracing.
	 */
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}
	
	/**
	 * @param raidObject
	 * @param name
	 * @param imgURL
	 * @param model
	 * @param firmware
	 * @param selected
	 * @param rendered
	 */
	public DeviceList(Object raidObject, String name, String imgURL, String model, String firmware,
			boolean selected, boolean rendered) {
		// Null arguments are only traced, never rejected; the constructor carries on and stores
		// each one as given.
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		if(name == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("name is null");
			}
		}
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		if(model == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("model is null");
			}
		}
		if(firmware == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("firmware is null");
			}
		}
		if(Boolean.valueOf(selected) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		if(Boolean.valueOf(rendered) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		// Fields this constructor does not take keep their defaults: type and systemName null,
		// disabled false and sno 0.
		this.raidObject = raidObject;
		this.name = name;
		this.imgURL = imgURL;
		this.model = model;
		this.firmware = firmware;
		this.selected = selected;
		this.rendered = rendered;
	}
	
	/**
	 * @param raidObject
	 * @param name
	 * @param imgURL
	 * @param model
	 * @param firmware
	 * @param selected
	 * @param rendered
	 * @param type
	 */
	public DeviceList(Object raidObject, String name, String imgURL, String model, String firmware,
			boolean selected, boolean rendered, String type) {
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		if(name == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("name is null");
			}
		}
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		if(model == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("model is null");
			}
		}
		if(firmware == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("firmware is null");
			}
		}
		if(Boolean.valueOf(selected) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		if(Boolean.valueOf(rendered) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("rendered is null");
			}
		}
		if(type == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("type is null");
			}
		}
		this.raidObject = raidObject;
		this.name = name;
		this.imgURL = imgURL;
		this.model = model;
		this.firmware = firmware;
		this.selected = selected;
		this.rendered = rendered;
		this.type = type;
		// disabled is already false by default, so this assignment only makes the starting state
		// explicit.
		this.disabled = false;
	}

	/**
	 * @param raidObject
	 * @param name
	 * @param imgURL
	 * @param model
	 * @param firmware
	 * @param selected
	 * @param rendered
	 * @param type
	 * @param systemName
	 */
	public DeviceList(Object raidObject, String name, String imgURL, String model, String firmware,
			boolean selected, boolean rendered, String type, String systemName) {
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		if(name == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("name is null");
			}
		}
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		if(model == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("model is null");
			}
		}
		if(firmware == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("firmware is null");
			}
		}
		if(Boolean.valueOf(selected) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		if(Boolean.valueOf(rendered) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("rendered is null");
			}
		}
		if(type == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("type is null");
			}
		}
		if(systemName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("systemName is null");
			}
		}
		// Only this constructor fills every String field; sno still starts at 0 and disabled at
		// false.
		this.raidObject = raidObject;
		this.name = name;
		this.imgURL = imgURL;
		this.model = model;
		this.firmware = firmware;
		this.selected = selected;
		this.rendered = rendered;
		this.type = type;
		this.systemName = systemName;
		this.disabled = false;
	}
	
	/**
	 * @return the firmware
	 */
	public String getFirmware() {
		return firmware;
	}

	/**
	 * @return the imgURL
	 */
	public String getImgURL() {
		return imgURL;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the raidObject
	 */
	public Object getRaidObject() {
		// Returns the same reference that was stored.
		return raidObject;
	}

	/**
	 * @return the sno
	 */
	public int getSno() {
		return sno;
	}

	/**
	 * @return the systemName
	 */
	public String getSystemName() {
		return systemName;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * @return the rendered
	 */
	public boolean isRendered() {
		return rendered;
	}

	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @param disabled the disabled to set
	 */
	public void setDisabled(boolean disabled) {
		if(Boolean.valueOf(disabled) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		this.disabled = disabled;
	}

	/**
	 * @param firmware the firmware to set
	 */
	public void setFirmware(String firmware) {
		if(firmware == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("firmware is null");
			}
		}
		this.firmware = firmware;
	}

	/**
	 * @param imgURL the imgURL to set
	 */
	public void setImgURL(String imgURL) {
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		this.imgURL = imgURL;
	}

	/**
	 * @param model the model to set
	 */
	public void setModel(String model) {
		if(model == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("model is null");
			}
		}
		this.model = model;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		if(name == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("name is null");
			}
		}
		this.name = name;
	}

	/**
	 * @param raidObject the raidObject to set
	 */
	public void setRaidObject(Object raidObject) {
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		this.raidObject = raidObject;
	}

	/**
	 * @param rendered the rendered to set
	 */
	public void setRendered(boolean rendered) {
		if(Boolean.valueOf(rendered) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("rendered is null");
			}
		}
		this.rendered = rendered;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		if(Boolean.valueOf(selected) == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selected is null");
			}
		}
		this.selected = selected;
	}

	/**
	 * @param sno the sno to set
	 */
	public void setSno(int sno) {
		// A negative sno is traced but still stored; no range is enforced.
		if(sno < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("sno is negative");
			}
		}
		this.sno = sno;
	}

	/**
	 * @param systemName the systemName to set
	 */
	public void setSystemName(String systemName) {
		if(systemName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("systemName is null");
			}
		}
		this.systemName = systemName;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		if(type == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("type is null");
			}
		}
		this.type = type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same eleven values that equals compares, so equal instances give equal
		// hashes; Objects.hash boxes the primitives and accepts null entries.
		return Objects.hash(isDisabled(), getFirmware(), getImgURL(), getModel(), getName(), getRaidObject(),
				isRendered(), isSelected(), getSno(), getSystemName(), getType());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// This check must come before the getClass comparison, which would throw on a null obj.
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		// Requires an exact class match, so a subclass instance never equals a DeviceList, even
		// when every field is identical.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DeviceList other = (DeviceList) obj;
		if (isDisabled() != other.isDisabled()) {
			return false;
		}
		// Each String field is compared null-safely: two nulls match, a null and a non-null do
		// not, and otherwise String.equals decides.
		if (getFirmware() == null) {
			if (other.getFirmware() != null) {
				return false;
			}
		} else if (!getFirmware().equals(other.getFirmware())) {
			return false;
		}
		if (getImgURL() == null) {
			if (other.getImgURL() != null) {
				return false;
			}
		} else if (!getImgURL().equals(other.getImgURL())) {
			return false;
		}
		if (getModel() == null) {
			if (other.getModel() != null) {
				return false;
			}
		} else if (!getModel().equals(other.getModel())) {
			return false;
		}
		if (getName() == null) {
			if (other.getName() != null) {
				return false;
			}
		} else if (!getName().equals(other.getName())) {
			return false;
		}
		// raidObject equality follows its own class's equals; for a class that does not override
		// equals, this means reference identity.
		if (getRaidObject() == null) {
			if (other.getRaidObject() != null) {
				return false;
			}
		} else if (!getRaidObject().equals(other.getRaidObject())) {
			return false;
		}
		if (isRendered() != other.isRendered()) {
			return false;
		}
		if (isSelected() != other.isSelected()) {
			return false;
		}
		// sno is compared by value, so two entries that differ only in serial number are not
		// equal.
		if (getSno() != other.getSno()) {
			return false;
		}
		if (getSystemName() == null) {
			if (other.getSystemName() != null) {
				return false;
			}
		} else if (!getSystemName().equals(other.getSystemName())) {
			return false;
		}
		if (getType() == null) {
			if (other.getType() != null) {
				return false;
			}
		} else if (!getType().equals(other.getType())) {
			return false;
		}
		return true;
	}
}
