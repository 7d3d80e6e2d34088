package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * This class is used to hold a task type with its index, explanation and
 * disabled flag.
 *
 */
public class TaskTypeList implements Serializable {
	/**
	 * Fetched on each call. Every trace below is skipped when it returns null.
	 */
	public static MaxViewLogger getLogger() {
			return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * equals is not overridden, so collections compare entries by identity. A copy made with the
	 * copy constructor is not equal to its source.
	 */
	private volatile String explanation;

	private int index;
	private volatile String type;

	private boolean disabled;
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 *
	 * @param index
	 *            represents TaskTypeList represents the index
	 * @param explanation
	 *            represents TaskTypeList explanation
	 * @param type
	 *            represents TaskTypeList Object represents the type
	 */
	public TaskTypeList(final int index, final String type,
			final String explanation) {
		// The checks only trace, so a negative index or null text is still stored. Without the
		// flag argument, the entry starts enabled.
		if (index < 0 && getLogger() != null) {
			getLogger().trace("index is negative");
		}
		if (type == null && getLogger() != null) {
			getLogger().trace("restoreOption is null");
		}
		if (explanation == null && getLogger() != null) {
			getLogger().trace("explanation is null");
		}
		this.index = index;
		this.type = type;
		this.explanation = explanation;

	}

	/**
	 * Constructor
	 *
	 * @param index
	 *            represents TaskTypeList represents the index
	 * @param explanation
	 *            represents TaskTypeList explanation
	 * @param type
	 *            represents TaskTypeList Object represents the type
	 * @param disabled
	 *            represents TaskTypeList Object represents if the type Object is
	 *            disabled.
	 */
	public TaskTypeList(final int index, final String type,
			final String explanation, final boolean disabled) {
		// Same checks as the three-argument constructor, plus a trace when the entry starts
		// disabled. All values are stored unchanged.
		if (index < 0 && getLogger() != null) {
			getLogger().trace("index is negative");
		}
		if (type == null && getLogger() != null) {
			getLogger().trace("restoreOption is null");
		}
		if (explanation == null && getLogger() != null) {
			getLogger().trace("explanation is null");
		}
		if (disabled == true && getLogger() != null) {
			getLogger().trace("explanation is true");
		}
		this.index = index;
		this.type = type;
		this.explanation = explanation;
		this.disabled = disabled;

	}

	/**
	 * Constructor
	 *
	 * @param selectedType
	 *            represents TaskTypeList selectedType
	 */
	public TaskTypeList(final TaskTypeList selectedType) {
		// A null source leaves the new instance at its defaults: index 0, null type and
		// explanation, and enabled. The Strings are shared with the source, which is harmless
		// because they are immutable.
		if (selectedType != null) {
			this.index = selectedType.index;
			this.type = selectedType.type;
			this.explanation = selectedType.explanation;
			this.disabled = selectedType.disabled;
		}
	}

	/**
	 * @return explanation
	 */
	public String getExplanation() {
		return explanation;
	}

	/**
	 * @return index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * @return type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return disabled
	 */
	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * @param disabled
	 *            disabled to set
	 */
	public void setDisabled(final boolean disabled) {
		if (disabled == true && getLogger() != null) {
			getLogger().trace("explanation is true");
		}
		this.disabled = disabled;
	}

	/**
	 * @param explanation
	 *            explanation to set
	 */
	public void setExplanation(final String explanation) {
		if (explanation == null && getLogger() != null) {
			getLogger().trace("explanation is null");
		}
		this.explanation = explanation;
	}

	/**
	 * @param index
	 *            index to set
	 */
	public void setIndex(final int index) {
		if (index < 0 && getLogger() != null) {
			getLogger().trace("index is negative");
		}
		this.index = index;
	}

	/**
	 * @param type
	 *            type to set
	 */
	public void setType(final String type) {
		if (type == null && getLogger() != null) {
			getLogger().trace("restoreOption is null");
		}
		this.type = type;
	}

}
