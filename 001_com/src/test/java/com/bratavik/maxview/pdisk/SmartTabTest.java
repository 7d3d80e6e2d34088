/*
 * Checks that opening the SMART tab of a selected drive sends a GetSmartStatistics request for
 * that drive. The tab change is simulated with a bare TabView and a Tab titled with the localized
 * smart text, and is passed to the tree bean's tab handler.
 */
package com.bratavik.maxview.pdisk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.faces.component.behavior.AjaxBehavior;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.primefaces.component.tabview.Tab;
import org.primefaces.component.tabview.TabView;
import org.primefaces.event.TabChangeEvent;

import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.smart.SmartBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.util.MaxviewUtil;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;

/** The SMART tab of a drive of simhost1, whose controller reports SMART statistics. */
class SmartTabTest {

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void openingTheTabAsksForTheDrivesStatistics() throws Exception {
		final SimulatedGui gui = SimulatedGui.start();
		final CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 0
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// Selecting drive 0 has already pointed the SMART bean's source at the SAS drive property
		// page before any tab opens.
		assertEquals("../pdisk/SASPhysicalDiskProperty.xhtml", ((SmartBean) gui.faces.bean("smartBean")).getSource());
		// The recorder is installed after the selection and before the tab change, so the request
		// it records comes from the tab change.
		final RecordingDataProc redfish = RecordingDataProc.install(drive);
		final Tab tab = new Tab();
		tab.setTitle(MaxviewUtil.getMsgNls().getString("smart"));
		gui.tree.onTabChange(new TabChangeEvent(new TabView(), new AjaxBehavior(), tab));
		assertEquals(drive, redfish.of("GetSmartStatistics").get(0).target);
	}
}
