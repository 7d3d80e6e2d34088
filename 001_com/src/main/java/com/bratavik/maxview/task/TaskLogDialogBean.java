package com.bratavik.maxview.task;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;

import jakarta.faces.event.ActionEvent;

import java.net.MalformedURLException;
import java.net.URL;

import org.primefaces.event.CloseEvent;
import org.primefaces.event.SelectEvent;

/**
 * Sets the delete and modify enable flags for the clicked task row and configures the shared
 * dialogBean.
 */
public class TaskLogDialogBean
{
	/*
	 * Gets the JCRMLogger
	 */
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}

	/*
	 * Initialization of MaxView Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/*
	 * Initialization of Disable Delete Task 
	 */
	private boolean disableDeleteTask;

	/*
	 * Initialization of disable modify task
	 */
	private boolean disableModifyTask;
	
	/*
	 * Initialization of adapter support
	 */
	private boolean smartArrayController;

	/*
	 * Initialization of Task Pane
	 */
	private boolean taskPanelRowClicked;

	/*
	 * Constructor for Task Log Dialog
	 */
	public TaskLogDialogBean(){
		
	}

	/*
	 * Close the task pane
	 */
	public void close(CloseEvent evt)
	{
		TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
		taskPanBean.resetSelectedTask();
		setTaskPanelRowClicked(false);
	}

	/*
	 * Close Button for the task pane
	 */
	public void closeButton(ActionEvent actionEvent)
	{
		TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
		taskPanBean.resetSelectedTask();
		taskPanBean.setStopPolling(true);
	}

	public void init(SelectEvent<?> event){
		/*
		 * Without an event there is no selected task
		 */
		if(event == null){
			LOGGER.info("event is null, returning");
			return;
		}
		setTaskPanelRowClicked(true);
		BackingBean.getBackingBean("taskPanBean");
		// The selected row object must be a Job, or the cast throws ClassCastException.
		Job selectedTask = ((Job) event.getObject());
		DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setSource("com/bratavik/maxview/task/TaskLogDialog.xhtml");
		dialogBean.setHeight("450");
		dialogBean.setWidth("650");
		dialogBean.setClosable(true);
		dialogBean.setContextHelp("taskLog");
		// Without a task or its state, delete is disabled but the modify flag keeps its previous
		// value.
		if( (selectedTask != null) &&(selectedTask.getState() != null))
		{
			if(isTaskValidForDeletion(selectedTask.getSource(), selectedTask.getJobKey(), selectedTask.getTaskType()))
			{
				// Names containing "sanitize" in any case, or both "Secure Erase" and "Unknown"
				// (case-sensitive), keep delete disabled even when validation passes.
				if(selectedTask.getTaskName().toLowerCase().contains("sanitize"))
				{
					setDisableDeleteTask(true);
				}
				else if(selectedTask.getTaskName().contains("Secure Erase") && selectedTask.getTaskName().contains("Unknown"))
				{
					setDisableDeleteTask(true);
				}	
				else
				{
					setDisableDeleteTask(false);
				}
			}
			else
			{
				setDisableDeleteTask(true);
			}
			// Modify is allowed if validation passes or the state is exactly "Scheduled", whatever
			// the validation says.
			if(isTaskValidForModify(selectedTask.getSource(), selectedTask.getJobKey()) || selectedTask.getState().equals("Scheduled") )
			{
				setDisableModifyTask(false);
			}
			else
			{
				setDisableModifyTask(true);
			}
		}
		else
		{
			setDisableDeleteTask(true);
		}
	}
	
	/*
	 * Check the task Disable delete task
	 */
	public boolean isDisableDeleteTask(){
		return disableDeleteTask;
	}

	/*
	 * Check the task Disable Modify Task 
	 */
	public boolean isDisableModifyTask(){
		return disableModifyTask;
	}
	
	/*
	 * Gets the Smart Array Controller
	 */
	public boolean isSmartArrayController()
	{
		return smartArrayController;
	}
	
	/*
	 * Gets the Task Panel
	 */
	public boolean isTaskPanelRowClicked(){
		return taskPanelRowClicked;
	}
	
	/*
	 * Check for Task is valid or not
	 */
	public boolean isTaskValidForDeletion(String source, String jobKey, byte taskType)
	{
		if (source == null)
		{
			LOGGER.trace("source is null");
		}
		if (jobKey == null)
		{
			LOGGER.trace("jobKey is null");
		}
		
		/*
		 * Get Managed Systems
		 */
		ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
		ManagedSystem managedSystem;

		// A source with a scheme yields just its host. A bare name raises MalformedURLException
		// and is kept unchanged.
		String hostAddress = source;
		// the source may be a URL; otherwise it is used as the address itself
		try
		{
			URL aURL = new URL(source);
			hostAddress = aURL.getHost();
		}
		catch (MalformedURLException e)
		{
			LOGGER.debug("MalformedURLException Occurred", e.getMessage());
		}
		
		managedSystem = managedSystems.findManagedSystemByAddress(hostAddress);
		RaidSystem sys = null;
		/*
		 * Task type for which delete operation is not supported
		 */
		if(taskType == 18)
		{
			return false;
		}
		if (managedSystem != null)
		{
			sys = managedSystem.getRaidSystemForTree();
		}
		else
		{
			// A match by name needs access level 1. A match by address has no such check.
			managedSystem = managedSystems.findManagedSystemByName(hostAddress);
			if (managedSystem == null)
				return false;
			if (managedSystem.getAccessLevel() != 1)
			{
				return false;
			}
			sys = managedSystem.getRaidSystemForTree();
		}
		// With no system or no jobKey, delete is allowed, whereas isTaskValidForModify refuses it.
		if(sys != null && jobKey != null){
			// parse the jobKey and find out the adapter id
			String[] jobKeyArguments = jobKey.split("_");
			// The key needs a "JOB" part with the adapter id just before it and the logical drive
			// id two parts after it. For example, "a_3_JOB_x_7" gives adapter 3 and drive 7.
			// Non-numeric ids throw NumberFormatException.
			int jobIndex = 0;
			for(int itr = 0; itr <jobKeyArguments.length; itr++){
				if(jobKeyArguments[itr].equals("JOB")){
					jobIndex = itr;
					break;
				}
			}
			int logicalID = 0;
			// keys shorter than 6 parts, other than "1", carry the adapter and logical drive ids
			if(jobKeyArguments.length < 6 && !jobKey.equals("1")){
				logicalID = Integer.parseInt(jobKeyArguments[jobIndex+2]);
				Adapter adapter = sys.getAdapter(Integer.parseInt(jobKeyArguments[jobIndex - 1]));
				// On adapters supporting 203, delete is refused for these keys.
				if( adapter != null && adapter.supports(203)){
					return false;
				}
			}
			return true;
		}
		return true;
	}
	
	/*
	 * Check for Task is valid to modify or not
	 */
	public boolean isTaskValidForModify(String source, String jobKey)
	{
		if (source == null)
		{
			LOGGER.trace("source is null");
		}
		if (jobKey == null)
		{
			LOGGER.trace("jobKey is null");
		}
		ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
		ManagedSystem managedSystem;

		String hostAddress = source;
		// the source may be a URL; otherwise it is used as the address itself
		try
		{
			URL aURL = new URL(source);
			hostAddress = aURL.getHost();
		}
		catch (MalformedURLException e)
		{
			LOGGER.error("An exception occured" + e.getMessage());
		}
		managedSystem = managedSystems.findManagedSystemByAddress(hostAddress);
		RaidSystem sys = null;
		if (managedSystem != null)
		{
			sys = managedSystem.getRaidSystemForTree();
		}
		else
		{
			managedSystem = managedSystems.findManagedSystemByName(hostAddress);
			if (managedSystem == null)
				return false;
			if (managedSystem.getAccessLevel() != 1)
			{
				return false;
			}
			sys = managedSystem.getRaidSystemForTree();
		}
		if(sys != null && jobKey != null){
			// parse the jobKey and find out the adapter id
			String[] jobKeyArguments = jobKey.split("_");
			int jobIndex = 0;
			for(int itr = 0; itr <jobKeyArguments.length; itr++){
				if(jobKeyArguments[itr].equals("JOB")){
					jobIndex = itr;
					break;
				}
			}
			int logicalID = 0;
			// keys shorter than 6 parts, other than "1", carry the adapter and logical drive ids
			if(jobKeyArguments.length < 6 && !jobKey.equals("1")){
				logicalID = Integer.parseInt(jobKeyArguments[jobIndex+2]);
				Adapter adapter = sys.getAdapter(Integer.parseInt(jobKeyArguments[jobIndex - 1]));
				if( adapter != null ){
					// The flag is set from this adapter's support on every check of this bean.
					setSmartArrayController(adapter.supports(203));
					LogicalDrive logicalDrive = adapter.getLogicalDrive(logicalID);
					// The cast to CcodeLogicalDrive runs only when none of the listed states
					// matched. Any listed state or parity initialization type 2 refuses modify,
					// and only on 203 adapters.
					if( logicalDrive != null && isSmartArrayController() && 
								  ((logicalDrive.getState() == 5) || 
									(logicalDrive.getState() == 20) || 
									(logicalDrive.getState() == 9) || 
									(logicalDrive.getState() == 14) || 
									(logicalDrive.getState() == 255) ||
									(((CcodeLogicalDrive)logicalDrive).getParityInitializationType() == 2)))
					{
						return false;
					}
					return true;
				}
			}
			// Keys with 6 or more parts, the key "1", or an unknown adapter all refuse modify.
			return false;
		}
		else // if one of the source or jobkey is not available modify is not allowed
			return false;
	}
	
	/*
	 * Sets the Disable Delete Task
	 */
	public void setDisableDeleteTask(boolean disableDeleteTask){
		if(disableDeleteTask)
			LOGGER.trace("disableDeleteTask is false");
		this.disableDeleteTask = disableDeleteTask;
	}
	
	/*
	 * Sets the Disable Modify Task
	 */
	public void setDisableModifyTask(boolean disableModifyTask){
		if(disableModifyTask)
			LOGGER.trace("disableModifyTask is false");
		this.disableModifyTask = disableModifyTask;
	}
	
	/*
	 * Sets the Smart Array Controller
	 */
	public void setSmartArrayController(boolean smartArrayController)
	{
		if(smartArrayController)
			LOGGER.trace("smartArrayController is false");
		this.smartArrayController = smartArrayController;
	}
	
	/*
	 * Sets the Task pane row
	 */
	public void setTaskPanelRowClicked(boolean taskPanelRowClicked){
		if(taskPanelRowClicked)
			LOGGER.trace("taskPanelRowClicked is false");
		this.taskPanelRowClicked = taskPanelRowClicked;
	}
}
