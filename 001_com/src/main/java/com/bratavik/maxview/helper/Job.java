package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;
import java.util.Objects;

/**
 * equals and hashCode use every field except tableRowKey.
 */
public class Job implements Serializable
{
	private static final long serialVersionUID = -1057464806841734651L;

	private volatile String source;
	private volatile String taskName;
	private volatile String taskId;
	private volatile String priority;
	private volatile String progress;
	private volatile String jobKey;
	private volatile String state;
	private volatile String startTime;
	private volatile String recurring;
	private byte taskType;
	private volatile String taskURI;
	private volatile String targetResourceURI;
	private volatile String tableRowKey;
	/**
	 * Static, so getTableRowKey and toString on all Job instances serialize on one monitor.
	 * Setters and the other getters never take it.
	 */
	private static final Object LOCK = new Object();
	
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}
	
	
	/**
	 * Every String set by the constructor becomes "", including recurring. jobKey, taskURI and
	 * targetResourceURI stay null, and taskType stays 0.
	 */
	public Job() {
		this("", "", "", "", "", "", "", "");
	}

	/**
	 * @param source
	 * @param taskName
	 * @param taskId
	 * @param priority
	 * @param progress
	 */
	public Job(String source, String taskName, String taskId, String priority, String progress) {
		// Defaults: state and startTime become "", and recurring becomes "Never".
		this(source, taskName, taskId, priority, progress, "", "", "Never");
	}
	/**
	 * @param source
	 * @param taskName
	 * @param taskId
	 * @param priority
	 * @param progress
	 * @param state
	 * @param startTime
	 * @param recurring
	 */
	public Job(String source, String taskName, String taskId, String priority, String progress, String state,
			   String startTime, String recurring) {
		if(source == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		if(taskName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		if(taskId == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		if(priority == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("priority is null");
			}
		}
		if(progress == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("progress is null");
			}
		}
		if(state == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("state is null");
			}
		}
		if(startTime == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("startTime is null");
			}
		}
		if(recurring == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("recurring is null");
			}
		}
		this.source = source;
		this.taskName = taskName;
		this.taskId = taskId;
		this.priority = priority;
		this.progress = progress;
		this.state = state;
		this.startTime = startTime;
		this.recurring = recurring;
	}
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("obj is null");
			}
		}
		if (this == obj) {
			return true;
		}
		// A null argument is traced above and then yields false here.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Job other = (Job) obj;
		if(getJobKey() == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("jobKey is null");
			}
		}
		// These fields match the list in hashCode. tableRowKey is left out, so the derived row key
		// never affects equality.
		return Objects.equals(getJobKey(), other.getJobKey()) && Objects.equals(getPriority(), other.getPriority()) && Objects.equals(getProgress(), other.getProgress()) && Objects.equals(getRecurring(), other.getRecurring()) && Objects.equals(getSource(), other.getSource()) && Objects.equals(getStartTime(), other.getStartTime()) && Objects.equals(getState(), other.getState()) && Objects.equals(getTargetResourceURI(), other.getTargetResourceURI()) && Objects.equals(getTaskId(), other.getTaskId()) && Objects.equals(getTaskName(), other.getTaskName()) && getTaskType() == other.getTaskType() && Objects.equals(getTaskURI(), other.getTaskURI());
	}

	/**
	 * @return the jobKey
	 */
	public String getJobKey() {
		return jobKey;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @return the progress
	 */
	public String getProgress() {
		return progress;
	}

	/**
	 * @return the recurring
	 */
	public String getRecurring() {
		return recurring;
	}

	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * Builds the row key from taskId, source and taskURI.
	 * @return the hash code of the row key as a string
	 */
	public String getTableRowKey() {
		// The key is rebuilt and written to the field on every call, so a value stored through
		// setTableRowKey is overwritten and never returned.
		synchronized(LOCK)
		{
			// If taskId is null and both source and taskURI are empty or null, tableRowKey stays
			// null and the result is "0". If source is present,
			// concatenation produces "null_" followed by source.
			tableRowKey = taskId;
			if(source != null && !source.isEmpty())
				tableRowKey += "_" + source;
			if(taskURI != null && !taskURI.isEmpty())
				tableRowKey += "_" + taskURI;
			// Example: taskId "7" with an empty source and a null taskURI gives key "7", hashCode
			// 55, and result "55". String.hashCode is 32-bit, so distinct keys can produce the
			// same result.
			return String.valueOf(Objects.hashCode(tableRowKey));
		}
	}
	/**
	 * @return the targetResourceURI
	 */
	public String getTargetResourceURI() {
		return targetResourceURI;
	}

	/**
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}
	/**
	 * @return the taskName
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * @return the taskType
	 */
	public byte getTaskType() {
		return taskType;
	}
	/**
	 * @return the taskURI
	 */
	public String getTaskURI() {
		return taskURI;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Must list the same fields as equals, or equal jobs could hash differently.
		return Objects.hash(getJobKey(), getPriority(), getProgress(), getRecurring(), getSource(), getStartTime(), getState(), getTargetResourceURI(), getTaskId(), getTaskName(), getTaskType(), getTaskURI());
	}

	/**
	 * @param jobKey the jobKey to set
	 */
	public void setJobKey(String jobKey) {
		if(jobKey == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("jobKey is null");
			}
		}
		this.jobKey = jobKey;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		if(priority == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("priority is null");
			}
		}
		this.priority = priority;
	}

	/**
	 * @param progress the progress to set
	 */
	public void setProgress(String progress) {
		if(progress == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("progress is null");
			}
		}
		this.progress = progress;
	}

	/**
	 * @param recurring the recurring to set
	 */
	public void setRecurring(String recurring) {
		if(recurring == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("recurring is null");
			}
		}
		this.recurring = recurring;
	}

	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		if(source == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		this.source = source;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		if(startTime == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("startTime is null");
			}
		}
		this.startTime = startTime;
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
	 * @param tableRowKey the tableRowKey to set
	 */
	public void setTableRowKey(String tableRowKey) {
		if(tableRowKey == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("tableRowKey is null");
			}
		}
		this.tableRowKey = tableRowKey;
	}

	/**
	 * @param targetResourceURI the targetResourceURI to set
	 */
	public void setTargetResourceURI(String targetResourceURI) {
		if(targetResourceURI == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("targetResourceURI is null");
			}
		}
		this.targetResourceURI = targetResourceURI;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(String taskId) {
		if(taskId == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		this.taskId = taskId;
	}

	/**
	 * @param taskName the taskName to set
	 */
	public void setTaskName(String taskName) {
		if(taskName == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("source is null");
			}
		}
		this.taskName = taskName;
	}

	/**
	 * @param taskType the taskType to set
	 */
	public void setTaskType(byte taskType) {
		// Negative bytes are traced but still stored.
		if(taskType < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("taskType is neagative");
			}
		}
		this.taskType = taskType;
	}
	/**
	 * @param taskURI the taskURI to set
	 */
	public void setTaskURI(String taskURI) {
		if(taskURI == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("taskURI is null");
			}
		}
		this.taskURI = taskURI;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// tableRowKey is not included in the output.
		synchronized(LOCK)
		{
			return "Job [source=" + source + ", taskName=" + taskName + ", taskId=" + taskId + ", priority=" + priority
					+ ", progress=" + progress + ", jobKey=" + jobKey + ", state=" + state + ", startTime=" + startTime
					+ ", recurring=" + recurring + ", taskType=" + taskType + ", taskURI=" + taskURI
					+ ", targetResourceURI=" + targetResourceURI + "]";
		}
	}
}
