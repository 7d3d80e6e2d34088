/*
 * Drives the modify-array wizard through its beans as the page would, and checks the request that
 * reaches the data processor. The test picks array B on simhost1, records that array's requests,
 * opens the wizard with the modifyArray click, takes the first action, ticks the first selectable
 * drive and finishes. The recorded Modify request must carry the array's ID and, in its first
 * Chunk entry, that drive's device ID.
 */
package com.bratavik.maxview.array;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.array.modifyarray.ModifyArrayActionTypeBean;
import com.bratavik.maxview.array.modifyarray.SelectArrayMembersBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

/** Modify array, add drive: the wizard's action, member and summary pages, then Finish. */
class ModifyArrayOperationTest {

	@AfterEach
	void stop() throws Exception {
		// Start and stop are static calls, so the session outlives the test instance; it is ended
		// here after every test, pass or fail.
		SimulatedGui.stop();
	}

	@Test
	void addDriveSendsTheChosenReadyDriveForTheArray() throws Exception {
		SimulatedGui gui = SimulatedGui.start();
		CcodeArray array = (CcodeArray) ((MaxViewNode) gui.select("Array", o -> o instanceof CcodeArray
				&& ((CcodeArray) o).getArrayName().equals("B")
				&& ((CcodeArray) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// Installed before the wizard opens so that the request sent at Finish is captured.
		RecordingDataProc redfish = RecordingDataProc.install(array);
		WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("modifyArray"));

		ModifyArrayActionTypeBean action = gui.faces.bean("modifyArrayActionTypeBean");
		// The first action in the list is the one the test relies on; onSelect follows the setter,
		// as the page's select event would.
		action.setSelectedAction(action.getActionTypeList().get(0));
		action.onSelect();
		wizard.onNext(null);

		SelectArrayMembersBean members = gui.faces.bean("selectArrayMembersBean");
		// Rows with disableSelection set cannot be chosen, so the first enabled row is the drive
		// the request must name; get() fails the test if none is enabled.
		RaidMemberList ready = members.getPhysicalDeviceList().stream().filter(m -> !m.isDisableSelection()).findFirst().get();
		ready.setSelected(true);
		members.onRowSelect(null);
		// One Next leads to the summary page, and Finish there sends the request.
		wizard.onNext(null);
		wizard.onFinish(null);

		Map<String, Object> modify = redfish.of("Modify").get(0).properties;
		assertEquals(array.getID(), modify.get("arrayId"));
		// Chunk holds a list of maps, and the first map's deviceId must equal the chosen drive's
		// device ID.
		assertEquals(((CcodeHardDrive) ready.getRaidObject()).getDeviceID(),
				((Map<?, ?>) ((List<?>) modify.get("Chunk")).get(0)).get("deviceId"));
	}
}
