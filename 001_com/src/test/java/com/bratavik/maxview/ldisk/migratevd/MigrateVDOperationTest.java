/*
 * Runs the expand wizard on the first simhost2 logical device and checks the Modify request the
 * recorder captured. The test selects the drive, checks the ribbon's expand link is enabled,
 * installs the recorder and clicks the link on the wizard bean. It then confirms "Expand" is the
 * preselected type, steps two pages with onNext and finishes.
 */
package com.bratavik.maxview.ldisk.migratevd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.bratavik.maxview.wizard.WizardBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** Expand / migrate a logical device: ribbon link expandVD on a logical device of simhost2, the wizard's pages, Finish. */
class MigrateVDOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void expandToTheLargestSizeIsSentForTheLogicalDevice() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeLogicalDrive drive = (CcodeLogicalDrive) gui.objects("vdisks").stream()
				.filter(o -> ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost2")).findFirst().get();
		gui.select("vdisks", o -> o == drive);
		assertFalse(((LDRibbonBean) gui.faces.bean("ldRibbonBean")).isDisableExpandVDLink());
		final RecordingDataProc redfish = RecordingDataProc.install(drive);
		final WizardBean wizard = gui.faces.bean("wizardBean");
		wizard.currentOpt(TestFaces.click("expandVD"));

		final SelectOperationTypeBean type = gui.faces.bean("selectOperationTypeBean");
		assertEquals("Expand", type.getSelectedType().getType());
		// No page input is changed between the two onNext calls and onFinish, so the request
		// carries what the pages hold by default.
		wizard.onNext(null);
		wizard.onNext(null);
		wizard.onFinish(null);

		final RecordingDataProc.Request modify = redfish.of("Modify").get(0);
		assertEquals(drive, modify.target);
		// modifyAction must be 0, size 0 as a long (0L, not an int), and name "Mirrored stripes".
		assertEquals(0, modify.properties.get("modifyAction"));
		assertEquals(0L, modify.properties.get("size"));
		assertEquals("Mirrored stripes", modify.properties.get("name"));
	}
}
