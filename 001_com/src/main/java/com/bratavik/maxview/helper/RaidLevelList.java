/*
 * Describes one RAID level option for a list: a position index, a type label, an explanation text
 * and the numeric level. A copy constructor duplicates an entry field by field, so the copy can be
 * edited on its own. Setters accept any value and trace nulls and negative numbers through the
 * shared logger.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class RaidLevelList implements Serializable {
    private static final long serialVersionUID = 1L;
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    private volatile String explaination, type;
    /**
     * index and raidLevel are stored independently; nothing in this class ties one to the other.
     */
    private int index, raidLevel;

    /**
     * Stores all four arguments unchanged after tracing. A negative index or level, such as -1, is
     * logged and kept.
     */
    public RaidLevelList(int index, String type, String explaination, int raidLevel) {
        if (index < 0) {
            if (getLogger() != null) getLogger().trace("index is negative");
        }
        if (type == null) {
            if (getLogger() != null) getLogger().trace("type is null");
        }
        if (explaination == null) {
            if (getLogger() != null) getLogger().trace("explaination is null");
        }
        if (raidLevel < 0) {
            if (getLogger() != null) getLogger().trace("raidLevel is raidLevel");
        }
        this.index = index;
        this.type = type;
        this.explaination = explaination;
        this.raidLevel = raidLevel;
    }
    /**
     * Given null, the copy keeps the defaults: index 0, raidLevel 0, and null type and
     * explaination.
     */
    public RaidLevelList(RaidLevelList raidLevelList) {
        if (raidLevelList != null) {
            this.index = raidLevelList.index;
            this.type = raidLevelList.type;
            this.explaination = raidLevelList.explaination;
            this.raidLevel = raidLevelList.raidLevel;
        }
    }

    public String getExplaination() {
        return explaination;
    }
    public int getIndex() {
        return index;
    }
    public int getRaidLevel() {
        return raidLevel;
    }
    public String getType() {
        return type;
    }
    public void setExplaination(String explaination) {
        if (explaination == null) {
            if (getLogger() != null) getLogger().trace("explaination is null");
        }
        this.explaination = explaination;
    }
    public void setIndex(int index) {
        if (index < 0) {
            if (getLogger() != null) getLogger().trace("index is negative");
        }
        this.index = index;
    }
    /**
     * A negative level is traced but still stored, so getRaidLevel can return values below zero.
     */
    public void setRaidLevel(int raidLevel) {
        if (raidLevel < 0) {
            if (getLogger() != null) getLogger().trace("raidLevel is raidLevel");
        }
        this.raidLevel = raidLevel;
    }
    public void setType(String type) {
        if (type == null) {
            if (getLogger() != null) getLogger().trace("type is null");
        }
        this.type = type;
    }
    
}
