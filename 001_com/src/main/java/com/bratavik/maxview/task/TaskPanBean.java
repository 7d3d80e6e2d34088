/*
 * Tracks the task chosen in the task pane by storing its host, job key and task IDs, and looks the
 * Job up again in the GUI data model on each read. Progress comes from that task when the task log
 * row was clicked. Otherwise it comes from the disk summary bean that matches the tree's selected
 * node. setStopPolling both sets the flag and clears the stored IDs, and checkTaskDialogId hides
 * the 'dlg' dialog once no task remains. A static lock guards this state across all instances.
 */
package com.bratavik.maxview.task;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LdiskSummaryBean;
import com.bratavik.maxview.pdisk.PdiskSummaryBean;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.PrimeFaces;

public class TaskPanBean
{
	/*
	 * Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	
	/*
	 * Lock guarding the selected task state
	 */
	private static final Object LOCK = new Object();

	/*
	 * Host id
	 */
	private String hostId;

	/*
	 * Job Key
	 */
	private String jobKey;

	/*
	 * List of job
	 */
	private List<Job> jobList = new ArrayList<Job>();

	/*
	 * Progress of the task
	 */
	private volatile String progress;
	
	/*
	 * Task Id
	 */
	private String taskId;
	
	/*
	 * Stop Polling Variable
	 */
	private boolean stopPolling;

	public TaskPanBean(){
		
	}
	
	/*
	 * Check about the status of dialog id
	 */
	public void checkTaskDialogId()
	{
		// Java monitors are reentrant, so the nested calls below that take the same lock do not
		// block.
		synchronized (LOCK)
		{
			// The hide happens once. setStopPolling(true) makes the second condition false on
			// later calls until setSelectedTask resets the flag.
			if(getSelectedTask()==null && !isStopPolling())
			{
				PrimeFaces.current().executeScript("PF('dlg').hide();");
				setStopPolling(true);
				return;
			}
			if(getProgress() == null)
			{
				LOGGER.trace("Progress is null");
			}
		}
	}
	
	private GUIDataModel getGUIDataModel()
	{
		return GUIDataModel.getInstance();
	}
	
	/*
	 * Gets the List of job
	 */
	public List<Job> getJobList(){
		/*
		 * Gets the Task list instance
		 */
		jobList =  getGUIDataModel().getJobs();
		// A null model list yields a fresh empty list, while the field itself is left null.
		if(jobList == null)
			return new ArrayList<Job>();
		else
			return jobList;
	}

	/*
	 * Gets the progress
	 */
	public String getProgress()
	{
		synchronized (LOCK)
		{
			TaskLogDialogBean taskLogDialogBean = (TaskLogDialogBean) BackingBean.getBackingBean("taskLogDialogBean");

			Job selectedTask = getSelectedTask();
			// This branch needs both the row-clicked flag and a task that can be resolved;
			// otherwise the tree selection decides.
			if(taskLogDialogBean.isTaskPanelRowClicked() && selectedTask != null)
			{
				if(selectedTask != null)
				{
					if(selectedTask.getProgress() != null)
					{
						progress = selectedTask.getProgress();
						return progress;
					}
					else
					{
						return "";
					}
				}
				else
				{
					return "";
				}
			}
			// Assumes the tree has a selected node. Hard drive nodes take the physical-disk
			// summary progress, logical drive nodes take the logical-disk one, and any other node
			// gives an empty string.
			Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
			PdiskSummaryBean pdiskSummaryBean = (PdiskSummaryBean) BackingBean.getBackingBean("pdiskSummaryBean");	
			LdiskSummaryBean ldiskSummaryBean = (LdiskSummaryBean) BackingBean.getBackingBean("ldiskSummaryBean");	
			if(raidObject instanceof CcodeHardDrive)
			{
				progress = pdiskSummaryBean.getProgressString();
				return progress;
			}
			else if(raidObject instanceof CcodeLogicalDrive)
				{
					progress = ldiskSummaryBean.getProgressString();
					return progress;
				}
			else
			{
				return "";
			}
		}
	}

	public Job getSelectedTask()
	{
		synchronized (LOCK)
		{
			// All three IDs are needed. Because setStopPolling clears them, this returns null
			// after any stop until a new task is selected.
			if(hostId == null || jobKey == null || taskId == null)
			{
				return null;
			}
			GUIDataModel guiDataModel = getGUIDataModel();
			// The lookup runs on each call, so the returned Job comes from the model's current
			// data rather than from a stored copy.
			Job selectedTask = guiDataModel.getJob(hostId, jobKey, taskId); 
			return selectedTask;
		}
	}

	public boolean isStopPolling()
	{
		return stopPolling;
	}

	/*
	 * Reset the Selected Task
	 */
	public void resetSelectedTask(){
	
	}

	/*
	 * Set the task list
	 */
	public void setJobList(List<Job> jobList){
		if(jobList == null)
		{
			LOGGER.trace("jobList is null");
		}
		this.jobList = jobList;
	}

	/*
	 * Sets the progress
	 */
	public void setProgress(String progress){
		if(progress == null)
		{
			LOGGER.trace("progress is null");
		}
		this.progress = progress;
	}

	public void setSelectedTask(Job selectedTask)
	{
		synchronized (LOCK)
		{
			// A null task leaves both the IDs and the polling flag unchanged.
			if(selectedTask != null)
			{
				hostId = selectedTask.getSource();
				jobKey = selectedTask.getJobKey();
				taskId = selectedTask.getTaskId();
				stopPolling = false;
			}
		}

	}

	/*
	 * Sets stop polling and clears the selected task
	 */
	public void setStopPolling(boolean stopPolling)
	{
		synchronized (LOCK)
		{
			if(stopPolling)
			{
				LOGGER.trace("stopPolling is true");
			}
			this.stopPolling = stopPolling;
			// The IDs are cleared for either argument value, so setStopPolling(false) also drops
			// the selection.
			hostId = null;
			jobKey = null;
			taskId = null;
		}
	}
}
