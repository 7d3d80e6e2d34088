/*
 * Checks that the host refresh rereads the stored configuration and drops the changed one. The
 * test alters the rebuild priority on the cached adapter, selects the host, picks the refresh link
 * and runs the operation. It then looks the system up again by host name, so it sees whatever data
 * proc the refresh left in place.
 */
package com.bratavik.maxview.system.refresh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;

/** System refresh: ribbon link systemRefreshRibbon on a host rereads the simulated configuration. */
class SystemRefreshOperationTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void refreshReplacesAChangedModelWithTheStoredConfiguration() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final ManagedSystem host = (ManagedSystem) gui.objects("host").get(0);
		final CcodeAdapter adapter = (CcodeAdapter) gui.objects("Controller").get(0);
		final int stored = adapter.getRebuildPriority();
		// Flips between 3 and 2 so the new value always differs from the stored one: stored 3
		// gives 2, and any other value gives 3.
		adapter.setRebuildPriority(stored == 3 ? 2 : 3);
		gui.select("host", o -> o == host);
		final DialogTemplateBean dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("systemRefreshRibbon"));

		dialog.onOperation();

		final CcodeAdapter reread = (CcodeAdapter) Launch.getLaunch().getManagedSystems()
				.findManagedSystemByName(host.getHostname()).getDataProc().getCachedConfig().getAdapter(0);
		// A different object shows the adapter was read again rather than reset in place.
		assertNotSame(adapter, reread);
		assertEquals(stored, reread.getRebuildPriority());
	}
}
