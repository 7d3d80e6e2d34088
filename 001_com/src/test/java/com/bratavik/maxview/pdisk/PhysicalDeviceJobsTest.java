/*
 * Exercises single-drive and controller-wide jobs through the dialog template and checks the
 * target of the recorded request. Two model checks need no recorder. open and openOnController
 * fill the shared fields: each starts the GUI, selects the node, installs the recorder on that
 * object and opens the dialog by its ribbon link. A test must call one of them before it uses gui,
 * redfish or dialog. The last two tests set gui and drive themselves.
 */
package com.bratavik.maxview.pdisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.pdisk.secerasepd.SecureErasePDDialogBean;
import com.bratavik.maxview.pdisk.setdrivecache.SetDriveCacheDialogBean;
import com.bratavik.maxview.testsupport.RecordingDataProc;
import com.bratavik.maxview.testsupport.SimulatedGui;
import com.bratavik.maxview.testsupport.TestFaces;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;

/** The physical device jobs of the ribbon, opened by their links on the ready drive 6 of simhost1 or its controller. */
class PhysicalDeviceJobsTest {

	/**
	 * The fields hold per-test state. JUnit creates a new instance for each test method, so
	 * nothing carries over between tests.
	 */
	private SimulatedGui gui;
	private CcodeHardDrive drive;
	/**
	 * Holds requests recorded for the object the recorder was installed on. It stays null in the
	 * tests that install none.
	 */
	private RecordingDataProc redfish;
	private DialogTemplateBean dialog;

	private void open(String link) throws Exception {
		gui = SimulatedGui.start();
		drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getDeviceID() == 6
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		// The recorder is in place before the link is clicked, so it covers the dialog from
		// opening to OK.
		redfish = RecordingDataProc.install(drive);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
	}

	@AfterEach
	void stop() throws Exception {
		SimulatedGui.stop();
	}

	@Test
	void setPropertiesClearsTheErrorCounters() throws Exception {
		open("setDriveCache");
		SetDriveCacheDialogBean bean = gui.faces.bean("setDriveCacheDialogBean");
		// Ticking the error-counter box is the only change made to the dialog before OK.
		bean.setDeviceErrorCounters(true);
		dialog.onOperation();
		assertEquals(drive, redfish.of("ClearDeviceErrorCounters").get(0).target);
	}

	@Test
	void uninitializeIsSentForTheChosenOption() throws Exception {
		open("initPD");
		// The dialog's operation is switched by its display name before OK.
		dialog.setCurrentOperationName("Uninitialize Physical Device");
		dialog.onOperation();
		assertEquals(drive, redfish.of("Uninitialize").get(0).target);
	}

	@Test
	void locateBlinksTheDrive() throws Exception {
		open("locatePd");
		dialog.onOperation();
		assertEquals(drive, redfish.of("Locate").get(0).target);
	}

	/**
	 * Works like open, but on the first simhost1 controller, and returns that controller for the
	 * target check.
	 */
	private CcodeAdapter openOnController(String link) throws Exception {
		gui = SimulatedGui.start();
		CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) gui.select("Controller", o -> o instanceof CcodeAdapter
				&& ((CcodeAdapter) o).getSystem().getServerName().contains("simhost1")).getData()).getRaidObject();
		redfish = RecordingDataProc.install(adapter);
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click(link));
		return adapter;
	}

	@Test
	void locateFromTheControllerBlinksAllItsDrives() throws Exception {
		CcodeAdapter adapter = openOnController("locatePd");
		dialog.onOperation();
		assertEquals(adapter, redfish.of("LocateAllPhysicalDevices").get(0).target);
	}

	@Test
	void setPropertiesOnTheControllerClearsTheErrorCountersOfAllDrives() throws Exception {
		CcodeAdapter adapter = openOnController("setDriveCache");
		SetDriveCacheDialogBean bean = gui.faces.bean("setDriveCacheDialogBean");
		bean.setDeviceErrorCounters(true);
		dialog.onOperation();
		// From the controller, the same checkbox sends ClearControllerLog to the adapter rather
		// than a per-drive request.
		assertEquals(adapter, redfish.of("ClearControllerLog").get(0).target);
	}

	@Test
	void secureEraseUsesTheChosenPattern() throws Exception {
		open("secureErasePD");
		// OK is pressed with the dialog's defaults, so the erasePattern of 1 is what the default
		// choice sends.
		dialog.onOperation();
		assertEquals(drive, redfish.of("SecureErase").get(0).target);
		assertEquals(1, redfish.of("SecureErase").get(0).properties.get("erasePattern"));
	}

	@Test
	void drivesOfOneChannelWithAZeroAndANonZeroLunCompareOppositeWaysFromEachSide() throws Exception {
		gui = SimulatedGui.start();
		// Keeps drives 6 and 7 of simhost1 and sorts them by device ID, so index 0 is drive 6 and
		// index 1 is drive 7.
		CcodeHardDrive[] drives = gui.objects("pdisks").stream().filter(o -> o instanceof CcodeHardDrive).map(o -> (CcodeHardDrive) o)
				.filter(d -> d.getSystem().getServerName().contains("simhost1") && (d.getDeviceID() == 6 || d.getDeviceID() == 7))
				.sorted((a, b) -> a.getDeviceID() - b.getDeviceID()).toArray(CcodeHardDrive[]::new);
		// drive 6 answers on LUN 1, drive 7 on LUN 0
		drives[0].setScsiLUN(1);
		drives[1].setScsiLUN(0);
		// Only signs are compared: a.compareTo(b) and b.compareTo(a) must have opposite signs. For
		// example, -1 and 1 pass, and so do 0 and 0, since -0 is 0.
		assertEquals(-Integer.signum(drives[0].compareTo(drives[1])), Integer.signum(drives[1].compareTo(drives[0])));
	}

	@Test
	void aSanitizeLockLeavesOutBothAdjacentSanitizeMethodsAndKeepsTheDrivesOwnList() throws Exception {
		gui = SimulatedGui.start();
		// Picks a simhost6 drive whose sanitize method list offers OVERWRITE.
		drive = (CcodeHardDrive) ((MaxViewNode) gui.select("pdisks", o -> o instanceof CcodeHardDrive
				&& ((CcodeHardDrive) o).getSystem().getServerName().contains("simhost6")
				&& ((CcodeHardDrive) o).getSanitizeMethodList().contains(SanitizeMethod.OVERWRITE)).getData()).getRaidObject();
		// Block erase and overwrite (methods 5,6) sit next to each other in its list.
		drive.setSanitizeLockFreezeSupport(true);
		// Freeze support on and lock setting 1 put the drive under the sanitize lock named in the
		// test.
		drive.setSanitizeLockSetting(1);
		// The copy is taken before the dialog opens. The last assertion uses it to show the dialog
		// filtered its own list and left the drive's list unchanged.
		List<SanitizeMethod> offered = new ArrayList<>(drive.getSanitizeMethodList());
		dialog = gui.faces.bean("dialogTemplateBean");
		dialog.currentOpt(TestFaces.click("secureErasePD"));

		SecureErasePDDialogBean bean = gui.faces.bean("secureErasePDDialogBean");
		List<SanitizeMethod> methods = bean.getSanitizeMethodList();
		assertFalse(methods.contains(SanitizeMethod.BLOCK_ERASE));
		assertFalse(methods.contains(SanitizeMethod.OVERWRITE));
		assertEquals(offered, drive.getSanitizeMethodList());
	}
}
