/*
 * Describes one choice in a list of operations: a position index, a type label, an explanation
 * text and a disabled flag. The copy constructor gives a caller its own instance, whose flags or
 * text can be changed without touching the entry it came from. Setters accept any value, tracing
 * nulls, negative indexes and a true disabled flag through the shared logger.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class OperationTypeList implements Serializable {
    private static final long serialVersionUID = 1L;
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    private volatile String explanation, type;
    private boolean disabled;
    private int index;

    /**
     * Stores every argument exactly as given. For example, an index of -1 is traced and then kept.
     */
    public OperationTypeList(int index, String type, String explanation, boolean disabled) {
        if (index < 0) {
            if (getLogger() != null) getLogger().trace("index is negative");
        }
        if (type == null) {
            if (getLogger() != null) getLogger().trace("type is null");
        }
        if (explanation == null) {
            if (getLogger() != null) getLogger().trace("explanation is null");
        }
        if (disabled) {
            if (getLogger() != null) getLogger().trace("disabled is true");
        }
        this.index = index;
        this.type = type;
        this.explanation = explanation;
        this.disabled = disabled;
        
    }
    /**
     * Copies the four fields one by one. Given null, the new instance keeps the defaults: index 0,
     * null type and explanation, and disabled set to false.
     */
    public OperationTypeList(OperationTypeList operationTypeList) {
        if (operationTypeList != null) {
            this.index = operationTypeList.index;
            this.type = operationTypeList.type;
            this.explanation = operationTypeList.explanation;
            this.disabled = operationTypeList.disabled;
        }
    }

    public String getExplanation() {
        return explanation;
    }
    public int getIndex() {
        return index;
    }
    public String getType() {
        return type;
    }
    public boolean isDisabled() {
        return disabled;
    }
    public void setDisabled(boolean disabled) {
        if (disabled) {
            if (getLogger() != null) getLogger().trace("disabled is true");
        }
        this.disabled = disabled;
    }
    public void setExplanation(String explanation) {
        if (explanation == null) {
            if (getLogger() != null) getLogger().trace("explanation is null");
        }
        this.explanation = explanation;
    }
    /**
     * A negative index is traced but still stored, so getIndex can return values below zero.
     */
    public void setIndex(int index) {
        if (index < 0) {
            if (getLogger() != null) getLogger().trace("index is negative");
        }
        this.index = index;
    }
    public void setType(String type) {
        if (type == null) {
            if (getLogger() != null) getLogger().trace("type is null");
        }
        this.type = type;
    }
}
