/*
 * Checks that deleting a host through the dialog removes it from the managed systems. The test
 * selects the first host node and clicks the ribbon link on the shared dialog template bean. It
 * then runs the operation and looks the host up by name in the Launch singleton's managed-system
 * list.
 */
package com.bratavik.maxview.enterprise.deletesystem;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** Delete a system: ribbon link homeDeleteRibbon on a host node and the dialog's Delete. */
class DeleteSystemDialogOperationTest {

	@AfterEach
	void stop() throws Exception {
		// Each test starts its own simulated GUI, so it is stopped after every test, whether the
		// test passed or failed.
		SimulatedGui.stop();
	}

	@Test
	void deletedHostIsNoLongerManaged() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		gui.select("host", o -> o == host);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("homeDeleteRibbon"));

		dialog.onOperation();

		// A null result from the lookup by the host's name is what shows the host was deleted.
		assertNull(Launch.getLaunch().getManagedSystems().findManagedSystemByName(host.getHostname()));
	}
}
