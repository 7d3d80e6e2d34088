/*
 * Runs the maxCache ribbon jobs on simhost1's cache device, the vdisk whose drive type equals
 * "Cache" ignoring case. open(link) selects that device, installs the recording data proc on it
 * and clicks the link on the shared dialog bean. The tests then call onOperation. Results are read
 * from the recorded PATCH and Locate requests or from the adapter and drive models. Force online
 * skips the recorder and calls its own bean.
 */
package com.bratavik.maxview.maxcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.maxcache.forceonline.ForceOnlineMaxCacheDeviceDialogBean;
import com.bratavik.maxview.maxcache.locatemaxcache.LocateMaxCacheDialogBean;
import com.bratavik.maxview.maxcache.setpropertiesmaxcache.SetMaxCacheDialogBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;

/** The maxCache jobs of the ribbon, opened by their links on the maxCache device of simhost1. */
class MaxCacheJobsTest {

	private SimulatedGui gui;
	private CcodeLogicalDrive cache;
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	private void open(String link) throws Exception {
		gui = SimulatedGui.start();
		// The selected node's data gives the raid object, so cache is the same object the dialogs
		// act on and the recorder watches.
		cache = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& "Cache".equalsIgnoreCase(((CcodeLogicalDrive) o).getDriveType())
				&& ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		redfish = RecordingDataProc.install(cache);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void setPropertiesSendsTheChosenFlushAndFetchRate() throws Exception {
		open("setprops");
		SetMaxCacheDialogBean bean = gui.faces.bean("setMaxCacheDialogBean");
		// Before the change, the bean reads the current rate as "Low".
		assertEquals("Low", bean.getFlushandFetchRate());
		bean.setFlushandFetchRate("High");
		// Called after the new rate is set; the dialog's operation button must then be enabled for
		// onOperation to be meaningful.
		bean.setDisablePropertiesMaxCacheDlgOkBtn();
		assertFalse(dialog.isDisableOperationBtn());
		dialog.onOperation();
		// "High" goes out as 200 in exactly one PATCH, and the adapter model reads 200 afterwards
		// too.
		assertEquals(200, redfish.of("PATCH").get(0).properties.get("maxCacheFlushAndFetchRate"));
		assertEquals(1, redfish.of("PATCH").size());
		assertEquals(200, ((CcodeAdapter) cache.getAdapter()).getMaxCacheFlushAndFetchRate());
	}

	@Test
	void locateBlinksTheCacheArray() throws Exception {
		open("locatemaxcache");
		LocateMaxCacheDialogBean locate = gui.faces.bean("locateMaxCacheDialogBean");
		// Choosing the second entry of the blink interval list must send 14400 as
		// locateBlinkTimeSecs.
		locate.setBlinkIntervalSelected(locate.getBlinkIntervalList().get(1));
		dialog.onOperation();
		assertEquals(14400, redfish.of("Locate").get(0).properties.get("locateBlinkTimeSecs"));
	}

	@Test
	void forceOnlineBringsAFailedCacheDeviceBack() throws Exception {
		gui = SimulatedGui.start();
		cache = (CcodeLogicalDrive) ((MaxViewNode) gui.select("vdisks", o -> o instanceof CcodeLogicalDrive
				&& "Cache".equalsIgnoreCase(((CcodeLogicalDrive) o).getDriveType())
				&& ((CcodeLogicalDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// The state is set to 2 on the model, and forceOnline must leave it at 3.
		cache.setState(2);
		ForceOnlineMaxCacheDeviceDialogBean forceOnline = gui.faces.bean("forceOnlineMaxCacheDeviceDialogBean");
		forceOnline.currentOpt(TestFaces.click("forceOnlineMaxCache"));
		forceOnline.forceOnline(null);
		assertEquals(3, cache.getState());
	}

	@Test
	void deleteRemovesTheCacheDevice() throws Exception {
		open("deletemaxcache");
		// The ID and the cached drive are read before the delete, because the cache device is gone
		// from the adapter afterwards. The associated logical device is a string parsed to the
		// cached drive's ID.
		int id = cache.getID();
		CcodeLogicalDrive cached = (CcodeLogicalDrive) cache.getAdapter().getLogicalDrive(Integer.parseInt(cache.getAssociatedLogicalDevice()));
		dialog.onOperation();
		assertNull(cache.getAdapter().getLogicalDrive(id));
		// The device it cached reads as uncached again, as a configuration without a maxCache reports it.
		assertEquals("None", cached.getLogicalDeviceAccelerationMethod());
	}
}
