/*
 * Opens the Locate drive dialog on a physical drive and checks the context help URL the help bean
 * then reports. The expected value is joined from the bean's own base URL, the help ID it returns
 * for LocatePDDialog, and ".html". So the test checks which topic the dialog picks, not what the
 * base or ID is.
 */
package com.bratavik.maxview.help;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

/** Context help: opening a dialog points the help button at that dialog's topic. */
class HelpBeanTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void theLocateDriveDialogOpensItsOwnTopic() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		gui.select("pdisks", o -> o instanceof CcodeHardDrive);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		// Clicking the link on the dialog template bean is the only step between the selection and
		// the help URL check.
		dialog.currentOpt(TestFaces.click("locatePd"));
		final HelpBean help = gui.faces.bean("helpBean");

		assertEquals(help.getHelpURLBase() + help.getHelpId("LocatePDDialog") + ".html", help.getContextHelpURL());
	}
}
