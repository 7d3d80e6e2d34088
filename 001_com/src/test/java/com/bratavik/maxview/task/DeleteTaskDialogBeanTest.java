/*
 * Builds a task for the first simulated host and puts it in the job map and the task pane. It
 * opens the task log on the task through a row-select event, then runs the delete dialog. The test
 * checks that the RecordingDataProc saw exactly one DELETE request. The assertion on
 * isDisableDeleteTask guards the precondition that the task log offers Delete for this job.
 */
package com.bratavik.maxview.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import jakarta.faces.component.behavior.AjaxBehavior;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.component.datatable.DataTable;
import org.primefaces.event.SelectEvent;

import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Delete a task: a double click on a task-pane row opens the task log, whose Delete removes the task. */
class DeleteTaskDialogBeanTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void deleteSendsADeleteOfTheSelectedTask() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		final RecordingDataProc redfish = RecordingDataProc.install(host.getRaidSystemForTree());
		host.setDataProc(redfish);
		final Job job = new Job(host.getHostname(), "Build", "7", "High", "10%", "Running", "", "Never");
		job.setJobKey(host.getHostname() + "_0_JOB_4_0_3_5");
		// The task URI gives the delete a Redfish resource; the recorder ignores the URI and only
		// records the request.
		job.setTaskURI("/redfish/v1/TaskService/Tasks/7");
		GUIDataModel.getInstance().updateJobMap(host.getHostname(), new ArrayList<>(List.of(job)));
		final TaskLogDialogBean taskLog = gui.faces.bean("taskLogDialogBean");
		final TaskPanBean taskPane = gui.faces.bean("taskPanBean");
		taskPane.setSelectedTask(job);
		taskLog.init(new SelectEvent<>(new DataTable(), new AjaxBehavior(), job));
		assertFalse(taskLog.isDisableDeleteTask());
		final DeleteTaskDialogBean deleteTask = gui.faces.bean("deleteTaskDialogBean");
		// The delete dialog is initialised after the task log so that it starts from the task
		// selected above.
		deleteTask.init(null);

		deleteTask.deleteTask(null);

		assertEquals(1, redfish.of("DELETE").size());
	}
}
