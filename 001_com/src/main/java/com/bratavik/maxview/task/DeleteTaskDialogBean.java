/*
 * Backs the delete-task dialog. init shows the selected task's name. deleteTask asks the server
 * communicator to delete that task and reports the outcome through the status dialog bean. The
 * close handlers call the task pane's reset. Both init and deleteTask read the selected task from
 * the task pane bean, which this bean shares with the task log dialog.
 */
package com.bratavik.maxview.task;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.event.CloseEvent;

public class DeleteTaskDialogBean
{
	/*
	 * Gets the JCRM logger
	 */
	public static MaxViewLogger getLogger()
	{
		return JCRMLogger.getMaxViewLogger();
	}

	/*
	 * Logger
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/*
	 * Initialized to lock the delete task bean
	 */
	private static final Object LOCK = new Object();

	/*
	 * Information Message
	 */
	private volatile String infoMessage;

	public DeleteTaskDialogBean()
	{
	}


	/*
	 * Delete the particular task
	 */
	public void deleteTask(ActionEvent evt)
	{
		// LOCK is static, so deletions from every instance of this bean run one at a time.
		synchronized (LOCK)
		{
			TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
			TaskLogDialogBean taskLogDialogBean = (TaskLogDialogBean) BackingBean.getBackingBean("taskLogDialogBean");
			// The row-clicked flag is cleared before the null check, so it is reset even when no
			// task is selected.
			taskLogDialogBean.setTaskPanelRowClicked(false);
			Job aJob = taskPanBean.getSelectedTask();
			String scheduleActionDelJobStatusDlgTxt;
			if(aJob == null)
			{
				// With no selected task, no status is reported and polling is left as it is.
				return;
			}
			
			/*
			 * Gets the Status Dialog Bean
			 */
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			/*
			 * Gets the Communicator
			 */
			ServerCommunicator communicator = getCommunicator();
			String scheduleActionDelJob = JCRMUtil.nls("scheduleActionDelJob");
			// The localized label is kept as it is for the dialog title and sentence-cased for the
			// message, which becomes that text plus " operation successful" or " operation
			// failed".
			scheduleActionDelJobStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(scheduleActionDelJob);
			StorRet status = communicator.deleteTask(aJob);
			if (status.isSuccessful() == true)
			{
				statusDialogBean.setStatusDialog("../resource/images/task.png", scheduleActionDelJob, "", "", scheduleActionDelJobStatusDlgTxt + " " + "operation successful");
				// Success marks a configuration change; failure instead appends the return-code
				// string as the optional part of the message.
				statusDialogBean.setConfigChange(true);
			}
			else
			{
				statusDialogBean.setStatusDialog("../resource/images/task.png", scheduleActionDelJob, "", "", scheduleActionDelJobStatusDlgTxt + " " + "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
			}
			// In TaskPanBean this also clears the stored host, job key and task IDs.
			// getSelectedTask then returns null, and the pane's polling check finds no task.
			taskPanBean.setStopPolling(true);
		}
	}

	/*
	 * Return the Communicator
	 */
	private ServerCommunicator getCommunicator()
	{
		return ServerCommunicator.getInstance();
	}

	/*
	 * Gets the Information Message
	 */
	public String getInfoMessage()
	{
		return infoMessage;
	}

	/*
	 * Close Task pane 
	 */
	public void handleClose(CloseEvent evt)
	{
		TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
		taskPanBean.resetSelectedTask();
	}

	/*
	 * Sets the information message from the selected task
	 */
	public void init(ActionEvent evt)
	{
		/*
		 * Gets the Task Pane Bean
		 */
		TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
		Job aJob = taskPanBean.getSelectedTask();
		// Without a selected task, the earlier message is kept.
		if(aJob != null)
		{
			setInfoMessage(aJob.getTaskName());
		}
	}

	/*
	 * Reset the selected task
	 */
	public void onClose(ActionEvent evt)
	{
		/*
		 * Gets the Task Pane Bean
		 */
		TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
		taskPanBean.resetSelectedTask();
	}

	/*
	 * Sets the Information Message
	 */
	public void setInfoMessage(String infoMessage)
	{
		// Null is traced but still stored.
		if(infoMessage == null)
			LOGGER.trace("infoMessage is null");
		this.infoMessage = infoMessage;
	}
}
