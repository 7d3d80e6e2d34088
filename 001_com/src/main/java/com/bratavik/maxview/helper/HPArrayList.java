/*
 * Carries the display data for one array row. Its String fields are image path, display name,
 * size, stripe size, RAID level, state, boot type and interface type, alongside selected and
 * rendered flags and an untyped raidObject reference. Two constructors fill the common fields, and
 * the longer one also sets raidLevel; bootType and interfaceType are set only through setters.
 * Null Strings are traced through the shared logger and stored anyway, but setRaidObject ignores a
 * null and keeps the existing reference. There is no equals or hashCode, so instances compare by
 * identity.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class HPArrayList implements Serializable 
{
	private static final long serialVersionUID = 1L;
	private volatile String imgURL;
	private volatile String displayName;
	private volatile String size;
	private volatile String stripeSize;
	private volatile String raidLevel;
	private volatile String state;
	/**
	 * Starts as an empty string rather than null, so getBootType returns "" until setBootType is
	 * called; setBootType(null) can still make it null.
	 */
	private volatile String bootType="";
	/**
	 * No constructor sets this field, so it is null until setInterfaceType is called.
	 */
	private volatile String interfaceType;
	private boolean selected;
	private boolean rendered;
	/**
	 * Unlike the String fields, not volatile; serializing an instance also tries to serialize the
	 * referenced object.
	 */
	private Object raidObject;
	
    public static MaxViewLogger getLogger()
    {
    	return JCRMLogger.getMaxViewLogger();
    }
	
	/**
	 * @param raidObject
	 * @param imgURL
	 * @param displayName
	 * @param state
	 * @param stripeSize
	 * @param size
	 * @param selected
	 * @param rendered
	 */
	public HPArrayList(Object raidObject, String imgURL, String displayName, String state, String stripeSize, String size,
			 boolean selected, boolean rendered) {
		// This constructor takes state, stripeSize, size in that order, while the nine-argument
		// constructor takes size before stripeSize. Passing ("1 TB", "256 KB") after state here
		// sets stripeSize to "1 TB" and size to "256 KB"; the same pair in the other constructor
		// sets size to "1 TB".
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		if(displayName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("displayName is null");
			}
		}
		if(state == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("state is null");
			}
		}
		if(stripeSize == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("stripeSize is null");
			}
		}
		if(size == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("size is null");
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
		// This constructor leaves raidLevel null, so getRaidLevel returns null until setRaidLevel
		// is called.
		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.state = state;
		this.stripeSize = stripeSize;
		this.size = size;
		this.selected = selected;
		this.rendered = rendered;
	}
	
	/**
	 * @param raidObject
	 * @param imgURL
	 * @param displayName
	 * @param state
	 * @param size
	 * @param stripeSize
	 * @param selected
	 * @param rendered
	 * @param raidLevel
	 */
	public HPArrayList(Object raidObject, String imgURL, String displayName, String state, String size, String stripeSize,
			 boolean selected, boolean rendered, String raidLevel) {
		// Here size comes before stripeSize, the reverse of the eight-argument constructor, so
		// positional arguments cannot be moved between the two unchanged.
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		if(imgURL == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("imgURL is null");
			}
		}
		if(displayName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("displayName is null");
			}
		}
		if(state == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("state is null");
			}
		}
		if(stripeSize == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("stripeSize is null");
			}
		}
		if(size == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("size is null");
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
		if(raidLevel == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidLevel is null");
			}
		}
		// raidObject is stored even when it is null, unlike setRaidObject, which skips a null.
		this.raidObject = raidObject;
		this.imgURL = imgURL;
		this.displayName = displayName;
		this.state = state;
		this.size = size;
		this.stripeSize = stripeSize;
		this.selected = selected;
		this.rendered = rendered;
		this.raidLevel = raidLevel;
	}

	/**
	 * @return the bootType
	 */
	public String getBootType() {
		return bootType;
	}
	
	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @return the imgURL
	 */
	public String getImgURL() {
		return imgURL;
	}

	/**
	 * @return the interfaceType
	 */
	public String getInterfaceType() {
		return interfaceType;
	}
	/**
	 * @return the raidLevel
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @return the raidObject
	 */
	public Object getRaidObject() {
		return raidObject;
	}

	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the stripeSize
	 */
	public String getStripeSize() {
		return stripeSize;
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
	 * @param bootType the bootType to set
	 */
	public void setBootType(String bootType) {
		// Passing null replaces the initial empty string with null.
		if(bootType == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("bootType is null");
			}
		}
		this.bootType = bootType;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		if(displayName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("displayName is null");
			}
		}
		this.displayName = displayName;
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
	 * @param interfaceType the interfaceType to set
	 */
	public void setInterfaceType(String interfaceType) {
		if(interfaceType == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidLevel is null");
			}
		}
		this.interfaceType = interfaceType;
	}

	/**
	 * @param raidLevel the raidLevel to set
	 */
	public void setRaidLevel(String raidLevel) {
		if(raidLevel == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidLevel is null");
			}
		}
		this.raidLevel = raidLevel;
	}

	/**
	 * @param raidObject the raidObject to set
	 */
	public void setRaidObject(Object raidObject) {
		// A null argument is traced and discarded, leaving the current reference unchanged, so
		// this setter cannot clear raidObject once it is set.
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("raidObject is null");
			}
		}
		else
		{
			this.raidObject = raidObject;
		}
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
	 * @param size the size to set
	 */
	public void setSize(String size) {
		// size is kept as the caller's formatted string; no parsing or unit check happens here.
		if(size == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("size is null");
			}
		}
		this.size = size;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		if(state == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("state is null");
			}
		}
		this.state = state;
	}

	/**
	 * @param stripeSize the stripeSize to set
	 */
	public void setStripeSize(String stripeSize) {
		// stripeSize is likewise an unparsed string, stored as given, null included.
		if(stripeSize == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("stripeSize is null");
			}
		}
		this.stripeSize = stripeSize;
	}
}
