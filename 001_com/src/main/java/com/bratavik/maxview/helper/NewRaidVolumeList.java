/*
 * Holds one row of data for a volume in a selection list: the wrapped object, an image link, a
 * display name, a state, either a boot type or a RAID level and size, and selected and rendered
 * flags. The two constructors fill different subsets, so a row built with the first has null
 * raidLevel and size, and a row built with the second has null bootType. Protocol, totalSize and
 * uiFreeSize are filled only through their setters. Every setter stores its value as given; null,
 * negative or true inputs only produce a trace message and are never rejected.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class NewRaidVolumeList implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * The logger is looked up on every call, not cached. Each trace call in these classes checks
     * the result for null first, so a missing logger silences tracing without causing a failure.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    private boolean rendered;
    /**
     * volatile makes each single write visible to other threads. It does not make a sequence of
     * setter calls atomic, so a reader can see one field updated before another.
     */
    private volatile String displayName, bootType, imgURL, state;
    private boolean selected;
    private volatile String raidLevel, size;
    private volatile String protocol;
    private volatile String totalSize;
    /**
     * Stays 0.0 until setUiFreeSize is called, because neither constructor assigns it.
     */
    private volatile double uiFreeSize;
    /**
     * Declared as Object and serialized together with the row. Serialization therefore succeeds
     * only when the stored object is itself Serializable or null; otherwise
     * NotSerializableException is thrown.
     */
    private Object raidObject;

    /**
     * Leaves every field at its default: null strings, false flags and 0.0. Use it when the row is
     * filled entirely through setters.
     */
    public NewRaidVolumeList() {
        
    }
    
    /**
     * Used for a row that carries a boot type; raidLevel, size, protocol and totalSize stay null.
     * The checks above the assignments only trace. For example, a null displayName is logged and
     * then assigned unchanged.
     */
    public NewRaidVolumeList(Object raidObject,String imgURL, String displayName,String state,String bootType,boolean selected,boolean rendered) {
        if (raidObject == null) {
            if (getLogger() != null) getLogger().trace("raidObject is null");
        }
        if (imgURL == null) {
            if (getLogger() != null) getLogger().trace("imgURL is null");
        }
        if (displayName == null) {
            if (getLogger() != null) getLogger().trace("displayName is null");
        }
        if (state == null) {
            if (getLogger() != null) getLogger().trace("state is null");
        }
        if (bootType == null) {
            if (getLogger() != null) getLogger().trace("bootType is null");
        }
        if (selected) {
            if (getLogger() != null) getLogger().trace("selected is true");
        }
        if (rendered) {
            if (getLogger() != null) getLogger().trace("rendered is true");
        }
        this.raidObject = raidObject;
        this.imgURL = imgURL;
        this.displayName = displayName;
        this.state= state;
        this.bootType = bootType;
        this.selected = selected;
        this.rendered = rendered;
    }

    /**
     * Used for a row that carries a RAID level and a size; bootType, protocol and totalSize stay
     * null. This overload is chosen over the other one by its extra String parameter (eight
     * arguments instead of seven).
     */
    public NewRaidVolumeList(Object raidObject, String imgURL, String displayName,String state,String raidLevel,String size, boolean selected, boolean rendered) {
        if (raidObject == null) {
            if (getLogger() != null) getLogger().trace("raidObject is null");
        }
        if (imgURL == null) {
            if (getLogger() != null) getLogger().trace("imgURL is null");
        }
        if (displayName == null) {
            if (getLogger() != null) getLogger().trace("displayName is null");
        }
        if (state == null) {
            if (getLogger() != null) getLogger().trace("state is null");
        }
        if (raidLevel == null) {
            if (getLogger() != null) getLogger().trace("raidLevel is null");
        }
        if (size == null) {
            if (getLogger() != null) getLogger().trace("size is null");
        }
        if (selected) {
            if (getLogger() != null) getLogger().trace("selected is true");
        }
        if (rendered) {
            if (getLogger() != null) getLogger().trace("rendered is true");
        }
        this.raidObject = raidObject;
        this.imgURL = imgURL;
        this.displayName = displayName;
        this.state= state;
        this.raidLevel = raidLevel;
        this.size = size;
        this.selected = selected;
        this.rendered = rendered;
    }

    public String getBootType() {
        return bootType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRaidLevel() {
        return raidLevel;
    }

    public Object getRaidObject() {
        // The caller gets the very object stored, not a copy.
        return this.raidObject;
    }

    public String getSize() {
        return size;
    }

    public String getState() {
        return state;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public double getUiFreeSize() {
        return uiFreeSize;
    }

    public boolean isRendered() {
        return rendered;
    }
    

    public boolean isSelected() {
        return selected;
    }

    public void setBootType(String bootType) {
        if (bootType == null) {
            if (getLogger() != null) getLogger().trace("bootType is null");
        }
        this.bootType = bootType;
    }

    public void setDisplayName(String displayName) {
        if (displayName == null) {
            if (getLogger() != null) getLogger().trace("displayName is null");
        }
        this.displayName = displayName;
    }

    public void setImgURL(String imgURL) {
        if (imgURL == null) {
            if (getLogger() != null) getLogger().trace("imgURL is null");
        }
        this.imgURL = imgURL;
    }

    public void setProtocol(String protocol) {
        if (protocol == null) {
            if (getLogger() != null) getLogger().trace("raidLevel is null");
        }
        this.protocol = protocol;
    }

    public void setRaidLevel(String raidLevel) {
        if (raidLevel == null) {
            if (getLogger() != null) getLogger().trace("raidLevel is null");
        }
        this.raidLevel = raidLevel;
    }

    public void setRaidObject(Object raidObject) {
        if (raidObject == null) {
            if (getLogger() != null) getLogger().trace("raidObject is null");
        }
        this.raidObject = raidObject;
    }

    /**
     * Tracing fires on true rather than on a bad value, so turning a row on is logged and turning
     * it off is silent.
     */
    public void setRendered(boolean rendered) {
        if (rendered) {
            if (getLogger() != null) getLogger().trace("rendered is true");
        }
        this.rendered = rendered;
    }

    public void setSelected(boolean selected) {
        if (selected) {
            if (getLogger() != null) getLogger().trace("selected is true");
        }
        this.selected = selected;
    }

    public void setSize(String size) {
        if (size == null) {
            if (getLogger() != null) getLogger().trace("size is null");
        }
        this.size = size;
    }

    public void setState(String state) {
        if (state == null) {
            if (getLogger() != null) getLogger().trace("state is null");
        }
        this.state = state;
    }

    public void setTotalSize(String totalSize) {
        if (totalSize == null) {
            if (getLogger() != null) getLogger().trace("totalSize is null");
        }
        this.totalSize = totalSize;
    }

    /**
     * A negative amount such as -1.5 is logged but still stored, so getUiFreeSize can return
     * values below zero.
     */
    public void setUiFreeSize(double uiFreeSize) {
        if (uiFreeSize < 0) {
            if (getLogger() != null) getLogger().trace("uiFreeSize is negative");
        }
        this.uiFreeSize = uiFreeSize;
    }
}
