/*
 * Holds a serializable name and value, with optional tooltip, integer value and icon data, filled
 * by constructors and setters that trace null or negative input but still store it. getShowToolTip
 * recomputes on each call whether the value gets a tooltip and caches that answer in a field. It
 * reads a tooltip length from the constantBean backing bean and a localized model label. clear
 * resets every field so the object can be reused.
 */
package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.ConstantBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.Serializable;
import java.util.MissingResourceException;

public class Property implements Serializable {

    private static final long serialVersionUID = 1L;
    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String name;
    private volatile Object value;
    private volatile int intValue;
    private volatile String toolTip;
    //will be used to decide whether to show tooltip for value or not
    private volatile boolean showToolTip;
    private volatile String iconPath = "";
    private volatile String iconTooltip = "";
    /**
     * Static, so one lock is shared by every Property instance; only toString uses it.
     */
    private final static Object LOCK = new Object();

    public Property() {
    }

    public Property(String name, Object value) {
	if (value == null) {
	    LOGGER.trace("value is null");
	}
	if (name == null) {
	    LOGGER.trace("name is null");
	}
	this.value = value;
	this.name = name;
    }

    public Property(String name, Object value, String toolTip) {
	if (name == null) {
	    LOGGER.trace("name is null");
	}
	if (value == null) {
	    LOGGER.trace("value is null");
	}
	if (toolTip == null) {
	    LOGGER.trace("toolTip is null");
	}
	this.name = name;
	this.value = value;
	this.toolTip = toolTip;
    }

    /**
     * String fields become empty strings rather than null, so a cleared property prints as name=
     * with value=null.
     */
    public void clear() {
	name = "";
	value = null;
	intValue = 0;
	toolTip = "";
	showToolTip = false;
	iconPath = "";
	iconTooltip = "";
    }

    public String getIconPath() {
	return iconPath;
    }

    public String getIconTooltip() {
	return iconTooltip;
    }

    public int getIntValue() {
	return intValue;
    }

    public String getName() {
	return name;
    }

    /**
     * @return boolean value to decide whether to render tooltip or not for the
     *         value of this property object
     */
    public boolean getShowToolTip() {
	// If the constantBean cast fails or a message key is missing, this returns false and leaves
	// the stored flag unchanged.
	try {
	    final ConstantBean constantBean = (ConstantBean) BackingBean
		    .getBackingBean("constantBean");
	    // A name that matches the localized model label, ignoring case, with a value of exactly 17
	    // characters never gets a tooltip.
	    if (getName() != null
		    && getName().toString().equalsIgnoreCase(
			    MaxviewUtil.getMsgNls().getString("model"))
		    && getValue() != null && getValue().toString().length() == 17) {
		showToolTip = false;
	    }

	    else if (getValue() != null
		    && getValue().toString().length() < constantBean
			    .getToolTipLength()) {
		// With a configured length of 30, a 12-character value gives true and a 40-character value
		// gives false.
		showToolTip = true;
	    }

	    else {
		// Also reached when value is null.
		showToolTip = false;
	    }
	} catch (MissingResourceException | ClassCastException e) {
	    return false;
	}
	return showToolTip;
    }

    public String getToolTip() {
	return toolTip;
    }

    public Object getValue() {
	return value;
    }

    public void setIconPath(String iconPath) {
	if (iconPath == null) {
	    LOGGER.trace("iconPath is null");
	}
	this.iconPath = iconPath;
    }

    public void setIconTooltip(String iconTooltip) {
	if (iconTooltip == null) {
	    LOGGER.trace("iconTooltip is null");
	}
	this.iconTooltip = iconTooltip;
    }

    public void setIntValue(int intValue) {
	if (intValue < 0) {
	    LOGGER.trace("intValue is negative");
	}
	this.intValue = intValue;
    }

    public void setName(String name) {
	if (name == null) {
	    LOGGER.trace("name is null");
	}
	this.name = name;
    }

    public void setToolTip(String toolTip) {
	if (toolTip == null) {
	    LOGGER.trace("toolTip is null");
	}
	this.toolTip = toolTip;
    }

    /**
     * Takes only a String, although the field and constructors accept any Object.
     */
    public void setValue(String value) {
	if (value == null) {
	    LOGGER.trace("value is null");
	}
	this.value = value;
    }

    @Override
    public String toString() {
	synchronized (LOCK) {
	    return "Property [name=" + name + ", value=" + value + "]";
	}
    }
    

}
