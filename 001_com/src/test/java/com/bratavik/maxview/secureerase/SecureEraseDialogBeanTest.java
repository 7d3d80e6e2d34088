/*
 * Runs the bulk secure erase dialog opened from a controller and checks the recorded SecureErase
 * requests. The agent's enable-secure-erase parameter is set to true right after the GUI starts.
 * The after-each hook sets it back to false before stopping, so the setting does not carry into
 * other tests.
 */
package com.bratavik.maxview.secureerase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.event.SelectEvent;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import jakarta.faces.component.behavior.AjaxBehavior;
import jakarta.faces.component.html.HtmlPanelGroup;

/** Bulk secure erase from a controller (allowed by the agent setting): the chosen drive is erased; on simhost6 it stays chosen when the restriction changes. */
class SecureEraseDialogBeanTest {

	@AfterEach
	void stop() throws Exception {
		// JUnit runs this hook even after a failed test, so secure erase is disabled again
		// whatever the outcome.
		enableSecureErase(false);
		SimulatedGui.stop();
	}

	/**
	 * replaceProperties gets a Properties object holding just the enable key, with the text true
	 * or false.
	 */
	private static void enableSecureErase(boolean enable) {
		Properties properties = new Properties();
		properties.setProperty(JCRMAgentParameters.enableSecureEraseName, Boolean.toString(enable));
		JCRMUtil.getAgentParameters().replaceProperties(properties);
	}

	@Test
	void chosenDriveOfTheControllerIsErased() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		// Enabled before the dialog is opened from the controller.
		enableSecureErase(true);
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> o instanceof CcodeAdapter
				&& ((CcodeAdapter) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		RecordingDataProc redfish = RecordingDataProc.install(adapter);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("secureErasePD"));

		SecureEraseDialogBean bean = gui.faces.bean("secureEraseDialogBean");
		// The first drive row is marked on its own flag and then passed in the select event.
		RaidMemberList row = bean.getPdiskList().get(0);
		row.setSelected(true);
		bean.onRowSelect(new SelectEvent<>(new HtmlPanelGroup(), new AjaxBehavior(), row));
		dialog.onOperation();

		assertEquals(row.getRaidObject(), redfish.of("SecureErase").get(0).target);
	}

	@Test
	void driveTickedAtOpenIsErasedAfterTheRestrictionChanges() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		enableSecureErase(true);
		CcodeAdapter adapter = gui.controllerOf("simhost6");
		gui.select("Controller", o -> o == adapter);
		RecordingDataProc redfish = RecordingDataProc.install(adapter);
		DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("secureErasePD"));

		SecureEraseDialogBean bean = gui.faces.bean("secureEraseDialogBean");
		// Row 1 is ticked both by its flag and by adding it to the selected list before the
		// restriction changes.
		RaidMemberList row = bean.getPdiskList().get(1);
		row.setSelected(true);
		bean.getSelectedPDiskList().add(row);
		bean.onRowSelect(new SelectEvent<>(new HtmlPanelGroup(), new AjaxBehavior(), row));
		// Switching to Unrestricted and refreshing must keep the ticked row. Exactly one
		// SecureErase request, for that drive, shows it was neither dropped nor doubled.
		bean.setStrictTypeListSelected("Unrestricted");
		bean.onSanitizePatternChange();
		dialog.onOperation();

		assertEquals(1, redfish.of("SecureErase").size());
		assertEquals(row.getRaidObject(), redfish.of("SecureErase").get(0).target);
	}
}
