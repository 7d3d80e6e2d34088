/*
 * Describes one creation-mode option with a numeric index, a type string, an explanation, and a
 * disabled flag. It can be built by copying another entry, from three values with disabled left
 * false, or from all four values. Constructors and setters trace a negative index or a null string
 * through the shared logger but still store it, so no value is ever rejected.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class CreationModeList implements Serializable {

	private static final long serialVersionUID = 1L;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	private int index;
	private volatile String type;
	private volatile String explanation;
	private boolean disabled;

	/**
	 * Copies the four fields directly from the source. A null source leaves index 0, null strings
	 * and disabled false.
	 */
	public CreationModeList(CreationModeList creationModeList) {		
		if( creationModeList != null) {
			this.index = creationModeList.index;
			this.type = creationModeList.type;
			this.explanation = creationModeList.explanation;
			this.disabled = creationModeList.disabled;
		}
	}

	/**
	 * Leaves disabled at false, so an entry built this way starts enabled.
	 */
	public CreationModeList(final int index, final String type, final String explanation) {

		// Out-of-range input is only logged; for example, index -1 traces "index is negative" and
		// is still stored, so getIndex returns -1.
		if ((index < (0))) {
			if(getLogger() != null)
				getLogger().trace("index is negative");
		}
		if ((type == null)) {
			if(getLogger() != null)
				getLogger().trace("type is null");
		}
		if ((explanation == null)) {
			if(getLogger() != null)
				getLogger().trace("explanation is null");
		}

		this.index = index;
		this.type = type;
		this.explanation = explanation;
		
	}

	/**
	 * Same as the three-value form, but also sets the disabled flag from the caller.
	 */
	public CreationModeList(final int index, final String type, final String explanation, final boolean disabled) {
		
		if ((index < (0))) {
			if(getLogger() != null)
				getLogger().trace("index is negative");
		}
		if ((type == null)) {
			if(getLogger() != null)
				getLogger().trace("type is null");
		}
		if ((explanation == null)) {
			if(getLogger() != null)
				getLogger().trace("explanation is null");
		}
		if (((Boolean) disabled == null)) {
			if(getLogger() != null)
				getLogger().trace("disabled is null");
		}

		this.index = index;
		this.type = type;
		this.explanation = explanation;
		this.disabled = disabled;
		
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

	public void setDisabled(final boolean disabled) {
		if (((Boolean) disabled == null)) {
			if(getLogger() != null)
				getLogger().trace("disabled is null");
		}

		this.disabled = disabled;
		
	}

	/**
	 * Stores the value that getExplanation returns; a null is traced and kept.
	 */
	public void setExplaination(final String explanation) {
		if ((explanation == null)) {
			if(getLogger() != null)
				getLogger().trace("explanation is null");
		}

		this.explanation = explanation;
		
	}

	/**
	 * No range is enforced here: a negative index is traced and then assigned.
	 */
	public void setIndex(final int index) {
		if ((index < (0))) {
			if(getLogger() != null)
				getLogger().trace("index is negative");
		}

		this.index = index;
		
	}

	public void setType(final String type) {
		if ((type == null)) {
			if(getLogger() != null)
				getLogger().trace("type is null");
		}

		this.type = type;
		
	}
} // class CreationModeList
