/*
 * Holds one restore choice: its position index, the option text and an explanation. Values are
 * stored exactly as given; a negative index or null string is only trace-logged, and only when a
 * logger is available.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

public class RestoreOptionList implements Serializable
{
	private static final long serialVersionUID 			= 1L;
	
	private int index;
	private volatile String restoreOption;
	private volatile String explanation;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}
	
	public RestoreOptionList(int index, String restoreOption, String explanation)
	{
		super();
		// `getLogger` fetches the logger on every call, and the null check skips tracing when none
		// is returned, without stopping the assignment.
		if (index < 0 && getLogger() != null) {
			getLogger().trace("index is negative");
		}
		if (restoreOption == null && getLogger() != null) {
			getLogger().trace("restoreOption is null");
		}
		if (explanation == null && getLogger() != null) {
			getLogger().trace("explanation is null");
		}
		this.index = index;
		this.restoreOption = restoreOption;
		this.explanation = explanation;
	}
	
	/**
	 * Copies all three fields from the source; a null source leaves the defaults 0, null and null
	 * with no log entry.
	 */
	public RestoreOptionList(RestoreOptionList restoreOptionList)
	{
		if (restoreOptionList != null)
		{
			this.index = restoreOptionList.index;
			this.restoreOption = restoreOptionList.restoreOption;
			this.explanation = restoreOptionList.explanation;
		}
	}
	

	public String getExplanation() {
		return explanation;
	}

	public int getIndex() {
		return index;
	}

	public String getRestoreOption() {
		return restoreOption;
	}

	/**
	 * @param explanation the explanation to set
	 */
	public void setExplanation(String explanation) {
		if (explanation == null && getLogger() != null) {
			getLogger().trace("explanation is null");
		}
		this.explanation = explanation;
	}
	/**
	 * @param index the index to set
	 */
	public void setIndex(int index) {
		if (index < 0 && getLogger() != null) {
			getLogger().trace("index is negative");
		}
		this.index = index;
	}
	/**
	 * @param restoreOption the restoreOption to set
	 */
	public void setRestoreOption(String restoreOption) {
		if (restoreOption == null && getLogger() != null) {
			getLogger().trace("restoreOption is null");
		}
		this.restoreOption = restoreOption;
	}
	
}
