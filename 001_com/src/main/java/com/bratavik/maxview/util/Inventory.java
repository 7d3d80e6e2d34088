/*
 * A serializable holder for three strings naming a system, a component and an attribute, set and
 * read through plain accessors with no derived values. Each setter traces a null argument and
 * still stores it.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class Inventory implements Serializable {


	/**
	 * An explicit id keeps deserialization from depending on a hash computed from the class's
	 * shape.
	 */
	private static final long serialVersionUID = -932290199418838910L;
	
    /**
     * Static, so the logger is not part of the serialized state.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * volatile makes a value set on one thread visible to readers on other threads; the three
     * fields are still updated independently of each other.
     */
    private volatile String systemName;
    private volatile String componentName;
    private volatile String attributeName;

    /**
     * @return the systemName
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * @param systemName the systemName to set
     */
    public void setSystemName(String systemName) {

        if(systemName == null)
        {
            LOGGER.trace("systemName is null");
        }
        this.systemName = systemName;
    }

    /**
     * @return the componentName
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * @param componentName the componentName to set
     */
    public void setComponentName(String componentName) {

        if(componentName == null)
        {
            LOGGER.trace("componentName is null");
        }
        this.componentName = componentName;
    }

    /**
     * @return the attributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * @param attributeName the attributeName to set
     */
    public void setAttributeName(String attributeName) {

        if(attributeName == null)
        {
            LOGGER.trace("attributeName is null");
        }
        this.attributeName = attributeName;
    }


}
